/*
 * Shows each RssItem's title in a row built from the given layout, reusing a recycled row when the
 * ListView offers one.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

//Adaptador del listview con los titulos de un feed
public class RssAdapter extends ArrayAdapter<RssItem> {

	/**
	 * The same list that is handed to ArrayAdapter, so items the caller adds to it and then
	 * announces with notifyDataSetChanged appear here.
	 */
	private ArrayList<RssItem> items;
	private int layout;

	public RssAdapter(Context context, int textViewResourceId, ArrayList<RssItem> items) {
		super(context, textViewResourceId, items);
		this.items = items;
		this.layout = textViewResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// Inflates only when there is no recycled row; a recycled row just has its title text
		// replaced.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(layout, null);
		}
		TextView titulo = (TextView) v.findViewById(R.id.rssDetailsTextView);
		titulo.setText(items.get(position).getTitle());
		return v;
	}
}
