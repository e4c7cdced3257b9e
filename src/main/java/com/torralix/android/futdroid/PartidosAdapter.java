/*
 * Shows string entries in row_partidoquini rows, putting the part before the first ';' in partido
 * and the part after it, up to any next ';', in resultado.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

//Esta seria la clase ListViewAdapter personalizada
class PartidosAdapter extends ArrayAdapter<String> {

	private ArrayList<String> items;

	public static class ViewHolder {
		TextView res;
		TextView par;
	}

	public PartidosAdapter(Context context, int textViewResourceId,
			ArrayList<String> items) {
		super(context, textViewResourceId, items);
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// Inflates only when there is no view to reuse; a reused row keeps its old texts until
		// they are overwritten.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.row_partidoquini, null);
		}

		ViewHolder holder = new ViewHolder();
		String o = items.get(position);
		
		if (o != null) {
			// Locate the TextViews in row_partidoquini.xml
			
			holder.par = (TextView) v.findViewById(R.id.partido);
			holder.res = (TextView) v.findViewById(R.id.resultado);
			// "A - B;2-1" gives "A - B" and "2-1"; an entry without ';' yields one element, so
			// values[1] throws, the empty catch swallows it and resultado keeps its previous text.
			String values [] = o.split(";");

			try {
				// Capture position and set results to the TextViews
				if (holder.par != null){
					holder.par.setText(""+values[0]);
				}
				if (holder.res != null){
					holder.res.setText(""+values[1]);
				}

			} catch (Exception e) {
			}
		}

		v.setTag(holder);
		
		return v;
	}
}
