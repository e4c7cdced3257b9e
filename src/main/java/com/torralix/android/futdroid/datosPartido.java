/*
 * Shows one match's details in a set of swipeable pages, loading the data from a JSON web API in
 * the background. onCreate reads the match id, score and team names from the launching intent,
 * shows a progress dialog and starts a muestraTodos load. The refresh button or menu item starts
 * another load. Each load parses the match, its events and its lineups off the main thread into
 * fresh lists and outer string fields. It then posts to a handler that copies them into the shared
 * lists and builds a new page adapter.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.socialize.CommentUtils;
import com.socialize.Socialize;
import com.socialize.android.ioc.IOCContainer;
import com.socialize.entity.Entity;
import com.socialize.error.SocializeException;
import com.socialize.listener.SocializeInitListener;
import com.socialize.ui.comment.LinkifyCommentViewActionListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class datosPartido extends FragmentActivity {

	private Context context;
	   private GoogleAnalytics mGaInstance;
       private Tracker mGaTracker;
    /**
     * Event rows shaped minute;action;player;team;icon. These list objects are passed to every
     * adapter and refilled in place; they are never reassigned.
     */
    ArrayList<String> acciones = new ArrayList<String>();
    /**
     * Lineup rows shaped num;nick;image;goals;yellows;reds for the local side. alineacionesv holds
     * the visitor's rows in the same shape.
     */
    ArrayList<String> alineaciones = new ArrayList<String>();
    ArrayList<String> alineacionesv = new ArrayList<String>();
	private CustomPageAdapterPartido pageAdapter;
	private ViewPager pager;
	AdView adView;
 
    // JSON Node names
    private static final String TAG_MATCHES = "matches";
    private static final String TAG_ID = "id";
    private static final String TAG_LOCAL = "local";
    private static final String TAG_VISITANTE = "visitor";
    private static final String TAG_RESULTADO = "result";
    private static final String TAG_STATUS = "status";
    private static final String TAG_HORA = "hour";
    private static final String TAG_MINUTO = "minute";
    private static final String TAG_LIVE = "live_minute";
	ProgressDialog myProgressDialog = null;
	/**
	 * Holds status;;;schedule;;;minute from the last load that got that far. It stays null until
	 * then, and while it is null the handler builds no pages.
	 */
	String datosestado;
	/**
	 * Holds league;;;stadium;;;referee, set by a load on the same step as datosestado.
	 */
	String datosextra;
		     
	/**
	 * Come from the intent extras in onCreate. A load never overwrites them, because its locals
	 * with the same names shadow these fields.
	 */
	String resultado,local,visitante;
	boolean destruida = false;
	/**
	 * Shield values for both teams, set by a load and passed to each new adapter.
	 */
	String esclocal,escvisitante;
	/**
	 * The match id from the intent, used both in the API request and in the comment entity key.
	 */
	int id;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detalle);
		Socialize.onCreate(this, savedInstanceState);
		Socialize.initAsync(this, new SocializeInitListener() {

			@Override
			public void onInit(Context arg0, IOCContainer arg1) {
				// Do Nothing
			}

			@Override
			public void onError(SocializeException arg0) {
				arg0.printStackTrace();
			}

		});
		
		this.context = this;
		adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);
		setTitle("Datos partido");
        // Build.VERSION.SDK is a string, so it is parsed before the compare. Below Honeycomb there
        // is no action bar, so the layout's two image buttons stand in for the comment and refresh
        // menu items.
        if(Integer.valueOf(android.os.Build.VERSION.SDK)<android.os.Build.VERSION_CODES.HONEYCOMB){
        	ImageView filtrar = (ImageView) this.findViewById(R.id.BtnAdd);
        	ImageView actualizar = (ImageView) this.findViewById(R.id.BtnUltimos);
        	   	
        	filtrar.setOnClickListener(new View.OnClickListener() {			
    			@Override
    			public void onClick(View v) {					
    				
    				// This builds the same entity as the comment menu item: it is keyed on the
    				// match id and named local-visitante, so both routes open the same comments.
    				Entity entity = Entity.newInstance("http://socialfutbol.com/"+id, local+"-"+visitante);
    				CommentUtils.showCommentView(			
    				        datosPartido.this,
    	                    entity,					
    				         new LinkifyCommentViewActionListener());
    		
    		}});
        	actualizar.setOnClickListener(new View.OnClickListener() {			
    			@Override
    			public void onClick(View v) {					
    				
    				// The new dialog replaces the field's reference, and the handler of the load
    				// started here dismisses whatever the field holds when it runs.
    				myProgressDialog = ProgressDialog.show(datosPartido.this,
    		                "Cargando", "Obteniendo datos...", true);
    		    new muestraTodos().execute();
    		
    		}});
        }else{
        final ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        }
        
		// The extras must carry resultado, local, visitante and id; getExtras gives null when the
		// intent has none, and the next line would then throw.
		Bundle bun = getIntent().getExtras();
		 resultado = bun.getString("resultado");
	     local = bun.getString("local");
	     visitante = bun.getString("visitante");
	     id = bun.getInt("id");
	     mGaInstance = GoogleAnalytics.getInstance(this);

         
         mGaTracker = mGaInstance.getTracker("UA-XXXXXXXX-X");
         
         // The view path joins the team names, so local "A" and visitante "B" give "/Datos_A-B".
         mGaTracker.sendView("/Datos"+"_"+local+"-"+visitante);
         // Writes 0 under "fin" in the private "jornada" preferences. commit writes synchronously,
         // so the value is stored before the first load starts.
         SharedPreferences fin = getBaseContext().getSharedPreferences("jornada", MODE_PRIVATE);   
       	 SharedPreferences.Editor edfin = fin.edit();
      	 edfin.putInt("fin", 0);     
 			edfin.commit();
		// The first load runs behind an indeterminate dialog, which its handler dismisses.
		myProgressDialog = ProgressDialog.show(datosPartido.this,
                "Cargando", "Obteniendo datos...", true);
	   
	    new muestraTodos().execute();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    //Respond to the action bar's Up/Home button
	    switch (item.getItemId()) {
	    // Refresh starts a new task instance, because an AsyncTask can run only once.
	    case R.id.menu_refresh:
	    	myProgressDialog = ProgressDialog.show(datosPartido.this,
	                "Cargando", "Obteniendo datos...", true);
	    	new muestraTodos().execute();
    		return true;    
	    case android.R.id.home:
	    	finish();
	        return true;
	    case R.id.menu_comentar:

	    	Entity entity = Entity.newInstance("http://socialfutbol.com/"+id, local+"-"+visitante);
        	CommentUtils.showCommentView(			
			        datosPartido.this,
                entity,					
			         new LinkifyCommentViewActionListener());
        	return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    // This screen reuses the league menu, and the handler above acts on its refresh and
	    // comment items.
	    inflater.inflate(R.menu.menu_ligas, menu);
	    return true;
	}
	
	@Override
	public void onStart()
	{
	   super.onStart();
	   // Paired with activityStop in onStop, so analytics records the span while this screen is
	   // visible.
	   EasyTracker.getInstance().activityStart(this);
	}
    @Override
    public void onStop()
    {
       super.onStop();
       EasyTracker.getInstance().activityStop(this);
    }
    @Override
    public void onDestroy()
    {
       super.onDestroy();
       // A load still running when the screen goes must neither leave its dialog on the window
       // nor build pages on this screen's fragment manager.
       destruida = true;
       myProgressDialog.dismiss();
    }
    /**
     * One load of the match. Each run is a new instance, so the error flag and the three new lists
     * start clear.
     */
    private class muestraTodos extends AsyncTask<String, Float, Integer> {
        boolean error = false;
        // The rows of this load, handed to the pages' lists on the main thread. Each stays null
        // until the load reaches its part of the match.
        ArrayList<String> nuevasAcciones, nuevasAlineaciones, nuevasAlineacionesv;
        /**
         * The handler is created when the task is built on the main thread, so its messages run
         * there. onPostExecute posts to it rather than touching views itself, and the update runs
         * shortly after on the same looper.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
            	if (destruida) return;
            	// The destroyed check comes first, so the dialog is dismissed here only while the
            	// screen is alive. It is dismissed even when the load failed.
            	myProgressDialog.dismiss();
            	if (error) Toast.makeText(datosPartido.this, "Error al obtener los datos", Toast.LENGTH_SHORT).show();
            	// Until a load has read the match there is nothing to build the pages from.
            	if (datosestado == null) return;
            	// A null list means the load failed before reaching that part of the match, so the
            	// rows already shown stay.
            	if (nuevasAcciones != null) {
            		acciones.clear();
            		acciones.addAll(nuevasAcciones);
            	}
            	// nuevasAlineacionesv is set on the same step as nuevasAlineaciones, so it is
            	// non-null whenever this branch runs.
            	if (nuevasAlineaciones != null) {
            		alineaciones.clear();
            		alineaciones.addAll(nuevasAlineaciones);
            		alineacionesv.clear();
            		alineacionesv.addAll(nuevasAlineacionesv);
            	}
            	
            	
             // The adapter takes its data as constructor arguments, so each load builds a new
             // adapter from the current lists and strings.
             pageAdapter = new CustomPageAdapterPartido(getSupportFragmentManager(),context,local,resultado,visitante,id,acciones,alineaciones,alineacionesv,esclocal,escvisitante,datosestado,datosextra);

        		TitlePageIndicator indicator = (TitlePageIndicator)findViewById(R.id.indicator);
                pager = (ViewPager)findViewById(R.id.viewPagerId);
        		pager.setAdapter(pageAdapter);
        		// Opens on the second page, and the indicator is moved as well so its title
        		// matches.
        		pager.setCurrentItem(1);
        	    indicator.setViewPager(pager);
        		indicator.setCurrentItem(1);
            }

        };
        @Override
        protected void onPostExecute(Integer bytes) {
            handler.sendEmptyMessage(0);
    
      }
        @Override
        protected Integer doInBackground(String... sUrl) {
       	  DirectoParser jParser = new DirectoParser();
            // getting JSON string from URL
       	String link = "http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=match&id="+id;
          // If this gives null, the first getString throws, and the catch marks the load as
          // failed.
          JSONObject json = jParser.getJSONFromUrl(link);
        	try{
        		 // These locals shadow the activity's id and local, so the fields read by the
        		 // comment entity keep their intent values.
        		 String id = json.getString(TAG_ID);
                 String local = json.getString(TAG_LOCAL);
                 String visitor = json.getString(TAG_VISITANTE);
                 String result = json.getString(TAG_RESULTADO);
                 String stadium = json.getString("stadium");
                 String league = json.getString("league");
                 String schedule= json.getString("schedule");
                 String referee= json.getString("referee");
                 String minute = json.getString(TAG_LIVE);
                 int status = json.getInt(TAG_STATUS);
                 esclocal = json.getString("local_shield");
                 escvisitante = json.getString("visitor_shield");
                 // For example, status 1 and minute 37 give "1;;;" + schedule + ";;;37".
                 datosestado = status+";;;"+schedule+";;;"+minute;
                 datosextra = league+";;;"+stadium+";;;"+referee;
                 JSONObject events = json.getJSONObject("events");
                 // The pages reattached by a new adapter show the same lists, so the handler
                 // refills those in place from these.
                 nuevasAcciones = new ArrayList<String>();
                 // Each key of events names an action type that holds an array. All the arrays go
                 // into one list, in key order and then array order.
                 JSONArray names =events.names();
                 for(int h=0;h<names.length();h++){
                 String tiposeleccion = names.getString(h);
                 JSONArray opciones =events.getJSONArray(tiposeleccion);
                   for(int i=0;i<opciones.length();i++){
                   JSONObject c = opciones.getJSONObject(i);
 
                   // Storing each json item in variable
                   String minuto = c.getString("minute");
                   
                   // Pads single-digit minutes, so "7" becomes "07" while "45" and "90+2" stay as
                   // they are.
                   if(minuto.length()==1){
                	  minuto="0"+minuto; 
                   }
                   String accion = c.getString("action");
                   String jugador = c.getString("player");
                   String equipo = c.getString("team");
                   String icon = c.getString("action_icon");
                   String total = minuto+";"+accion+";"+jugador+";"+equipo+";"+icon;
                   nuevasAcciones .add(total);

	      
	 
                   }
                 }
                 nuevasAlineaciones = new ArrayList<String>();
                 nuevasAlineacionesv = new ArrayList<String>();
                  // Reuses the events and names variables for the lineups object.
                  events = json.getJSONObject("lineups");
                  names =events.names();
                 for(int h=0;h<names.length();h++){
                 String tiposeleccion = names.getString(h);
                 JSONArray opciones;
                 // Keys containing "tactic" are skipped. The "visitor" key fills the visitor list,
                 // and every other key goes into the local list.
                 if(tiposeleccion.contains("tactic")){
                	 
                 }else{
                 if(tiposeleccion.equals("visitor")){
                 opciones =events.getJSONArray(tiposeleccion);
                   for(int i=0;i<opciones.length();i++){
                   JSONObject c = opciones.getJSONObject(i);
 
                   // Storing each json item in variable
                   String num = c.getString("num");
                   
                   // A visitor number of "null" or "0" is shown as "x"; the local branch below
                   // maps only "null".
                   if(num.equals("null")||num.equals("0")){
                	  num="x"; 
                   }
                   String image= c.getString("image");
                   String nick= c.getString("nick");
                   int goals= c.getInt("goals");
                   int yello= c.getInt("yellows");
                   int reds= c.getInt("reds");
                   // Number 9, one goal and no cards give "9;" + nick + ";" + image + ";1;0;0".
                   String total = num+";"+nick+";"+image+";"+goals+";"+yello+";"+reds;
                   nuevasAlineacionesv .add(total);

	      
	 
                   }	                 
                 }else{
                	 opciones =events.getJSONArray(tiposeleccion);
                	   for(int i=0;i<opciones.length();i++){
                	   JSONObject c = opciones.getJSONObject(i);
	 
	                   // Storing each json item in variable
	                   String num = c.getString("num");
	                   
	                   if(num.equals("null")){
	                	  num="x"; 
	                   }
	                   String image= c.getString("image");
	                   String nick= c.getString("nick");
                       int goals= c.getInt("goals");
                       int yello= c.getInt("yellows");
                       int reds= c.getInt("reds");
	                   String total = num+";"+nick+";"+image+";"+goals+";"+yello+";"+reds;
	                   nuevasAlineaciones .add(total);
	
		      
		 
	                   }
                 }
                 }   
        	       }
                }catch (Exception e) {	  
          		  // Any exception, including a missing key or a non-numeric count, stops parsing
          		  // at that point. The rows read so far still replace the shown ones, a part not
          		  // reached keeps the shown rows, and the handler tells the user the load failed.
          		  Log.d("FME", e.toString());  
          		  error = true;
          		}
        	 // The result is not used; onPostExecute only posts to the handler.
        	 return null;
      }
    }
}
