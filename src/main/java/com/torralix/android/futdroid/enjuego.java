/*
 * Shows one day's football matches in an expandable list, fetched from a JSON web API, with arrows
 * to step the day back or forward and a toggle between the day's full list and live matches only.
 * Every reload works the same way: a handler or menu item sets the shared link field, shows a
 * progress dialog and starts muestraTodos. That task parses the matches into Partido rows off the
 * UI thread, then hands them to a Handler that refills m_partidos and notifies PartidoAdapter.
 * Each row builds its own buttons for comments, sharing, details and videos, and loads up to two
 * channel images.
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
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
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
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.socialize.CommentUtils;
import com.socialize.entity.Entity;
import com.socialize.ui.comment.LinkifyCommentViewActionListener;

import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class enjuego extends Activity {
	
	/**
	 * Keys read from each object of the response's matches array; the loop also reads date,
	 * competition_name and channels by literal name.
	 */
	private static final String TAG_MATCHES = "matches";
	private static final String TAG_ID = "id";
	private static final String TAG_LOCAL = "local";
	private static final String TAG_VISITANTE = "visitor";
	private static final String TAG_RESULTADO = "result";
	private static final String TAG_HORA = "hour";
	private static final String TAG_MINUTO = "minute";
	private static final String TAG_LIVE = "live_minute";
	private static final String TAG_STATUS = "status";
	
	/**
	 * One loader serves every row; its listeners set channel images on the row that asked for
	 * them.
	 */
	private ImageThreadLoader imageLoader = new ImageThreadLoader();
	
	PartidoAdapter m_adapter;
	JSONArray matches = null;
	/**
	 * The same list object the adapter holds, so it is only cleared and refilled in place, never
	 * replaced.
	 */
	ArrayList<Partido> m_partidos;
	ListView part;
	/**
	 * Scratch values written for each match inside the background loop; they are meaningful only
	 * during that loop.
	 */
	String minutop,horap,minutohorap,fechap;
	String jornada;
	Partido p;
	/**
	 * link is the URL the next muestraTodos fetches, so it must be set before execute; link2 is
	 * the live query and link3 yesterday's.
	 */
	String link, link2, link3;
	int estado;
	TextView titulo, fecha;
	ProgressDialog myProgressDialog = null;
	int jornada_tope;
	ImageView siguiente, anterior;
	AdView adView;
	String nombre_liga;
	/**
	 * Counts presses of the live toggle: an odd count means live mode and an even count means the
	 * full day list.
	 */
	int ano, mes, dia, contador = 0;
	String ano2,mes2,dia2;
	/**
	 * The day the arrows step from. The live toggle resets it to now, so stepping starts from
	 * today again.
	 */
	Calendar ca1;
	private GoogleAnalytics mGaInstance;
	private Tracker mGaTracker;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partidos_directo);
        setTitle("Partidos Hoy");
		
		mGaInstance = GoogleAnalytics.getInstance(this);
		mGaTracker = mGaInstance.getTracker("UA-XXXXXXXX-X");
		mGaTracker.sendView("/Livescores");
		adView = (AdView) this.findViewById(R.id.adView);
		fecha = (TextView) findViewById(R.id.tvJornada);
		adView.loadAd(new AdRequest());
		anterior = (ImageView)findViewById(R.id.BtnAnt);
		siguiente = (ImageView)findViewById(R.id.BtnSig);
		link2 = "http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchsday&play=1";
		link = "http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchsday";
		ca1 = Calendar.getInstance();
		ano = ca1.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, so March gives 2 and becomes 3, then "03" after
		// padding.
		mes = ca1.get(Calendar.MONTH)+1;
		dia = ca1.get(Calendar.DAY_OF_MONTH);
		ano2 = ""+ano;
		mes2 = "";
		if (mes < 10){
			mes2 = "0"+mes;
		}else{
			mes2 = ""+mes;
		}
		dia2 = "";
		if (dia < 10){
			dia2 = "0"+dia;
		}else{
			dia2 = ""+dia;
		}
		// For 5 March 2026 the label reads "05-03-2026".
		fecha.setText(dia2+"-"+mes2+"-"+ano2);
		anterior.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Calendar.add carries across months and years, so stepping back from 1 January
				// 2026 gives 31-12-2025.
				ca1.add(Calendar.DATE, -1);
				ano = ca1.get(Calendar.YEAR);
				mes = ca1.get(Calendar.MONTH)+1;
				dia = ca1.get(Calendar.DAY_OF_MONTH);
				ano2 = ""+ano;
				mes2 = "";
				if (mes < 10){
					mes2 = "0"+mes;
				}else{
					mes2 = ""+mes;
				}
				dia2 = "";
				if (dia < 10){
					dia2 = "0"+dia;
				}else{
					dia2 = ""+dia;
				}
				fecha.setText(dia2+"-"+mes2+"-"+ano2);
				// The query date uses year-month-day order, e.g. "2026-03-05", while the label
				// shows day first. contador is left unchanged, so the next toggle still follows
				// its parity.
				link = "http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchsday&date="+ano2+"-"+mes2+"-"+dia2;
				// The dialog is shown before the task starts and is dismissed by the task's
				// handler once the rows are in place.
				myProgressDialog = ProgressDialog.show(enjuego.this, "Cargando", "Obteniendo datos...", true);
				new muestraTodos().execute();
				
			}
		});
		
		
		siguiente.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				ca1.add(Calendar.DATE, +1);
				ano = ca1.get(Calendar.YEAR);
				mes = ca1.get(Calendar.MONTH)+1;
				dia = ca1.get(Calendar.DAY_OF_MONTH);
				ano2 = ""+ano;
				mes2 = "";
				if (mes < 10){
					mes2 = "0"+mes;
				}else{
					mes2 = ""+mes;
				}
				dia2 = "";
				if (dia < 10){
					dia2 = "0"+dia;
				}else{
					dia2 = ""+dia;
				}
				fecha.setText(dia2+"-"+mes2+"-"+ano2);
				link = "http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchsday&date="+ano2+"-"+mes2+"-"+dia2;
				myProgressDialog = ProgressDialog.show(enjuego.this, "Cargando", "Obteniendo datos...", true);
				new muestraTodos().execute();
				
			}
		});
		// Before Honeycomb there is no action bar, so on-screen buttons do the refresh and live
		// toggle. Newer versions get the same actions from the options menu.
		if(Integer.valueOf(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB) {
			ImageView filtrar = (ImageView)findViewById(R.id.BtnAdd);
		    ImageView actualizar = (ImageView)findViewById(R.id.BtnUltimos);
		    actualizar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					myProgressDialog = ProgressDialog.show(enjuego.this, "Cargando", "Obteniendo datos...", true);
					
					new muestraTodos().execute();
				}
			});
		    filtrar.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// First press: 1 is odd, so live mode; second press: 2 is even, so back to
					// today's full list.
					contador++;
					if (contador%2 != 0){
						link = "http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchsday&play=1";
						ca1 = Calendar.getInstance();
						ano = ca1.get(Calendar.YEAR);
						mes = ca1.get(Calendar.MONTH)+1;
						dia = ca1.get(Calendar.DAY_OF_MONTH);
						ano2 = ""+ano;
						mes2 = "";
						if (mes < 10){
							mes2 = "0"+mes;
						}else{
							mes2 = ""+mes;
						}
						dia2 = "";
						if (dia < 10){
							dia2 = "0"+dia;
						}else{
							dia2 = ""+dia;
						}
						// The "Directo " prefix marks live mode in the label.
						fecha.setText("Directo "+dia2+"-"+mes2+"-"+ano2);
						myProgressDialog = ProgressDialog.show(enjuego.this, "Cargando", "Obteniendo datos...", true);
						new muestraTodos().execute();
					}else{
						link = "http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchsday";
						ca1 = Calendar.getInstance();
						ano = ca1.get(Calendar.YEAR);
						mes = ca1.get(Calendar.MONTH)+1;
						dia = ca1.get(Calendar.DAY_OF_MONTH);
						ano2 = ""+ano;
						mes2 = "";
						if (mes < 10){
							mes2 = "0"+mes;
						}else{
							mes2 = ""+mes;
						}
						dia2 = "";
						if (dia < 10){
							dia2 = "0"+dia;
						}else{
							dia2 = ""+dia;
						}
						fecha.setText(dia2+"-"+mes2+"-"+ano2);
						myProgressDialog = ProgressDialog.show(enjuego.this, "Cargando", "Obteniendo datos...", true);
						new muestraTodos().execute();
						
					}
				}
			});

		}else{
			ActionBar actionBar = getActionBar();
	        actionBar.setDisplayHomeAsUpEnabled(true);
		}
		
		// The day pages' first page, Ayer, asks for yesterday's date.
		Calendar ayer = Calendar.getInstance();
		ayer.add(Calendar.DATE, -1);
		// The yyyy-MM-dd pattern gives the same padded shape the arrows build by hand, e.g.
		// "2026-03-04".
		link3 = "http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchsday&date="+new SimpleDateFormat("yyyy-MM-dd").format(ayer.getTime());
		
		part = (ListView) findViewById(R.id.listPartidos);
		jornada="";
		jornada_tope = 0;
		m_partidos = new ArrayList<Partido>();
		// The load starts before the adapter exists. Its results reach the list through a message
		// handled on this thread after onCreate returns, so m_adapter is set by then.
		myProgressDialog = ProgressDialog.show(this, "Cargando", "Obteniendo datos...", true);
		new muestraTodos().execute();
		this.m_adapter = new PartidoAdapter(this, R.layout.row_partido, m_partidos);
		// The wrapper gets the ids of each row's toggle button and expandable area in row_partido.
		part.setAdapter(new SlideExpandableListAdapter(
	            m_adapter,
	            R.id.expandable_toggle_button,
	            R.id.expandable
	        ));
    }
    

    


	@Override
     public boolean onOptionsItemSelected(MenuItem item) {
             // Returns true for the four handled items; any other item goes to the superclass.
             switch (item.getItemId()) {
             case android.R.id.home:
                     finish();
                     break;
             case R.id.menu_refresh:
                     // Refresh reloads whatever link currently holds, so it keeps the chosen day
                     // or live mode.
                     myProgressDialog = ProgressDialog.show(this, "Cargando", "Obteniendo datos...", true);
             	
            		new muestraTodos().execute();
                     break;
             case R.id.menu_live:
                    // Same parity toggle as the pre-Honeycomb filter button, sharing contador with
                    // it.
                    contador++;
					if (contador%2 != 0){
						link = "http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchsday&play=1";
						ca1 = Calendar.getInstance();
						ano = ca1.get(Calendar.YEAR);
						mes = ca1.get(Calendar.MONTH)+1;
						dia = ca1.get(Calendar.DAY_OF_MONTH);
						ano2 = ""+ano;
						mes2 = "";
						if (mes < 10){
							mes2 = "0"+mes;
						}else{
							mes2 = ""+mes;
						}
						dia2 = "";
						if (dia < 10){
							dia2 = "0"+dia;
						}else{
							dia2 = ""+dia;
						}
						fecha.setText("Directo "+dia2+"-"+mes2+"-"+ano2);
						myProgressDialog = ProgressDialog.show(enjuego.this, "Cargando", "Obteniendo datos...", true);
						new muestraTodos().execute();
					}else{
						link = "http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=matchsday";
						ca1 = Calendar.getInstance();
						ano = ca1.get(Calendar.YEAR);
						mes = ca1.get(Calendar.MONTH)+1;
						dia = ca1.get(Calendar.DAY_OF_MONTH);
						ano2 = ""+ano;
						mes2 = "";
						if (mes < 10){
							mes2 = "0"+mes;
						}else{
							mes2 = ""+mes;
						}
						dia2 = "";
						if (dia < 10){
							dia2 = "0"+dia;
						}else{
							dia2 = ""+dia;
						}
						fecha.setText(dia2+"-"+mes2+"-"+ano2);
						myProgressDialog = ProgressDialog.show(enjuego.this, "Cargando", "Obteniendo datos...", true);
						new muestraTodos().execute();
						
					}
                     break;
             case R.id.menu_directos:
                     // The day pages take link (Hoy), link2 (Directo) and link3 (Ayer).
                     Intent dias = new Intent(this, directos.class);
                     // link carries the current mode or date, not always today's list.
                     dias.putExtra("link", link);
                     dias.putExtra("link2", link2);
                     dias.putExtra("link3", link3);
                     startActivityForResult(dias, 0);
                     break;
             default:
                     return super.onOptionsItemSelected(item);
             }
     		return true;
     }

    
    @Override
    @SuppressLint("NewApi")
    public boolean onCreateOptionsMenu(Menu menu) {
            
            // menu_filtra supplies the refresh, live and directos items handled in
            // onOptionsItemSelected.
            getMenuInflater().inflate(R.menu.menu_filtra, menu);
            return true;
    }
    
	/**
	 * Builds one row for each Partido. Each row's buttons capture that row's match, so clicks act
	 * on the match shown.
	 */
	class PartidoAdapter extends ArrayAdapter<Partido> {

		private ArrayList<Partido> items;
		/**
		 * Field initializers run after the superclass constructor, so getContext already returns
		 * the context passed in.
		 */
		private LayoutInflater vi = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		public PartidoAdapter(Context context, int textViewResourceId,
				ArrayList<Partido> items) {
			super(context, textViewResourceId, items);
			this.items = items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			final ViewHolder holder = new ViewHolder();

			// convertView is ignored and a fresh row is inflated each time, so no row carries
			// listeners or channel images from an earlier match.
			v = vi.inflate(R.layout.row_partido, null);
			holder.fecha = (TextView) v.findViewById(R.id.rowFecha);
			holder.hora = (TextView) v.findViewById(R.id.rowHora);
			holder.local = (TextView) v.findViewById(R.id.rowLocal);
			holder.resultado = (TextView) v.findViewById(R.id.rowResultado);
			holder.visitante = (TextView) v.findViewById(R.id.rowVisitante);
			holder.foro = (ImageView) v.findViewById(R.id.btForo);
			holder.detalle = (ImageView) v.findViewById(R.id.btDetalles);
			holder.compartir = (ImageView) v.findViewById(R.id.btCompartir);
			holder.videos = (ImageView) v.findViewById(R.id.btVideos);
			holder.chan1 = (ImageView) v.findViewById(R.id.chanUno);
			holder.chan2 = (ImageView) v.findViewById(R.id.chanDos);
			
			final Partido o = items.get(position);
			
			holder.foro.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// The comment thread is keyed by the match id and titled "local-visitante", so
					// every row of the same match opens the same thread.
					Entity entity = Entity.newInstance("http://matchcomments.example/" + o.getValorId(), o.getLocal()+"-"+o.getVisitante());
					CommentUtils.showCommentView(enjuego.this, entity,new LinkifyCommentViewActionListener());

				}
			});
			
			holder.compartir.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					String local = o.getLocal();
					String res = o.getResultado();
					String visitante = o.getVisitante();
					Intent i = new Intent(android.content.Intent.ACTION_SEND);
		        	i.setType("text/plain");
		        	String subject = "Resultado:" + local+ " - "+visitante;
		        	
		        	String cuerpo1,cuerpo2,cuerpo3;
		        	// The status strings come from muestraTodos: "1" is a result without "x", "-1"
		        	// is a raw result containing "x", shown with date and time, and anything else
		        	// is live, where hora holds the match minute.
		        	if(o.getEstado().equals("1")){
		        		cuerpo1 = local+" "+res+" "+visitante+" (Final)"+"\n\n";
		        		cuerpo2 = "Resultado compartido mediante la app Social Futbol para Android:\n";
		        		cuerpo3 = "http://market.android.com/search?q=pname:com.torralix.android.futdroid";
		        	}else if(o.getEstado().equals("-1")){
		        		cuerpo1 = local+" "+res+" "+visitante+"("+o.getFecha()+"  "+o.getHora()+")"+"\n\n";
		        		cuerpo2 = "S\u00edguelo en directo mediante Social Futbol para Android:\n";
		        		cuerpo3 = "http://market.android.com/search?q=pname:com.torralix.android.futdroid";
		        	}else{
		        		cuerpo1 = local+" "+res+" "+visitante+"  Min: "+o.getHora()+"'"+"\n\n";
		        		cuerpo2 = "S\u00edguelo en directo mediante la app Social Futbol para Android:\n";
		        		cuerpo3 = "http://market.android.com/search?q=pname:com.torralix.android.futdroid";
		        	}
        	
		        	String cuerpo = cuerpo1+cuerpo2+cuerpo3;
		        	i.putExtra(Intent.EXTRA_SUBJECT, subject);
		            i.putExtra(Intent.EXTRA_TEXT, cuerpo);
		            String sendto = "Compartir...";
		            startActivity(Intent.createChooser(i, sendto));
				}
			});
			
			holder.detalle.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Bundle b = new Bundle();
					// The detail screen gets the id plus team names and score; the videos screen
					// below gets team names and league instead.
					b.putInt("id", o.getValorId());
					b.putString("local", o.getLocal());
					b.putString("visitante", o.getVisitante());
					b.putString("resultado", o.getResultado());
					Intent est = new Intent(enjuego.this, datosPartido.class);
					est.putExtras(b);
					startActivityForResult(est, 0);
				}
			});
			
			holder.videos.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Bundle b = new Bundle();
					b.putString("local", o.getLocal());
					b.putString("visitante", o.getVisitante());
					b.putString("liga", o.getLiga());
					Intent est = new Intent(enjuego.this, videos.class);
					est.putExtras(b);
					startActivityForResult(est, 0);
				}
			});
			if (o != null) {
				if (holder.fecha != null) {

					holder.fecha.setText("" + o.getFecha());
				}

				if (holder.hora != null) {

					holder.hora.setText("" + o.getHora());
				}
				
				if (holder.local != null) {

					holder.local.setText("" + o.getLocal());
				}
				if (holder.resultado != null) {
					holder.resultado.setText("" + o.getResultado());
				}
				
				//Cargamos canales....
				Bitmap bitmap=null, bitmap2=null;
				// muestraTodos joins images with a trailing ";;;", and split drops trailing empty
				// strings. "a;;;b;;;" gives two parts and "a;;;" gives one; only the first two are
				// used.
				if(!o.getCanales().equals("")){
					String[] canales = o.getCanales().split(";;;");
					if(canales.length > 1){
						try {
						    // A bitmap returned at once is set further down. Otherwise the
						    // listener sets chan1 when the image arrives.
						    bitmap = imageLoader.loadImage(canales[0], new ImageThreadLoader.ImageLoadedListener() {
						        public void imageLoaded(Bitmap imageBitmap) {
						        	holder.chan1.setImageBitmap(imageBitmap);
						        }
						    });
						    bitmap2 = imageLoader.loadImage(canales[1], new ImageThreadLoader.ImageLoadedListener() {
						        public void imageLoaded(Bitmap imageBitmap) {
						        	holder.chan2.setImageBitmap(imageBitmap);
						        }
						    });
						} catch (MalformedURLException e) {
						}
					}else{
						try {
						    bitmap = imageLoader.loadImage(canales[0], new ImageThreadLoader.ImageLoadedListener() {
						        public void imageLoaded(Bitmap imageBitmap) {
						        	holder.chan1.setImageBitmap(imageBitmap);
						        }
						    });
						} catch (MalformedURLException e) {
						}
					}
				}
				
				if (bitmap != null) {
			        holder.chan1.setImageBitmap(bitmap);
			    }
				if (bitmap2 != null) {
			        holder.chan2.setImageBitmap(bitmap2);
			    }
				
				if (holder.visitante != null) {					
					holder.visitante.setText("" + o.getVisitante());
				}
				// "0" is the live status set by muestraTodos, so live scores show in red and all
				// others in black.
				if (o.getEstado().equals("0")){
				
					holder.resultado.setTextColor(Color.RED);
				}else{
					holder.resultado.setTextColor(Color.BLACK);
				}
				
				
				


			}
			v.setTag(holder);
			return v;
		}

		/**
		 * Holds the views looked up in one inflated row; it is stored as the row's tag.
		 */
		class ViewHolder {
			ImageView foro;
			ImageView detalle;
			ImageView compartir;
			ImageView videos;
			TextView local;
			ImageView chan1;
			ImageView chan2;
			TextView resultado;
			TextView fecha;
			TextView hora;
			TextView visitante;
		}
	}
	
	/**
	 * Fetches the current link in the background and parses each match into filas. onPostExecute
	 * then messages the handler, which swaps the rows into the adapter's list on the UI thread.
	 */
	private class muestraTodos extends AsyncTask<String, Float, Integer> {

		// The matches of this load, handed to m_partidos on the UI thread.
		ArrayList<Partido> filas = new ArrayList<Partido>();
		/**
		 * Set by either catch below and read by the handler to show an error toast.
		 */
		boolean error = false;

		/**
		 * Created with the task, on the thread that constructs it, so its messages run there;
		 * every construction in this file is in UI code.
		 */
		private Handler handler = new Handler(){
			public void handleMessage(Message msg) {
				// Clearing and refilling in place keeps the adapter bound to the same list, and
				// the notify call then redraws it.
				m_partidos.clear();
				m_partidos.addAll(filas);
				m_adapter.notifyDataSetChanged();
				// Dismisses the dialog stored most recently, which is the one shown for this load.
				myProgressDialog.dismiss();
				if (error) Toast.makeText(enjuego.this, "Error al obtener los datos", Toast.LENGTH_SHORT).show();
				
			}
		};

    	@Override
        protected void onPostExecute(Integer bytes) {
               	// The result is not used; the message only sends the work to the handler.
               	handler.sendEmptyMessage(0);
        }

    	@Override
		protected Integer doInBackground(String... params) {
    		// The adapter's list, m_partidos, is refilled from filas by the handler, which then
    		// notifies the adapter.

        	// Creating JSON Parser instance
        	DirectoParser jParser = new DirectoParser();
        	// getting JSON string from URL
        	JSONObject json = null;
        	json = jParser.getJSONFromUrl(link);
        	
            // Getting JSON Array from URL
            try {
            	// If the fetch yields null or a field is missing, the catches below stop the loop.
            	// Rows added before that point stay in the list, and the handler tells of the error.
            	matches = json.getJSONArray(TAG_MATCHES);
            	for (int i = 0; i < matches.length(); i++) {
    	            JSONObject c = matches.getJSONObject(i);
    	            // Storing each json item in variable
    	            String id = c.getString(TAG_ID);
    	            String local = c.getString(TAG_LOCAL);
    	            String visitante = c.getString(TAG_VISITANTE);
    	            String resultado = c.getString(TAG_RESULTADO);
    	            minutop = c.getString(TAG_LIVE);
    	            horap = c.getString(TAG_HORA);
    	            minutohorap = c.getString(TAG_MINUTO);
    	            // Read as an int so that the check below can test for 0, the live status.
    	            estado = c.getInt(TAG_STATUS);
    	            fechap = c.getString("date");
    	            String liga = c.getString("competition_name");
    	            JSONArray chan = c.getJSONArray("channels");
    	            String canales = "";
    	            for (int j = 0; j < chan.length(); j++) {
        	            JSONObject ca = chan.getJSONObject(j);
        	            // Two channels with images "a" and "b" give "a;;;b;;;"; no channels give
        	            // "", which the adapter skips.
        	            canales += ca.getString("image")+";;;";
    	            }
    	            // For live matches the date cell shows "Min:" and the hour cell the live
    	            // minute. The second setEstado call leaves "0", which the adapter uses for
    	            // colour and share text.
    	            if(estado == 0){
    		            p = new Partido();
    		            p.setFecha("Min:");
    		            p.setValorId(Integer.valueOf(id));
    		            p.setLocal(local.replace("&hellip;",""));
    		            // "x" is removed and the dash spaced out, so "2-1" gives "2 - 1" and "x-x"
    		            // gives " - ".
    		            p.setResultado(resultado.replace("x", "").replace("-", " - "));
    		            p.setVisitante(visitante.replace("&hellip;",""));
    		            p.setEstado("En juego");
    		            p.setHora(minutop);
    		            p.setLiga(liga);
    		            p.setEstado("0");
    		            p.setCanales(canales);
    	            	filas.add(p);
    	            }else{
    		            p = new Partido();
    		            // Hour and minute are joined for display, e.g. "20" and "45" give "20:45",
    		            // and a one-digit minute is padded: "5" gives "20:05".
    		            if (minutohorap.length()==1) { minutohorap="0"+minutohorap; }
    		            p.setHora(horap+":"+minutohorap);
    		            p.setCanales(canales);
    		            p.setValorId(Integer.valueOf(id));
    		            p.setLocal(local.replace("&hellip;",""));
    		            p.setResultado(resultado.replace("x", "").replace("-", " - "));
    		            p.setVisitante(visitante.replace("&hellip;",""));
    		            p.setLiga(liga);
    		            // A raw result still containing "x" marks a match not yet played, status
    		            // "-1"; otherwise it is finished, status "1".
    		            if (resultado.contains("x")){
    		            	p.setEstado("-1");
    		            }else{
    		            	p.setEstado("1");
    		            }
    		            fechap = fechap.replace("2015/", "").replace("2014/","");
    		            // Day/month from the last two parts: "03/21" and "2026/12/16" become
    		            // "21/03" and "16/12".
    		            String[] partesFecha = fechap.split("/");
    		            String fechaok = partesFecha[partesFecha.length-1]+"/"+partesFecha[partesFecha.length-2];
    		            p.setFecha(fechaok);
    		            filas.add(p);
	            	}

            	}
	        } catch (JSONException e) {
	           e.printStackTrace();
	           error = true;
	        } catch (Exception e) {
	        	e.printStackTrace();
	        	error = true;
	        }

			// onPostExecute ignores this value.
			return null;

    	}

    }
    

	@Override
	public void onStart() {
		super.onStart();
		// Starts the activity's analytics session; onStop ends it, so the two calls stay paired
		// with the activity's visible lifetime.
		EasyTracker.getInstance().activityStart(this);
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
    
    
}
