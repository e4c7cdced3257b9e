/*
 * Shows the football matches listed for one day as a list, with a date label and previous/next
 * arrows that move the shown day one day at a time. Each load runs the muestraTodos task, which
 * fetches JSON from the URL held in link, builds one row per match and channel plus one header row
 * per distinct channel, and sorts them. The task's handler then swaps those rows into m_partidos
 * on the main thread, and PartidoAdapter draws them. The arrows must set ca1, the label and link
 * before starting a new task, because the task reads link when it runs. Tapping a match that has
 * not been played opens a calendar event for it.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needed because getActionBar is only called after the runtime check on the SDK level in onCreate.
 */
@SuppressLint("NewApi")
public class futboltv extends Activity {
	ListView part;
	/**
	 * link is read by the background task, so each arrow click rewrites it before starting a load.
	 */
	String link,link3,jornada;
	Partido p;
	/**
	 * ca1 holds the shown day and is moved by one day per arrow click.
	 */
	Calendar ca1;
	/**
	 * Distinct "image;;;name" channel keys from the last load, rebuilt at the start of every
	 * doInBackground.
	 */
	ArrayList<String> nombreCanales;
	int jornada_tope;
	String horap,fechap,minutohorap,minutop;
	String nombre_liga;
	int mes,ano,estado,dia,contador=0;
	String mes2,ano2,dia2;
	JSONArray matches = null;
	ImageView anterior,siguiente;
	TextView fecha,titulo;
	PartidoAdapter m_adapter;
	ArrayList<Partido> m_partidos;
	private ImageThreadLoader imageLoader = new ImageThreadLoader();
	/**
	 * Shown before each load and dismissed by the task's handler.
	 */
	ProgressDialog myProgressDialog = null;
	AdView adView;
	private static final String TAG_STATUS = "status";
	private static final String TAG_MATCHES = "matches";
	private static final String TAG_ID = "id";
	private static final String TAG_LOCAL = "local";
	private static final String TAG_VISITANTE = "visitor";
	private static final String TAG_RESULTADO = "result";
	private static final String TAG_HORA = "hour";
	private static final String TAG_MINUTO = "minute";
	private static final String TAG_LIVE = "live_minute";
	// Google Analytics
	private GoogleAnalytics mGaInstance;
	private Tracker mGaTracker;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.partidos_tv);
		setTitle("Partidos TV");
		AdRequest adRequest = new AdRequest();
		mGaInstance = GoogleAnalytics.getInstance(this);
		mGaTracker = mGaInstance.getTracker("UA-XXXXXXXX-X");
		mGaTracker.sendView("/FutbolTV");

		adView = (AdView)this.findViewById(R.id.adView);
		fecha = (TextView) this.findViewById(R.id.tvJornada);
		adView.loadAd(adRequest);
		anterior=(ImageView) this.findViewById(R.id.BtnAnt);
		siguiente=(ImageView) this.findViewById(R.id.BtnSig);
		// The first URL has no date parameter, unlike the ones the arrows build.
		link="http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchsday";
		ca1 = Calendar.getInstance();
		ano=ca1.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so March comes back as 2 and becomes 3 here.
		mes=ca1.get(Calendar.MONTH)+1;
		dia=ca1.get(Calendar.DAY_OF_MONTH);
		ano2=ano+"";
		mes2="";
		// Zero-pads to two digits, so month 3 becomes "03" and month 11 stays "11"; the day is
		// padded the same way.
		if(mes<10){
			mes2="0"+mes;
		}else{mes2=mes+"";}
		dia2="";
		if(dia<10){
			dia2="0"+dia;
		}else{dia2=dia+"";}
		fecha.setText(dia2+"-"+mes2+"-"+ano2);
		
		// Botón Anterior
		anterior.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View arg0) {
				// Calendar.add rolls over month and year, so going back from 1 March gives the
				// last day of February.
				ca1.add(Calendar.DAY_OF_MONTH, -1);
				ano=ca1.get(Calendar.YEAR);
				mes=ca1.get(Calendar.MONTH)+1;
				dia=ca1.get(Calendar.DAY_OF_MONTH);
				ano2=ano+"";
				mes2="";
				if(mes<10){
					mes2="0"+mes;
				}else{mes2=mes+"";}
				dia2="";
				if(dia<10){
					dia2="0"+dia;
				}else{dia2=dia+"";}
				fecha.setText(dia2+"-"+mes2+"-"+ano2);
				// Asks for the shown day as yyyy-MM-dd, for example date=2014-03-05.
				link="http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchsday&date="+ano2+"-"+mes2+"-"+dia2;
				myProgressDialog = ProgressDialog.show(futboltv.this, "Cargando", "Obteniendo datos...", true);
				// Each click starts a new task instance, because an AsyncTask can only be executed
				// once.
				new muestraTodos().execute();
			}
		});

		//Botón Siguiente
		siguiente.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View arg0) {
				// Same steps as the previous-day button, one day forward.
				ca1.add(Calendar.DAY_OF_MONTH, 1);
				ano=ca1.get(Calendar.YEAR);
				mes=ca1.get(Calendar.MONTH)+1;
				dia=ca1.get(Calendar.DAY_OF_MONTH);
				ano2=ano+"";
				mes2="";
				if(mes<10){
					mes2="0"+mes;
				}else{mes2=mes+"";}
				dia2="";
				if(dia<10){
					dia2="0"+dia;
				}else{dia2=dia+"";}
				fecha.setText(dia2+"-"+mes2+"-"+ano2);
				link="http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchsday&date="+ano2+"-"+mes2+"-"+dia2;
				myProgressDialog = ProgressDialog.show(futboltv.this, "Cargando", "Obteniendo datos...", true);
				new muestraTodos().execute();
			}
		});
		// Build.VERSION.SDK is a string, so it is parsed before being compared; below Honeycomb
		// there is no action bar to give an up button.
		if(Integer.valueOf(android.os.Build.VERSION.SDK) >= android.os.Build.VERSION_CODES.HONEYCOMB){
		    ActionBar actionBar = getActionBar();
		    actionBar.setDisplayHomeAsUpEnabled(true);
		}
		link3="http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchsday&date="+ano2+"-"+mes2+"-"+dia2;
		part = (ListView) this.findViewById(R.id.listPartidos);
		jornada="";
		jornada_tope=0;
		m_partidos = new ArrayList<Partido>();
		myProgressDialog = ProgressDialog.show(this, "Cargando", "Obteniendo datos...", true);
		// The first load uses the dateless link set above.
		new muestraTodos().execute();

		// Binding the adapter after execute still works, because the handler runs on the main
		// thread only after onCreate returns, when m_adapter is already set.
		this.m_adapter = new PartidoAdapter(this, R.layout.row_partidotv, m_partidos);
		this.part.setAdapter(this.m_adapter);
		part.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				Partido p = (Partido) part.getItemAtPosition(arg2);
				// Only rows with status "-1" get an event: those whose result contained "x" and
				// whose status was not live.
				if(p.getEstado().equals("-1")){
					String[] hora = p.getHora().split(":");
					String[] fecha=p.getFecha().split("/");
					Calendar ca2 = Calendar.getInstance();
					// The row keeps date as "day/month" and time as "HH:mm", so "15/03" and
					// "21:45" give 15 March at 21:45 in the current year.
					ca2.set(ca2.get(Calendar.YEAR), Integer.valueOf(fecha[1])-1, Integer.valueOf(fecha[0]),Integer.valueOf(hora[0]), Integer.valueOf(hora[1]));
					Intent intent = new Intent(Intent.ACTION_EDIT);
					intent.setType("vnd.android.cursor.item/event");
					intent.putExtra("beginTime", ca2.getTimeInMillis());
					intent.putExtra("allDay", false);
					// The event ends 90*70*1000 ms, that is 6,300,000 ms, after it starts.
					intent.putExtra("endTime", ca2.getTimeInMillis()+90*70*1000);
					intent.putExtra("title", p.getLocal()+"-"+p.getVisitante());
					futboltv.this.startActivity(intent);    
				}
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop, so analytics sees when the screen is visible.
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	public void onPause() {
		super.onPause();
	}
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A load still running when the screen goes must not leave its dialog on the window.
		myProgressDialog.dismiss();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) { 
	  // android.R.id.home is the action-bar up button enabled in onCreate, and it just closes this
	  // screen.
	  switch (item.getItemId()) {
	        case android.R.id.home:
	            // app icon in action bar clicked; go home
	            finish();
	            return true;
	        case R.id.menu_config:
	    	    // Opens this app's own listing through a market URI.
	    	    startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.torralix.android.futdroid")));
	    	    return true;
			default:
					return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Wraps m_partidos, which the task's handler refills on the main thread, so the handler's
	 * notifyDataSetChanged is what makes new rows appear.
	 */
	class PartidoAdapter extends ArrayAdapter<Partido> {

		/**
		 * The same list object as m_partidos, so rows the handler refills show up here.
		 */
		private ArrayList<Partido> items;
		private LayoutInflater vi;

		public PartidoAdapter(Context context, int textViewResourceId, ArrayList<Partido> items) {
			super(context, textViewResourceId, items);
			this.vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.items = items;
		}
		class ViewHolder {
			TextView fecha, hora, local, resultado, visitante, liga;
			ImageView foro, detalle, videos, compartir;
		}
		class ViewHolder2 {
			TextView nombre;
			ImageView chan1;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = null;
			ViewHolder holder = new ViewHolder();
			final ViewHolder2 holder2 = new ViewHolder2();


			Partido o = items.get(position);

			// Header rows made by the task for each distinct channel have status "Canal" and
			// canales "image;;;name".
			if (o.getEstado().equals("Canal")) {
				v = vi.inflate(R.layout.row_canal, null);
				holder2.chan1 = (ImageView)v.findViewById(R.id.chanUno);
				holder2.nombre = (TextView)v.findViewById(R.id.rowNombreCanal);

				Bitmap cachedImage = null;
				String[] canales;
				if (!o.getCanales().equals("")) {
					// For a header, part 0 is the image URL and part 1 the channel name.
					canales = o.getCanales().split(";;;");
					try {
						// If the image is cached, return immediately.
						cachedImage = imageLoader.loadImage(canales[0],
								new ImageThreadLoader.ImageLoadedListener() {
							public void imageLoaded(Bitmap imageBitmap) {
								holder2.chan1.setImageBitmap(imageBitmap);
							}
						});

					} catch (MalformedURLException e) {
					}
					// If canales were empty, the name is left as the layout's default.
					holder2.nombre.setText(canales[1]);
				} 
				if (cachedImage != null) {
					holder2.chan1.setImageBitmap(cachedImage);
				}
			}else{
				// Si es una Partido...
				v = vi.inflate(R.layout.row_partidotv, null);
				holder.fecha = (TextView) v.findViewById(R.id.rowFecha);
				holder.hora = (TextView) v.findViewById(R.id.rowHora);
				holder.local = (TextView) v.findViewById(R.id.rowLocal);
				holder.resultado = (TextView) v.findViewById(R.id.rowResultado);
				holder.liga = (TextView) v.findViewById(R.id.rowComp);
				holder.visitante = (TextView) v.findViewById(R.id.rowVisitante);
				if (o != null) {
					if (holder.fecha != null) { 
						holder.fecha.setText(""+o.getFecha());
					}
					if (holder.hora != null) {
						holder.hora.setText(""+o.getHora());
					}
					if (holder.liga != null) { 
						holder.liga.setText(""+o.getLiga());
					}
					if (holder.local != null) {
						holder.local.setText("" + o.getLocal());
					}
					if (holder.resultado != null) { 
						holder.resultado.setText(""+o.getResultado());
					}
					if (holder.visitante != null) { 
						holder.visitante.setText(""+o.getVisitante());
					}
					// Duda de si está jugándose o ya ha terminado
					if (o.getEstado().equals("0")) {
						holder.resultado.setTextColor(Color.RED);
					} else {
						holder.resultado.setTextColor(Color.BLACK);
					}
				}
				v.setTag(holder);
			}
			return v;
		}
	}

	/**
	 * Fetches and parses the day's matches off the main thread into filas, then hands them to the
	 * main thread through its handler.
	 */
	private class muestraTodos extends AsyncTask<String,Float,Integer>{
		// The rows of this load, handed to m_partidos on the main thread.
		ArrayList<Partido> filas = new ArrayList<Partido>();
		/**
		 * Set by either catch block so the handler can show a toast.
		 */
		boolean error = false;
		@Override
		protected void onPostExecute(Integer bytes) {
			// The handler was created when the task was built on the main thread, so handleMessage
			// runs there.
			handler.sendEmptyMessage(0);
		}
		private Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Replacing the contents rather than the list keeps the adapter pointing at the
				// same object.
				m_partidos.clear();
				m_partidos.addAll(filas);
				m_adapter.notifyDataSetChanged();                
				myProgressDialog.dismiss();
				if (error) Toast.makeText(futboltv.this, "Error al obtener los datos", Toast.LENGTH_SHORT).show();
			}
		};
		protected Integer doInBackground(String ... params){
			// Activity field, so channels from an earlier day are dropped here.
			nombreCanales=new ArrayList<String>();
			nombreCanales.clear();
			// Creating JSON Parser instance
			DirectoParser jParser = new DirectoParser();

			// getting JSON string from URL
			JSONObject json = jParser.getJSONFromUrl(link);

			try {

				// A null response or a missing key throws, and the catch blocks below swallow it.
				// Rows added before the failure stay, and the handler still dismisses the dialog
				// and tells of the error.
				matches = json.getJSONArray("matches");
				
				for(int i = 0; i < matches.length(); i++){
					JSONObject c = matches.getJSONObject(i);

					String id = c.getString(TAG_ID);
					String local = c.getString(TAG_LOCAL);
					String visitante = c.getString(TAG_VISITANTE);
					String resultado = c.getString(TAG_RESULTADO);
					minutop=c.getString(TAG_LIVE);
					horap=c.getString(TAG_HORA);
					minutohorap=c.getString(TAG_MINUTO);
					estado=c.getInt(TAG_STATUS);
					fechap=c.getString("date");
		
					String liga=c.getString("competition_name");
					JSONArray chan = c.getJSONArray("channels");
					String canales;
					for(int j = 0; j < chan.length(); j++){
						JSONObject ca = chan.getJSONObject(j);

						// The trailing ";;;bababa" makes match rows differ from channel headers;
						// it is stripped again for the distinct-name check below.
						canales = ca.getString("image")+";;;"+ca.getString("name")+";;;"+"bababa";

						boolean esta=false;
						// Linear scan; the key is added only if no earlier channel with the same
						// image and name was seen.
						for(int k = 0; k < nombreCanales.size(); k++){

							if(nombreCanales.get(k).equals(canales.replace(";;;bababa",""))){
								esta = true;
							}
						}

						if (!esta) {
							nombreCanales.add(canales.replace(";;;bababa",""));
						}
						
						// Creando el partido
						p = new Partido();
						p.setValorId(Integer.valueOf(id));
						p.setLocal(local.replace("&hellip;",""));
						// Removes "x" and spaces out the dash, so "2-1" becomes "2 - 1".
						p.setResultado(resultado.replace("x","").replace("-"," - "));
						p.setVisitante(visitante.replace("&hellip;",""));
						p.setLiga(liga);
						p.setCanales(canales);
						// Live matches show "Min:" and the live minute in place of date and time.
						if(estado==0){
							p.setFecha("Min:");
							p.setHora(minutop);
							p.setEstado("0");
						}else{

							if(resultado.contains("x")){
								p.setEstado("-1"); //No se ha jugado
							}else{p.setEstado("1");}
							// Pads the minute, so hour "9" and minute "5" give "9:05".
							if (minutohorap.length()==1) { minutohorap="0"+minutohorap; }
							p.setHora(horap+":"+minutohorap);
							// Drops those year prefixes, then takes the last two parts in reverse:
							// "2014/03/15" becomes "03/15" and then "15/03". A date with fewer
							// than two parts throws and ends the load with the error flag set.
							fechap = fechap.replace("2015/", "").replace("2014/","");
							// Día/mes a partir de las dos últimas partes de la fecha
							String[] partesFecha = fechap.split("/");
							String fechaok = partesFecha[partesFecha.length-1]+"/"+partesFecha[partesFecha.length-2];
							p.setFecha(fechaok);
						}
						filas.add(p);
					}
				} // Fin recorrido matches

				// One header row per distinct channel, marked by status "Canal"; its other fields
				// are fixed values that getView does not use for headers.
				for (int l = 0; l < nombreCanales.size();l++ ) {
					Partido p = new Partido();
					p.setCanales(nombreCanales.get(l));
					p.setValorId(33);
					p.setLocal("bababa");
					p.setResultado("3-3");
					p.setVisitante("bababa");
					p.setLiga("bababa");
					p.setEstado("Canal"); //Es canal
					filas.add(p);
				}
				// Order comes from CanalComparator and is applied to match rows and headers
				// together.
				Collections.sort(filas, new CanalComparator());
				
			} catch (JSONException e) {
				e.printStackTrace();
				error = true;
			} catch (Exception e) {
				e.printStackTrace();
				error = true;
			}
			

			// The result is unused; onPostExecute only triggers the handler.
			return null;
		} // fin doInBackground
	}


}
