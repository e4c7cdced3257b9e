/*
 * Fills each standings row layout from a Clasificacion in the list it was given. getView reuses a
 * recycled row when the list view passes one, finding its nine text views only once and keeping
 * them in a ViewHolder set as the row's tag. It then copies each field into those views and
 * colours the team name by the row's mark.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class ClasificacionAdapter extends ArrayAdapter<Clasificacion> {

	private ArrayList<Clasificacion> items;

	private LayoutInflater vi;

	static class ViewHolder {
		TextView pos;
		TextView equip;
		TextView pun;
		TextView jug;
		TextView g;
		TextView e;
		TextView p;
		TextView gf;
		TextView gc;
	}

	public ClasificacionAdapter(Context context, int textViewResourceId,
			ArrayList<Clasificacion> items) {
		super(context, textViewResourceId, items);
		vi = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// This fresh holder is used only for a newly inflated row; a recycled row replaces it with
		// the holder stored in its tag.
		ViewHolder holder = new ViewHolder();
		if (v == null) {
			v = vi.inflate(R.layout.row_clasificacion, null);
			holder.pos = (TextView) v.findViewById(R.id.rowPosicion);
			holder.equip = (TextView) v.findViewById(R.id.rowEquipo);
			holder.pun = (TextView) v.findViewById(R.id.rowPuntos);
			holder.jug = (TextView) v.findViewById(R.id.rowJugados);
			holder.g = (TextView) v.findViewById(R.id.rowG);
			holder.e = (TextView) v.findViewById(R.id.rowE);
			holder.p = (TextView) v.findViewById(R.id.rowP);
			holder.gf = (TextView) v.findViewById(R.id.rowGF);
			holder.gc = (TextView) v.findViewById(R.id.rowGC);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		Clasificacion o = items.get(position);
		// A null element leaves the row showing whatever a recycled view last held.
		if (o != null) {
			holder.pos.setText("" + o.getPosicion());
			holder.equip.setText("" + o.getEquipo());
			// team name colour depends on the row's mark
			switch (o.getMark()) {
			// Only marks 0 to 5 set a colour; for other values a recycled row keeps its previous
			// team-name colour.
			case 1:
				holder.equip.setTextColor(Color.rgb(00, 0xAA, 0x1C));
				break;
			case 2:
				holder.equip.setTextColor(Color.MAGENTA);
				break;
			case 3:
				holder.equip.setTextColor(Color.rgb(0xFF, 0x8C, 00));
				break;
			case 4:
				holder.equip.setTextColor(Color.GRAY);
				break;
			case 5:
				holder.equip.setTextColor(Color.RED);
				break;
			case 0:
				holder.equip.setTextColor(Color.BLACK);
				break;
			}
			// Concatenating with "" turns a null field into the text "null" rather than throwing.
			holder.pun.setText("" + o.getPuntos());
			holder.jug.setText("" + o.getJugados());
			holder.g.setText("" + o.getGanados());
			holder.e.setText("" + o.getEmpatados());
			holder.p.setText("" + o.getPerdidos());
			holder.gf.setText("" + o.getGF());
			holder.gc.setText("" + o.getGC());
		}
		return v;
	}
}
