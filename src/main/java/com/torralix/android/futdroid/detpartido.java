/*
 * Shows one match's event list. onCreate builds the request URL from the intent's "id" extra,
 * shows a progress dialog and starts muestraTodos. The task's background step fetches the match
 * JSON through DirectoParser and turns every event into a "minute;action;player;team;icon" row.
 * Rows collect in the task's own list. The task's Handler copies them on the UI thread into
 * acciones, the list DetalleAdapter was built on, then refreshes the list and closes the dialog.
 * DetalleAdapter renders each row as a line of text plus an icon chosen from the row's wording.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class detpartido extends Activity {

	private static final String TAG_MATCHES = "matches";
	private static final String TAG_ID = "id";
	private static final String TAG_LOCAL = "local";
	private static final String TAG_LIVE = "live_minute";
	private static final String TAG_RESULTADO = "result";
	private static final String TAG_VISITANTE = "visitor";
	private static final String TAG_STATUS = "status";
	private static final String TAG_MINUTO = "minute";
	private static final String TAG_HORA = "hour";
	
	int jornada_tope;
	TextView fecha;
	TextView titulo;
	
	DetalleAdapter m_adapter;
	/**
	 * Each successful load adds two entries: the first holds the referee in its date field, and
	 * the second holds all event rows joined by newlines.
	 */
	ArrayList<Partido> m_partidos;
	ListView part;
	Partido p;
	String link, link2, link3;
	/**
	 * Backing list for m_adapter, which holds this same list object, so new rows appear by
	 * refilling it and calling notifyDataSetChanged.
	 */
	ArrayList<String> acciones = new ArrayList<String>();
	ProgressDialog myProgressDialog = null;
	
	AdView adView;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detalles_partido);
		
		adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
				
		Bundle b = getIntent().getExtras();
        // The intent must carry an "id" extra; getInt returns 0 when the key is absent, and the
        // request is still built with that 0.
        int id=b.getInt("id");
        
        link="http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=match&id="+id;
		
		// getActionBar exists only from Honeycomb on, so the Up arrow is enabled only there;
		// pressing it reaches the home case in onOptionsItemSelected, which closes the screen.
		if(Integer.valueOf(android.os.Build.VERSION.SDK)>=android.os.Build.VERSION_CODES.HONEYCOMB){
			ActionBar ab=getActionBar();
			ab.setDisplayHomeAsUpEnabled(true);
		}
		
		part=(ListView)findViewById(R.id.listPartidos);
		m_partidos=new ArrayList<Partido>();
		// Shown before the task starts; the task's Handler dismisses it once loading ends, whether
		// the load succeeded or failed.
		myProgressDialog = ProgressDialog.show(this, "Cargando",
        		"Obteniendo datos...", true);
		new muestraTodos().execute();
		
		// Attaching the adapter after the task starts is harmless: acciones is filled only from a
		// Handler message, and the UI thread handles that message after onCreate returns.
		this.m_adapter = new DetalleAdapter(this,R.layout.row_detalle,acciones);
		part.setAdapter(m_adapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:  return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A load still running when the screen goes must not leave its dialog on the window.
		myProgressDialog.dismiss();
	}

	
	/****************************
	 * ADAPTADOR DE LA LISTA
	 ****************************/
	class DetalleAdapter extends ArrayAdapter<String> {
		/**
		 * Same list object as acciones.
		 */
		private ArrayList<String> items;
		private ImageThreadLoader imageLoader = new ImageThreadLoader();
		private LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		public DetalleAdapter(Context context, int textViewResourceId, ArrayList<String> items) {
			super(context, textViewResourceId, items);
			this.items = items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// These three replaces swap "in.gif" and "out.gif" through a temporary name, so below
			// a row naming one is matched as the other; two direct replaces would leave both as
			// the same name.
			String o = items.get(position);
			o=o.replace("out.gif", "tmp.gif");
			o=o.replace("in.gif", "out.gif");
			o=o.replace("tmp.gif", "in.gif");
			ViewHolder holder;
			View v;

			// A row whose text contains "visitor" anywhere gets the second layout and blue text;
			// every other row uses row_detalle in black. convertView is not reused, so each call
			// inflates a new row.
			if (o.contains("visitor")) {
				v = vi.inflate(R.layout.row_detalle2, null);		
			} else {
				v = vi.inflate(R.layout.row_detalle, null);
			}
			
			holder = new ViewHolder();
			holder.fecha=(TextView)v.findViewById(R.id.rowFecha);
			holder.imagen=(ImageView)v.findViewById(R.id.btImagen);
			
			if (o.contains("visitor")) {
				holder.fecha.setTextColor(Color.rgb(0,15,200));
			} else {
				holder.fecha.setTextColor(Color.BLACK);
			}
			
			// Fields are minute, action, player, team, icon, and the text below needs at least
			// three of them. Example: "05;Gol;Player;local;..." shows as "05' - Gol - Player".
			String datos[]=o.split(";");
			
			// The first match wins, so specific texts must come before broader ones. "Gol anulado"
			// comes before "Gol", and "Amarilla y Roja" before either card. "in.gif" and "out.gif"
			// are the substitution icons. A row matching nothing keeps the layout's default image.
			if(o.contains("Gol anulado")){
				holder.imagen.setImageResource(R.drawable.nogol);				
			} else if(o.contains("Gol")){
				holder.imagen.setImageResource(R.drawable.gol);
			} else if(o.contains("fallado")){
				holder.imagen.setImageResource(R.drawable.nogol);
			} else if(o.contains("parado")){
				holder.imagen.setImageResource(R.drawable.nogol);
			} else if(o.contains("Amarilla y Roja")){
				holder.imagen.setImageResource(R.drawable.dobleam);
			} else if(o.contains("T. Roja")){
				holder.imagen.setImageResource(R.drawable.roja);
			} else if(o.contains("T. Amarilla")){
				holder.imagen.setImageResource(R.drawable.amarilla);
			} else if(o.contains("Asistencia")){
				holder.imagen.setImageResource(R.drawable.asistencia);
			} else if(o.contains("in.gif")){
				holder.imagen.setImageResource(R.drawable.entra);
			} else if(o.contains("out.gif")){
				holder.imagen.setImageResource(R.drawable.sale);
			} else if(o.contains("Lesion")){
				holder.imagen.setImageResource(R.drawable.lesion);
			} else if(o.contains("palo")){
				holder.imagen.setImageResource(R.drawable.nogol);
			}
			
			
			holder.fecha.setText(datos[0]
					+ "' - " + datos[1] + " - " + datos[2]);
			
			
			v.setTag(holder);
			return v;
		}

		class ViewHolder{
			TextView fecha;
			ImageView imagen;
		}
		
	}

	/**
	 * Performs one load. It is constructed in onCreate on the UI thread, so its no-argument
	 * Handler binds to the main looper, and the rows gathered on the worker thread reach acciones
	 * only through that Handler.
	 */
	private class muestraTodos extends AsyncTask<String, Float, Integer> {
		// The events of this load, handed to acciones on the UI thread.
		ArrayList<String> filas = new ArrayList<String>();
		/**
		 * Set by any exception while reading the response; the Handler reads it to decide on the
		 * error toast.
		 */
		boolean error = false;

		protected void onPostExecute(Integer bytes) {
			// onPostExecute already runs on the UI thread; the message lets the Handler below do
			// the list update on that same thread.
			handler.sendEmptyMessage(0);
		}

		@Override
		protected Integer doInBackground(String... urls) {
			// Cleared on the worker thread before this load's two entries are added.
			m_partidos.clear();
			int i;
			
			DirectoParser jParser = new DirectoParser();
			// If this yields null, the first getString throws, and the catch below logs it and
			// sets error.
			JSONObject json = jParser.getJSONFromUrl(link);
			
			try {
				String id = json.getString("id");
				String local = json.getString("local");
				String visitante = json.getString("visitor");
				String resultado = json.getString("result");
				String estadio = json.getString("stadium");
				String liga = json.getString("league");
				String fecha = json.getString("schedule");
				String arbitro = json.getString("referee");

				p = new Partido();
				// Cambio la fecha por el arbitro...
				p.setFecha(arbitro);
				p.setValorId(Integer.valueOf(id));
				p.setLocal(local.replace("&hellip;", ""));
				// Removes every "x" and puts spaces around each "-", so "2-1" becomes "2 - 1".
				p.setResultado(resultado.replace("x", "").replace("-", " - "));
				p.setVisitante(visitante.replace("&hellip;", ""));
				p.setEstado("En juego");
				m_partidos.add(p);
				
				JSONObject events = json.getJSONObject("events");
				
				String sminuto;
				
				// events maps each event-type name to an array of events. All types are flattened
				// into filas, and the later sort interleaves them by time.
				JSONArray nombres = events.names();
					
				for(int j=0;j<nombres.length();j++){
					String tipo=nombres.getString(j);
					JSONArray eventos = events.getJSONArray(tipo);
					
					for (i = 0; i < eventos.length(); i++) {
						JSONObject c = eventos.getJSONObject(i);
						
						sminuto = c.getString("minute");
						// Only one-digit minutes are padded, so string order matches minute order
						// for 0 to 99: "5" becomes "05" and sorts before "12". A three-digit "105"
						// sorts before "90".
						if (sminuto.length()==1) { sminuto="0"+sminuto; }
						String accion=sminuto+";"+c.getString("action")+";"+c.getString("player")+";"+c.getString("team")+";"+c.getString("action_icon");
						filas.add(accion);
					}
				}
					
				// The second entry carries the same match data, with every sorted row joined by
				// newlines in its date field.
				p = new Partido();
				
				String todo="";	
					
				// Sorts whole row strings, so the minute prefix decides the order and ties fall
				// back to the action text.
				Collections.sort(filas);
					
				for (i=0; i < filas.size(); i++) {
					todo=todo+filas.get(i)+"\n";							
				}
						
				p.setFecha(todo);
				p.setValorId(Integer.valueOf(id));
				p.setLocal(local.replace("&hellip;", ""));
				p.setResultado(resultado.replace("x", "").replace("-", " - "));
				p.setVisitante(visitante.replace("&hellip;", ""));
				p.setEstado("En juego");
				m_partidos.add(p);
				
			} catch (Exception e) {
				Log.d("FME", e.toString());
				error = true;
			}
			// The result is ignored; onPostExecute does not read it.
			return null;
		}
		
		private Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Replaces rather than appends, so only this load's rows are shown.
				acciones.clear();
				acciones.addAll(filas);
				m_adapter.notifyDataSetChanged();
				myProgressDialog.dismiss();
				if (error) Toast.makeText(detpartido.this, "Error al obtener los datos", Toast.LENGTH_SHORT).show();
			}
		};
		
	}
	
	
}
