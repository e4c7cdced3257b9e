/*
 * Fills a ListView of Liga rows, each with a name, a detail line, a flag image and a checkbox.
 * Checkbox state lives in itemSelection, an array parallel to items. The constructor loads it from
 * SharedPreferences, and every checkbox change writes it all back. modo picks the preferences
 * file: 0 uses "noticias", 2 uses "fichajes", and any other value keeps the state in memory only,
 * all unchecked at start. getView rebinds a possibly recycled row on each call, setting the
 * listener before the checked state and picking the flag from the Liga's Ban code.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

//Clase utilizada para rellenar el list view con las competiciones que tenemos disponibles

class LigaAdapter extends ArrayAdapter<Liga> {

    /**
     * Same list given to the superclass. getView indexes it by row position, and the same index
     * addresses itemSelection.
     */
    private ArrayList<Liga> items;
    /**
     * Holds one flag per item and is sized once from items at construction. Positions must stay
     * below the size the list had then, or the array is indexed past its end.
     */
    private boolean[] itemSelection;

    private Context context;
    /**
     * Only 0 and 2 are acted on by the switches. For example, modo 1 neither loads nor saves
     * checkbox state.
     */
    private int modo;

    public LigaAdapter (Context context, int textViewResourceId, ArrayList<Liga> items, int modo) {
            super(context, textViewResourceId, items);
            this.items = items;
            // A new boolean array starts all false, and that is the state kept for any modo
            // without a case below.
            itemSelection = new boolean[this.items.size()];
            this.modo=modo;
            this.context=context;


            // There is no default branch, so an unknown modo skips loading and the array stays all
            // false.
            switch(modo)
            {

                case 0:
                	SharedPreferences Modo1 = context.getSharedPreferences("noticias", Context.MODE_PRIVATE);

                    for(int i=0;i<itemSelection.length;i++)
                    {
                        // Keys follow list order, not the Liga itself. The item at position 3
                        // reads "noticias_3", so reordering the list moves saved checks onto other
                        // rows.
                        String clave = "noticias_" + i;

                        // A key that was never written reads as false, for example on first run or
                        // for an item beyond the last saved total.
                        itemSelection[i] = Modo1.getBoolean(clave, false);

                    }
                   
                    break;

                // Loads the same way as mode 0 but from the "fichajes" file with "fichajes_" keys,
                // so the two modes keep separate selections.
                case 2:

                	 SharedPreferences Modo2 = context.getSharedPreferences("fichajes", Context.MODE_PRIVATE);

                    for(int i=0;i<itemSelection.length;i++)
                    {
                        String clave = "fichajes_" + i;

                        itemSelection[i] = Modo2.getBoolean(clave, false);

                    }

                    break;
            }


    }

