/*
 * Shows string entries in row_premio rows, shortening some text and then placing the first three
 * ';' fields in the premio_cat, premio_acer and premio_pre views.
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
class PremiosAdapter extends ArrayAdapter<String> {

	private ArrayList<String> items;

	public static class ViewHolder {
		TextView cat;
		TextView acer;
		TextView pre;
	}

	public PremiosAdapter(Context context, int textViewResourceId,
			ArrayList<String> items) {
		super(context, textViewResourceId, items);
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.row_premio, null);
		}

		ViewHolder holder = new ViewHolder();
		String o = items.get(position);

		if (o != null) {
			// Locate the TextViews in row_premio.xml
			holder.cat = (TextView) v.findViewById(R.id.premio_cat);
			holder.acer = (TextView) v.findViewById(R.id.premio_acer);
			holder.pre = (TextView) v.findViewById(R.id.premio_pre);
			// The replacements run in order: "     +     " becomes "+" before " + " does, and four
			// spaces collapse to one last, so "Caballo Ganador" ends as "Cab" and "A     +     B"
			// becomes "A+B".
			String values [] = o.replace("\u00c2\u00aa","\u00aa").replace("     +     ","+").replace("N\u00c3\u00bameros","Num").replace("Caballo Ganador","Cab").replace(" + ", "+").replace("    ", " ").split(";");

			try {
				// Capture position and set results to the TextViews
				if (holder.cat != null){
					holder.cat.setText(""+values[0]);
				}
				if (holder.acer != null){
					holder.acer.setText(""+values[1]);
				}
				// An entry with only two fields shows "0" here; with one field, values[1] throws
				// after the first column is set and the other two keep their old text.
				if (holder.pre != null){
					if (values.length == 2)
						holder.pre.setText("0");
					else
						holder.pre.setText(""+values[2]);
						
				}

			} catch (Exception e) {
			}
		}

		v.setTag(holder);
		
		return v;
	}

}
