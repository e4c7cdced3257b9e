/*
 * Fragment that shows one match entirely from data passed in when it is created. newInstance packs
 * the event rows, team names, score, two badge URLs and two ";;;"-joined strings into the
 * fragment's arguments. onCreateView unpacks them into the header views and the event list. It
 * starts fetching both badges through ImageThreadLoader, whose callbacks set the image views. The
 * rows are sorted and handed to DetalleAdapter, which renders each one as text plus an icon chosen
 * from its wording.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collections;

@SuppressLint("NewApi")
public class detpartido2 extends Fragment {

	int jornada_tope;
	TextView fecha;
	TextView titulo;

	DetalleAdapter m_adapter;
	ArrayList<Partido> m_partidos;
	ListView part;
	Partido p;

	private ImageThreadLoader imageLoader = new ImageThreadLoader();

	/**
	 * Each value is stored under its own key in the arguments Bundle, which Android keeps when it
	 * recreates the fragment. onCreateView reads every key back and needs acciones, datosestado
	 * and datosextra to be non-null.
	 */
	public static detpartido2 newInstance(ArrayList<String> acciones, String local,
			String resultado, String visitante, String esclocal,
			String escvisitante, String datosestado, String datosextra) {

		detpartido2 pageFragment = new detpartido2();
		Bundle b = new Bundle();
		b.putStringArrayList("acciones", acciones);
		b.putString("local", local);
		b.putString("resultado", resultado);
		b.putString("visitante", visitante);
		b.putString("esclocal", esclocal);
		b.putString("escvisitante", escvisitante);
		b.putString("datosestado", datosestado);
		b.putString("datosextra", datosextra);
		pageFragment.setArguments(b);

		return pageFragment;
	}

	TextView local;
	TextView resultado;
	TextView visitante;
	TextView estado;
	TextView datos;
	TextView arbitro;

	ImageView esclocal;
	ImageView escvisitante;

	ArrayList<String> acciones = new ArrayList<String>();
	ProgressDialog myProgressDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	
		View view;
		view=inflater.inflate(R.layout.detalles_partido, container, false);

		Bundle bundle = getArguments();
		// This local list shadows the acciones field; it is sorted in place and given to the
		// adapter.
		ArrayList<String> acciones = bundle.getStringArrayList("acciones");
		String slocal = bundle.getString("local");
		String sresultado = bundle.getString("resultado");
		String svisitante = bundle.getString("visitante");
		String sesclocal = bundle.getString("esclocal");
		String sescvisitante = bundle.getString("escvisitante");
		String datosestado = bundle.getString("datosestado");
		String datosextra = bundle.getString("datosextra");

		part = (ListView) view.findViewById(R.id.listPartidos);

		local = (TextView) view.findViewById(R.id.local);
		resultado = (TextView) view.findViewById(R.id.resultado);
		visitante = (TextView) view.findViewById(R.id.visitante);
		estado = (TextView) view.findViewById(R.id.estado);
		datos = (TextView) view.findViewById(R.id.estadio);
		arbitro = (TextView) view.findViewById(R.id.arbitro);

		esclocal = (ImageView) view.findViewById(R.id.esclocal);
		escvisitante = (ImageView) view.findViewById(R.id.escvisitante);

		// Each listener sets its own badge. A malformed URL ends the whole block, so a bad local
		// URL also skips the visitor load; any image not loaded keeps the layout's picture.
		try {
			imageLoader.loadImage(sesclocal,
					new ImageThreadLoader.ImageLoadedListener() {
						public void imageLoaded(Bitmap imageBitmap) {
							esclocal.setImageBitmap(imageBitmap);
						}
					});
			imageLoader.loadImage(sescvisitante,
					new ImageThreadLoader.ImageLoadedListener() {
						public void imageLoaded(Bitmap imageBitmap) {
							escvisitante.setImageBitmap(imageBitmap);
						}
					});
		} catch (MalformedURLException e) {
		}

		local.setText(slocal);
		resultado.setText(sresultado);
		visitante.setText(svisitante);
		// Both strings use ";;;" between fields. String.split drops trailing empty fields, so
		// "A;;;B;;;" yields two parts, not three.
		String[] estados = datosestado.split(";;;");
		String[] extras = datosextra.split(";;;");

		// Example: "A;;;B;;;C" sets the info line to "A - B" and the referee line to "Arbitro: C".
		// With two parts, the referee line keeps its layout text.
		if (extras.length==3) {
			datos.setText(extras[0]+" - "+extras[1]);
			arbitro.setText("Arbitro: "+extras[2]);
		} else if (extras.length==2) {
			datos.setText(extras[0]+" - "+extras[1]);
		} else {
			datos.setText(extras[0]);
		}

		// "1" shows "Final" and "-1" shows the second field in smaller text. Any other code shows
		// the third field as a minute, so "0;;;x;;;37" gives "Min:37'"; that branch needs three
		// fields.
		if (estados[0].equals("1")) {
			estado.setText("Final");
			estado.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		} else if (estados[0].equals("-1")) {
			estado.setText(estados[1]);
			estado.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		} else {
			estado.setText("Min:"+estados[2]+"'");
			estado.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}

		// Lexicographic sort on whole rows, so the leading minute field sets the order only when
		// every row writes it at the same width.
		Collections.sort(acciones);

		this.m_adapter = new DetalleAdapter(getActivity(), R.layout.row_detalle,
				acciones);
		part.setAdapter(m_adapter);
		
		return view;
	}

	/****************************
	 * ADAPTADOR DE LA LISTA
	 ****************************/
	class DetalleAdapter extends ArrayAdapter<String> {
		private ArrayList<String> items;
		private ImageThreadLoader imageLoader = new ImageThreadLoader();
		private LayoutInflater vi = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		public DetalleAdapter(Context context, int textViewResourceId,
				ArrayList<String> items) {
			super(context, textViewResourceId, items);
			this.items = items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String o = items.get(position);
			// These three replaces swap "in.gif" and "out.gif" through a temporary name before the
			// tests below.
			o = o.replace("out.gif", "tmp.gif");
			o = o.replace("in.gif", "out.gif");
			o = o.replace("tmp.gif", "in.gif");
			ViewHolder holder;
			View v;

			// Any row containing "visitor" anywhere gets the second layout and blue text.
			if (o.contains("visitor")) {
				v = vi.inflate(R.layout.row_detalle2, null);
			} else {
				v = vi.inflate(R.layout.row_detalle, null);
			}

			holder = new ViewHolder();
			holder.fecha = (TextView) v.findViewById(R.id.rowFecha);
			holder.imagen = (ImageView) v.findViewById(R.id.btImagen);

			if (o.contains("visitor")) {
				holder.fecha.setTextColor(Color.rgb(0, 15, 200));
			} else {
				holder.fecha.setTextColor(Color.BLACK);
			}

			// Needs at least three fields: "05;Gol;Player;local;..." shows as "05' - Gol -
			// Player".
			String datos[] = o.split(";");

			if (o.contains("Gol anulado")) {
				holder.imagen.setImageResource(R.drawable.nogol);
			} else if (o.contains("Gol")) {
				holder.imagen.setImageResource(R.drawable.gol);
			} else if (o.contains("fallado")) {
				holder.imagen.setImageResource(R.drawable.nogol);
			} else if (o.contains("parado")) {
				holder.imagen.setImageResource(R.drawable.nogol);
			} else if (o.contains("Amarilla y Roja")) {
				holder.imagen.setImageResource(R.drawable.dobleam);
			} else if (o.contains("T. Roja")) {
				holder.imagen.setImageResource(R.drawable.roja);
			} else if (o.contains("T. Amarilla")) {
				holder.imagen.setImageResource(R.drawable.amarilla);
			} else if (o.contains("Asistencia")) {
				holder.imagen.setImageResource(R.drawable.asistencia);
			} else if (o.contains("in")) {
				holder.imagen.setImageResource(R.drawable.entra);
			} else if (o.contains("out")) {
				holder.imagen.setImageResource(R.drawable.sale);
			} else if (o.contains("Lesion")) {
				holder.imagen.setImageResource(R.drawable.lesion);
			} else if (o.contains("palo")) {
				holder.imagen.setImageResource(R.drawable.nogol);
			}

			holder.fecha.setText(datos[0] + "' - " + datos[1] + " - "
					+ datos[2]);

			v.setTag(holder);
			return v;
		}

		class ViewHolder {
			TextView fecha;
			ImageView imagen;
		}

	}


}
