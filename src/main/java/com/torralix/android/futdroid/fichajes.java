/*
 * Lists seven fixed transfer-news categories, one per country plus one for other leagues, and
 * opens the matching RSS feed when one is tapped. Each category is a Liga whose linkRes holds the
 * feed URL and linkClas the title for the feed screen. The tap handler passes these two values as
 * the "link" and "titulo" extras to feedrss, which reads exactly those keys. The screen also
 * reports a view to an analytics tracker, loads a banner ad and calls EasyTracker in onStart and
 * onStop.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class fichajes extends Activity {
	
	private Tracker mGaTracker;

    private GoogleAnalytics mGaInstance;
    LigaFavAdapter m_adapter;
	 
	TextView titulo;
	ListView part; 
	ArrayList<Liga> m_ligas;
	Liga currentLiga;
	
	AdView adView;    
	ArrayList<String> nombreCanales;
	    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fichajes);
		setTitle("Fichajes");
		
		//Analytics
		mGaInstance = GoogleAnalytics.getInstance(this);
        // The tracker is looked up by property ID, and "/Fichajes" is sent once per onCreate, so a
        // rebuilt activity, for example after rotation, reports the view again.
        mGaTracker = mGaInstance.getTracker("UA-XXXXXXXX-X");
        mGaTracker.sendView("/Fichajes");
        
        adView = (AdView)this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		
		// An action bar exists only from API level 11 (HONEYCOMB), so the up arrow is enabled only
		// there.
		if (Integer.valueOf(android.os.Build.VERSION.SDK)>=android.os.Build.VERSION_CODES.HONEYCOMB){
		//>=11
		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
        }
		 
		part = (ListView)findViewById(R.id.listPartidos);
		//Generar las ligas
		m_ligas = new ArrayList<Liga>();
		// currentLiga is reused as a scratch variable; each block must create a new Liga before
		// setting values, because the list stores references and refilling one object would make
		// every entry show the last values.
		currentLiga = new Liga();
		// The ids run 1 to 7 in the same order the entries are added, which is also their order in
		// the list.
		currentLiga.setValorId(1);
		currentLiga.setNombre("España");
		currentLiga.setDetalle("Fichajes relacionados con España");
		currentLiga.setLinkRes("http://www.mercafutbol.com/fichajes/espana/feed/");
		currentLiga.setLinkClas("Fichajes España");
		currentLiga.setBan("esp");
		m_ligas.add(currentLiga);
		
		currentLiga = new Liga();
		currentLiga.setValorId(2);
		currentLiga.setNombre("Inglaterra");
		currentLiga.setDetalle("Fichajes relacionados con Inglaterra");
		currentLiga.setLinkRes("http://www.mercafutbol.com/fichajes/inglaterra/feed/");
		currentLiga.setLinkClas("Fichajes Inglaterra");
		currentLiga.setBan("eng"); 
		m_ligas.add(currentLiga);
		
		currentLiga = new Liga();
		currentLiga.setValorId(3);
		currentLiga.setNombre("Italia");
		currentLiga.setDetalle("Fichajes relacionados con Italia");
		currentLiga.setLinkRes("http://www.mercafutbol.com/fichajes/italia/feed/");
		currentLiga.setLinkClas("Fichajes Italia");
		currentLiga.setBan("ita");
		m_ligas.add(currentLiga);
		
		currentLiga = new Liga();
		currentLiga.setValorId(4);
		currentLiga.setNombre("Alemania");
		currentLiga.setDetalle("Fichajes relacionados con Alemania");
		currentLiga.setLinkRes("http://www.mercafutbol.com/fichajes/alemania/feed/");
		currentLiga.setLinkClas("Fichajes Alemania");
		currentLiga.setBan("ale");
		m_ligas.add(currentLiga);
		
		currentLiga = new Liga();
		currentLiga.setValorId(5);
		currentLiga.setNombre("Francia");
		currentLiga.setDetalle("Fichajes relacionados con Francia");
		currentLiga.setLinkRes("http://www.mercafutbol.com/fichajes/francia/feed/");
		currentLiga.setLinkClas("Fichajes Francia");
		currentLiga.setBan("fra");
		m_ligas.add(currentLiga);
		
		currentLiga = new Liga();
		currentLiga.setValorId(6);
		currentLiga.setNombre("Argentina");
		currentLiga.setDetalle("Fichajes relacionados con Argentina");
		currentLiga.setLinkRes("http://www.mercafutbol.com/fichajes/argentina/feed/");
		currentLiga.setLinkClas("Fichajes Argentina");
		currentLiga.setBan("arg");
		m_ligas.add(currentLiga);
		
		currentLiga = new Liga();
		currentLiga.setValorId(7);
		currentLiga.setNombre("Otros");
		currentLiga.setDetalle("Fichajes de otras ligas");
		currentLiga.setLinkRes("http://www.mercafutbol.com/fichajes/otras-ligas/feed/");
		currentLiga.setLinkClas("Otro fichajes");
		currentLiga.setBan("fifa");
		m_ligas.add(currentLiga);
		 
		//Cargar el ListView
		m_adapter = new LigaFavAdapter(this, R.layout.row_partido, m_ligas);
		part.setAdapter(m_adapter);
		part.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent,  
					final View view, 
					int position, long id) 
			{
				// getItemAtPosition returns the adapter's item for that row, the Liga added at
				// that index.
				Liga e = (Liga)part.getItemAtPosition(position);  
				String res = e.getLinkRes();  
				String clas = e.getLinkClas();

		    	Bundle b = new Bundle();
		    	// The key names "link" and "titulo" must match what feedrss reads from its extras,
		    	// or it gets null for the URL and title.
		    	b.putString("link", res);
		    	b.putString("titulo", clas); 
				
		    	Intent me = new Intent(fichajes.this, feedrss.class);
		    	me.putExtras(b);
				startActivityForResult(me, 0);  
			} 
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        // app icon in action bar clicked; go home 
	        finish();
	        return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	} 

    @Override
    public void onStart() {
        super.onStart();
        // Paired with activityStop in onStop so the analytics library sees the start and end of
        // each visit.
        EasyTracker.getInstance().activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance().activityStop(this);
    }
}
