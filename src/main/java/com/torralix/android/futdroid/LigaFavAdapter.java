/*
 * Fills a ListView of favourite Liga rows from the row_favorita layout, each with a name, a detail
 * line and an icon picked from the Liga's Ban code. Unlike LigaAdapter, it keeps no selection
 * state and reads or writes no preferences; getView only binds text and icon from the item at each
 * position. Its icon codes include all of LigaAdapter's plus five more: "rss", "arg", "quiniela",
 * "televisados" and "fichajes".
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

//Adaptador del listview con las competiciones favoritas
class LigaFavAdapter extends ArrayAdapter<Liga> {

    /**
     * Same list handed to the superclass; getView reads it by row position.
     */
    private ArrayList<Liga> items;

    private Context context;



    public LigaFavAdapter (Context context, int textViewResourceId, ArrayList<Liga> items) {
        super(context, textViewResourceId, items);
        this.items = items;

        this.context=context;



    }

    /**
     * Groups the four child views found in a row. A new one is made on every getView call and is
     * not stored on the row.
     */
    public static class ViewHolder{
        TextView detalle;
        TextView titulo;

        ImageView bandera;
        ImageView favo;
    }

    /**
     * Returns the row for position. It reuses convertView if present or else inflates
     * row_favorita, then finds the child views and overwrites the texts and icon from the Liga.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // Only a missing convertView is inflated. A recycled row keeps its old texts and icon
        // until the binding below replaces them.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //solo se infla la row cuando v es nulo
            v = vi.inflate(R.layout.row_favorita, null);
        }

        // Child lookups are redone on every call because the holder is rebuilt each time.
        final ViewHolder holder = new ViewHolder();
        final Liga p = items.get(position);
        // A null entry skips binding, leaving a recycled row with the previous position's content.
        if (p != null) {

            holder.detalle = (TextView) v.findViewById(R.id.rowLiga);
            holder.titulo = (TextView) v.findViewById(R.id.rowLigaTitulo);
         
            holder.bandera = (ImageView) v.findViewById(R.id.iconBandera);
            holder.favo = (ImageView) v.findViewById(R.id.iconFav);

            if (holder.detalle != null) {
                // Concatenating with an empty string shows a null name as the text "null" instead
                // of throwing; the detail below behaves the same way.
                holder.detalle.setText(""+p.getNombre());
            }
            if (holder.titulo != null){
                holder.titulo.setText(""+p.getDetalle());
            }
            // getBan must not be null. An unmatched code shows no flag, also on a recycled row.
            if (holder.bandera != null) {
                holder.bandera.setImageDrawable(null);

                // The tests run one after another with no else, and equals is exact and
                // case-sensitive. A code such as "Esp" therefore matches nothing, and the cleared
                // image stays empty.
                if (p.getBan().equals("esp"))
                {
                    holder.bandera.setImageResource(R.drawable.esp_45x30);
                }

                // The "rss" code exists only in this adapter and maps to the rss drawable.
                if (p.getBan().equals("rss"))
                {
                    holder.bandera.setImageResource(R.drawable.rss);
                }

                if (p.getBan().equals("and"))
                {
                    holder.bandera.setImageResource(R.drawable.and_45x30);
                }

                if (p.getBan().equals("ara"))
                {
                    holder.bandera.setImageResource(R.drawable.ara_45x30);
                }

                if (p.getBan().equals("ast"))
                {
                    holder.bandera.setImageResource(R.drawable.ast_45x30);
                }

                if (p.getBan().equals("bal"))
                {
                    holder.bandera.setImageResource(R.drawable.bal_45x30);
                }

                if (p.getBan().equals("cana"))
                {
                    holder.bandera.setImageResource(R.drawable.cana_45x30);
                }

                if (p.getBan().equals("cant"))
                {
                    holder.bandera.setImageResource(R.drawable.cant_45x30);
                }

                if (p.getBan().equals("cat"))
                {
                    holder.bandera.setImageResource(R.drawable.cat_45x30);
                }

                if (p.getBan().equals("clm"))
                {
                    holder.bandera.setImageResource(R.drawable.clm_45x30);
                }

                if (p.getBan().equals("cv"))
                {
                    // Sizes differ between drawables: "cv" gets cv_46x23, "cyl" gets cyl_39x30 and
                    // "mad" gets mad_46x29, while codes such as "esp" use 45x30.
                    holder.bandera.setImageResource(R.drawable.cv_46x23);
                }

                if (p.getBan().equals("cyl"))
                {
                    holder.bandera.setImageResource(R.drawable.cyl_39x30);
                }

                if (p.getBan().equals("eus"))
                {
                    holder.bandera.setImageResource(R.drawable.eus_46x26);
                }

                if (p.getBan().equals("ext"))
                {
                    holder.bandera.setImageResource(R.drawable.ext_45x30);
                }

                if (p.getBan().equals("gal"))
                {
                    holder.bandera.setImageResource(R.drawable.gal_45x30);
                }

                if (p.getBan().equals("mad"))
                {
                    holder.bandera.setImageResource(R.drawable.mad_46x29);
                }

                if (p.getBan().equals("mur"))
                {
                    holder.bandera.setImageResource(R.drawable.mur_45x30);
                }


                if (p.getBan().equals("nav"))
                {
                    holder.bandera.setImageResource(R.drawable.nav_45x30);
                }

                if (p.getBan().equals("rio"))
                {
                    holder.bandera.setImageResource(R.drawable.rio_45x30);
                }

                if (p.getBan().equals("eng"))
                {
                    // From here on, codes map to drawables without a size suffix; for example,
                    // "eng" maps to inglaterra and "ita" to italia.
                    holder.bandera.setImageResource(R.drawable.inglaterra);
                }

                if (p.getBan().equals("ita"))
                {
                    holder.bandera.setImageResource(R.drawable.italia);
                }

                if (p.getBan().equals("fra"))
                {
                    holder.bandera.setImageResource(R.drawable.francia);
                }

                if (p.getBan().equals("por"))
                {
                    holder.bandera.setImageResource(R.drawable.portugal);
                }

                if (p.getBan().equals("ale"))
                {
                    holder.bandera.setImageResource(R.drawable.alemania);
                }

                if (p.getBan().equals("escocia"))
                {
                    holder.bandera.setImageResource(R.drawable.escocia);
                }

                if (p.getBan().equals("irlanda"))
                {
                    holder.bandera.setImageResource(R.drawable.irlanda);
                }

                if (p.getBan().equals("gales"))
                {
                    holder.bandera.setImageResource(R.drawable.gales);
                }
                
                if (p.getBan().equals("nirlanda"))
                {
                    // "nirlanda" maps to irlandanorte, not to a drawable of its own name.
                    holder.bandera.setImageResource(R.drawable.irlandanorte);
                }

                if (p.getBan().equals("belgica"))
                {
                    holder.bandera.setImageResource(R.drawable.belgica);
                }

                if (p.getBan().equals("austria"))
                {
                    holder.bandera.setImageResource(R.drawable.austria);
                }

                if (p.getBan().equals("holanda"))
                {
                    holder.bandera.setImageResource(R.drawable.holanda);
                }

                if (p.getBan().equals("dinamarca"))
                {
                    holder.bandera.setImageResource(R.drawable.dinamarca);
                }

                if (p.getBan().equals("suiza"))
                {
                    holder.bandera.setImageResource(R.drawable.suiza);
                }

                if (p.getBan().equals("rusia"))
                {
                    holder.bandera.setImageResource(R.drawable.rusia);
                }

                if (p.getBan().equals("ucrania"))
                {
                    holder.bandera.setImageResource(R.drawable.ucrania);
                }

                if (p.getBan().equals("ceu"))
                {
                    holder.bandera.setImageResource(R.drawable.ceuta);
                }

                if (p.getBan().equals("mel"))
                {
                    holder.bandera.setImageResource(R.drawable.melilla);
                }

                if (p.getBan().equals("fifa"))
                {
                    holder.bandera.setImageResource(R.drawable.fifa);
                }

                // "arg" is another code found only here, mapped to the argentina drawable.
                if (p.getBan().equals("arg"))
                {
                    holder.bandera.setImageResource(R.drawable.argentina);
             
                }

                // "quiniela", "televisados" and "fichajes" use drawables of the same name.
                // LigaAdapter has no match for them, so such rows get an icon only in this list.
                if (p.getBan().equals("quiniela"))
                {
                    holder.bandera.setImageResource(R.drawable.quiniela);
                }

                if (p.getBan().equals("televisados"))
                {
                    holder.bandera.setImageResource(R.drawable.televisados);
                }

                if (p.getBan().equals("fichajes"))
                {
                    holder.bandera.setImageResource(R.drawable.fichajes);
                }
                
                if (p.getBan().equals("brasil"))
                {
                    // This is the last test, so any Ban not listed above ends with no icon.
                    holder.bandera.setImageResource(R.drawable.brasil);
                }

            }
        }
         // Returned whether or not the Liga was null, and no tag is set on the row.
         return v;
    }
}
