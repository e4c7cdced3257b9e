/*
 * Passes counts, items and ids straight through from the wrapped adapter, and forwards its change
 * notifications. In each row the wrapped adapter returns, it hides the view with expandableViewId.
 * It also wires the view with toggleButtonId to switch that view between GONE and VISIBLE.
 */
package com.torralix.android.futdroid;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * Envuelve el adaptador de una lista: en cada fila la vista expandable empieza oculta y el boton
 * toggle la muestra u oculta.
 */
public class SlideExpandableListAdapter extends BaseAdapter {

	private ListAdapter adaptador;
	private int toggleButtonId;
	private int expandableViewId;

	public SlideExpandableListAdapter(ListAdapter adaptador, int toggleButtonId, int expandableViewId) {
		this.adaptador = adaptador;
		this.toggleButtonId = toggleButtonId;
		this.expandableViewId = expandableViewId;
		// los cambios del adaptador envuelto llegan a la lista
		adaptador.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				notifyDataSetChanged();
			}

			@Override
			public void onInvalidated() {
				notifyDataSetInvalidated();
			}
		});
	}

	@Override
	public int getCount() {
		return adaptador.getCount();
	}

	@Override
	public Object getItem(int position) {
		return adaptador.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return adaptador.getItemId(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every row the wrapped adapter returns must contain both ids.
		View v = adaptador.getView(position, convertView, parent);
		final View expandable = v.findViewById(expandableViewId);
		View toggle = v.findViewById(toggleButtonId);
		// Collapsed on every getView, so a row that is rebound or recycled loses its open state.
		expandable.setVisibility(View.GONE);
		// A new listener on each bind captures this row's own expandable view, replacing the one
		// set for the row's previous position.
		toggle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (expandable.getVisibility() == View.VISIBLE) {
					expandable.setVisibility(View.GONE);
				} else {
					expandable.setVisibility(View.VISIBLE);
				}
			}
		});
		return v;
	}
}