//Clase utilizada para manejar los elementos de cada list view
    public class ViewHolder{
        TextView detalle;
        TextView titulo;

        ImageView bandera;
        /**
         * The checkbox whose listener, set in getView, copies its state into itemSelection and the
         * preferences.
         */
        CheckBox favo;
    }

    /**
     * Returns the row view for position. It reuses convertView when given, looks up the four child
     * views, then binds the checkbox, both texts and the flag from the Liga at that position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;

           // A row is inflated only when none is recycled. A reused row still carries the texts,
           // image, checked state and listener of the position it showed before, and the steps
           // below overwrite them.
           if (v == null) {
                    LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    //solo se infla la row cuando v es nulo
                    v = vi.inflate(R.layout.row_liga, null);
            }

            // A new holder is made on every call, and the child lookups below run every time, even
            // for a recycled row.
            final ViewHolder holder = new ViewHolder();
            Liga p = items.get(position);
            // A null entry skips all binding, so a recycled row keeps showing its previous
            // position's content.
            if (p != null) {

                    holder.detalle = (TextView) v.findViewById(R.id.rowLiga);
                    holder.titulo = (TextView) v.findViewById(R.id.rowLigaTitulo);
                 
                    holder.bandera = (ImageView) v.findViewById(R.id.iconBandera);
                    holder.favo = (CheckBox) v.findViewById(R.id.iconFav);

                


                    //guarda el estado de todas las casillas al marcar o desmarcar una
                    holder.favo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
                        {

                            // Reads the box itself, which equals isChecked here, and stores it
                            // under the captured position.
                            itemSelection[position] = holder.favo.isChecked();
                           

                            switch(modo)
                            {
                                case 0:

                                    // Every flag is rewritten, not just the changed one. With 5
                                    // items, one click writes noticias_0 through noticias_4 and
                                    // then total = 5.
                                    SharedPreferences guardaModo1 = context.getSharedPreferences("noticias", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = guardaModo1.edit();


                                    for(int i=0;i<itemSelection.length;i++)
                                    {
                                        String clave = "noticias_" + i;

                                        editor.putBoolean(clave,itemSelection[i]);
                                    }

                                    // total stores the array length alongside the per-position
                                    // keys.
                                    editor.putInt("total", itemSelection.length);
                                    // commit writes synchronously on the calling thread, so the
                                    // new state is stored before the click handler returns.
                                    editor.commit();




                                    break;






                                // Mode 2 repeats the save into the "fichajes" file with
                                // "fichajes_" keys and its own total. Other modes save nothing.
                                case 2:

                                    SharedPreferences guardaModo2 = context.getSharedPreferences("fichajes", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor2 = guardaModo2.edit();


                                    for(int i=0;i<itemSelection.length;i++)
                                    {
                                        String clave = "fichajes_" + i;

                                        editor2.putBoolean(clave,itemSelection[i]);
                                    }

                                    editor2.putInt("total", itemSelection.length);
                                    editor2.commit();


                                    break;
                            }

                        }



                    }
                    );

                    // This fires the listener only when the recycled box held a different value.
                    // The listener then stores that same value back and rewrites the preferences,
                    // leaving the saved state unchanged.
                    holder.favo.setChecked(itemSelection[position]);

                    if (holder.detalle != null) {
                            // Concatenating with an empty string shows a null name as the text
                            // "null" instead of throwing.
                            holder.detalle.setText(""+p.getNombre());
                    }
                    if (holder.titulo != null){
                            // Likewise, a null detail shows as "null".
                            holder.titulo.setText(""+p.getDetalle());
                    }
                    // getBan must not be null. A code with no match shows no flag, also on a
                    // recycled row.
                    if (holder.bandera != null) {
                        holder.bandera.setImageDrawable(null);

                        // Each test below runs on its own with no else, and equals is exact and
                        // case-sensitive, so at most one code matches. For example, "esp" sets
                        // esp_45x30, while "ESP" or " esp" leaves the flag cleared.
                        if (p.getBan().equals("esp"))
                        {
                            holder.bandera.setImageResource(R.drawable.esp_45x30);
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
                            // Drawable names carry differing size suffixes: "cv" maps to cv_46x23
                            // and "cyl" to cyl_39x30, so row images need not all share one size.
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

                        // From here on, codes map to drawables without a size suffix; for example,
                        // "eng" shows inglaterra.
                        if (p.getBan().equals("eng"))
                        {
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
                            // "nirlanda" maps to irlandanorte, a drawable whose name differs from
                            // the code.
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
                            // "ceu" and "mel" likewise map to differently named drawables, ceuta
                            // and melilla.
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
                        
                        // This is the last code checked. Codes known only to LigaFavAdapter, such
                        // as "rss", "arg" or "quiniela", fall through and show no flag here.
                        if (p.getBan().equals("brasil"))
                        {
                            holder.bandera.setImageResource(R.drawable.brasil);
                        }
                        
                        
                            }
                                                                }
                        

     // The holder is stored as the row's tag even when the Liga was null and no field was filled.
     v.setTag(holder);                                                            


            // The same view object, inflated or recycled, goes back to the list.
            return v;
    }

}
