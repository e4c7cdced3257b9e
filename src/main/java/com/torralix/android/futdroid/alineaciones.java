/*
 * A fragment that turns a list of ';'-separated strings, handed over through its arguments bundle
 * by newInstance, into cards in a CardUI view. Each entry's first two fields form the card title
 * joined by " - " and its next four fields go to the CardNew constructor; all cards are added
 * first and then drawn by one refresh.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nordavo.cardsui.views.CardUI;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class alineaciones extends Fragment  {

	ListView part;
	ArrayList<Partido> m_partidos;
	DetalleAdapter m_adapter;
	Partido p = null;
	TextView fecha;
	TextView local;
	TextView visitante;
	TextView resultado;
	TextView titulo;
	// generate new cards into this view
	private CardUI mCardView;
	
    ArrayList<String> alineaciones = new ArrayList<String>();


	public static alineaciones newInstance( ArrayList<String> alineaciones) {
		alineaciones pageFragment = new alineaciones();
	    Bundle b = new Bundle();
	    b.putStringArrayList("alineaciones", alineaciones);
	    pageFragment.setArguments(b);
	    return pageFragment;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		
		View view = inflater.inflate(R.layout.alineaciones, container, false);
		
		Bundle b = getArguments();
        // Arguments exist only when the fragment was given a bundle, as newInstance does;
        // otherwise b is null and this line throws.
        alineaciones = b.getStringArrayList("alineaciones"); 
		        
        mCardView = (CardUI) view.findViewById(R.id.cardsview);
		
        mCardView.setSwipeable(false);
        
		ArrayList<CardNew> cards = new ArrayList<CardNew>();
		
		String o;
		for (int i = 0; i < alineaciones.size(); i++) {
			o = alineaciones.get(i);
			Log.d("FME",o);
			// Each entry needs at least six fields: "A;B;c;d;e;f" gives the title "A - B", but
			// split drops trailing empty strings, so "A;B;c;d;e;" has five and values[5] throws,
			// stopping the view from being built.
			String values [] = o.split(";");
			CardNew card = new CardNew(values[0] + " - " + values[1], R.drawable.asistencia, "", values[2],values[3],values[4],values[5]);
			cards.add(card);
		}

		for (int i = 0; i < cards.size() ; i++) {
			mCardView.addCard(cards.get(i));
		}

		// draw cards
		mCardView.refresh();
		
		return view;
	}
	
	class DetalleAdapter extends ArrayAdapter<String> {

		private ArrayList<String> items;
		private LayoutInflater vi;

		public DetalleAdapter(Context context, int textViewResourceId,
				ArrayList<String> items) {
			super(context, textViewResourceId, items);
			vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			this.items = items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			String o = items.get(position);

			ViewHolder holder = new ViewHolder();

			// A fresh row is inflated on every call, without using convertView, and only its
			// rowFecha text is set, from fields 0 and 1.
			View v = vi.inflate(R.layout.row_detalle, null);


			holder.fecha = (TextView) v.findViewById(R.id.rowFecha);
			String values [] = o.split(";");

			// Capture position and set results to the TextViews
			holder.fecha.setText( values[0] + " - "+  values[1]);

			v.setTag(holder);

			return v;
		}

		class ViewHolder {
			TextView fecha;
		}
	}
}
