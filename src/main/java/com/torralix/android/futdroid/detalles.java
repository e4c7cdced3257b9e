/*
 * Shows a league's pages in a swipeable pager with a title indicator, built from two links and a
 * name passed in the intent. onCreate reads those extras, titles the screen, logs an analytics
 * view and builds the page adapter once. Refresh, from the pre-Honeycomb button or the menu item,
 * sets that same adapter on the pager again and returns to the first page. Comment opens a comment
 * view whose key comes from the tail of the first link.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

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

@SuppressLint("NewApi")
public class detalles extends FragmentActivity {

	/**
	 * Looked up again on each refresh before it is tied to the pager.
	 */
	TitlePageIndicator indicator;
	private Context context;
	/**
	 * Both links and the league name come from the intent; linkres also gives the comment key.
	 */
	String linkres,linkclas,nombre;
	   private GoogleAnalytics mGaInstance;
       private Tracker mGaTracker;

	private CustomPageAdapterLiga pageAdapter;
	private ViewPager pager;
	AdView adView;
	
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

        // Build.VERSION.SDK is parsed from a string. Below Honeycomb the layout's image buttons
        // stand in for the action bar's comment and refresh items.
        if(Integer.valueOf(android.os.Build.VERSION.SDK)<android.os.Build.VERSION_CODES.HONEYCOMB){
        	ImageView filtrar = (ImageView) this.findViewById(R.id.BtnAdd);
        	ImageView actualizar = (ImageView) this.findViewById(R.id.BtnUltimos);
        	
        	filtrar.setOnClickListener(new View.OnClickListener() {			
    			@Override
    			public void onClick(View v) {					
    				Entity entity;
    				// Splitting on "matchs&" leaves the query tail as the last piece.
    				// "league=1&group=1" maps to a key ending liga_1 and "league=3&group=2" to
    				// liga_2; any other tail is appended as it is. If linkres has no "matchs&",
    				// the whole link becomes the tail.
    				String [] partido = linkres.split("matchs&");
    				String id = partido[partido.length-1];
    				if(id.equals("league=1&group=1")){
    					entity = Entity.newInstance("http://socialfutbol.com/liga_1",nombre);	
    				}else if(id.equals("league=3&group=2")){
    					entity = Entity.newInstance("http://socialfutbol.com/liga_2",nombre);
    				}else{
    					entity = Entity.newInstance("http://socialfutbol.com/liga_"+id,nombre);
    				}
    				
    				CommentUtils.showCommentView(			
    				        detalles.this,
    	                    entity,					
    				         new LinkifyCommentViewActionListener());
    		
    		}});
        	actualizar.setOnClickListener(new View.OnClickListener() {			
    			@Override
    			public void onClick(View v) {					
    				 // Sets the same adapter again rather than building a new one, then moves both
    				 // the pager and the indicator to page 0.
    				 indicator = (TitlePageIndicator)findViewById(R.id.indicator);
    			     pager = (ViewPager)findViewById(R.id.viewPagerId);
    				pager.setAdapter(pageAdapter);
    				pager.setCurrentItem(0);
    			    indicator.setViewPager(pager);
    				indicator.setCurrentItem(0);
    		
    		}});
        }else{
        final ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        }
        

		Bundle bun = getIntent().getExtras();
		
		 linkres = bun.getString("resultados");
		 linkclas = bun.getString("clasificacion");
		 nombre = bun.getString("nombre");
	    this.setTitle(nombre);
	   	mGaInstance = GoogleAnalytics.getInstance(this);
        
        mGaTracker = mGaInstance.getTracker("UA-XXXXXXXX-X");
        
        // The view path is "/" followed by the league name.
        mGaTracker.sendView("/"+nombre);

	      // Writes 0 under "fin" in the private "jornada" preferences before the pages are built;
	      // commit is synchronous.
	      SharedPreferences fin = getBaseContext().getSharedPreferences("jornada", MODE_PRIVATE);   
          SharedPreferences.Editor edfin = fin.edit();
         edfin.putInt("fin", 0);     
 			edfin.commit();
		// Built once here; every refresh reuses this instance.
		pageAdapter = new CustomPageAdapterLiga(getSupportFragmentManager(),context,linkres,linkclas,nombre);

		indicator = (TitlePageIndicator)findViewById(R.id.indicator);
        pager = (ViewPager)findViewById(R.id.viewPagerId);
		pager.setAdapter(pageAdapter);
	    // No current item is set here, so the pager starts on its default first page.
	    indicator.setViewPager(pager);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    //Respond to the action bar's Up/Home button
	    switch (item.getItemId()) {
	    case android.R.id.home:
	    	finish();
	        return true;
	    case R.id.menu_refresh:
	    	indicator = (TitlePageIndicator)findViewById(R.id.indicator);
		     pager = (ViewPager)findViewById(R.id.viewPagerId);
			pager.setAdapter(pageAdapter);
			pager.setCurrentItem(0);
		    indicator.setViewPager(pager);
			indicator.setCurrentItem(0);
    		return true;
	    case R.id.menu_comentar:
	    	// Uses the same key rule as the pre-Honeycomb comment button.
	    	Entity entity;
	    	String [] partido = linkres.split("matchs&");
	    	String id = partido[partido.length-1];
			if(id.equals("league=1&group=1")){
				entity = Entity.newInstance("http://socialfutbol.com/liga_1",nombre);	
			}else if(id.equals("league=3&group=2")){
				entity = Entity.newInstance("http://socialfutbol.com/liga_2",nombre);
			}else{
				entity = Entity.newInstance("http://socialfutbol.com/liga_"+id,nombre);
			}
        	CommentUtils.showCommentView(			
			        detalles.this,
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
	    inflater.inflate(R.menu.menu_ligas, menu);
	    return true;
	}
	
	@Override
	public void onStart()
	{
	   super.onStart();
	   EasyTracker.getInstance().activityStart(this);
	}
    @Override
    public void onStop()
    {
       super.onStop();
       EasyTracker.getInstance().activityStop(this);
    }
}
