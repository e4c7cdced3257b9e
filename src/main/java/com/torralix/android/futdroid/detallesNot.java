/*
 * Shows one news item in a swipeable pager built from a single ";;;"-separated string passed as
 * the "datos" extra. onCreate splits that string for the title and id, logs an analytics view and
 * passes the whole string to the page adapter. The config button, or the menu item on Honeycomb
 * and later, opens a store page through a VIEW intent. Up sets result code 2 before finishing.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

@SuppressLint("NewApi")
public class detallesNot extends FragmentActivity {

	TitlePageIndicator indicator;
	private Context context;
	MenuItem star;

	boolean isPopupOpened = false;
	private GoogleAnalytics mGaInstance;
    private Tracker mGaTracker;
	
    String id;
	boolean favo=false;
	private CustomPageAdapterNot pageAdapter;
	private ViewPager pager;
	AdView adView;
	String nombre="";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detallenot);

		this.context = this;
		adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);

        
		Bundle bun = getIntent().getExtras();		
		String datos = bun.getString("datos");
		String dt[] = datos.split(";;;");
		// The string needs at least five fields: dt[0] is the id, dt[1] the name and dt[4] a
		// dash-separated value whose three parts are reversed, so "a-b-c" gives "c/b/a". With
		// fewer fields or dashes, ArrayIndexOutOfBoundsException stops onCreate.
		String titulo = dt[1]+" - "+dt[4].split("-")[2]+"/"+dt[4].split("-")[1]+"/"+dt[4].split("-")[0];
		id = dt[0];
		
		setTitle(titulo);
		 nombre = dt[1];
		
		   	mGaInstance = GoogleAnalytics.getInstance(this);
	        
	        mGaTracker = mGaInstance.getTracker("UA-XXXXXXXX-X");
	        
	        // The view path joins "/Noticias_" with the name from dt[1].
	        mGaTracker.sendView("/Noticias"+"_"+dt[1]);
		 
		 
		// The adapter gets the whole unsplit string, not the fields split above.
		pageAdapter = new CustomPageAdapterNot(getSupportFragmentManager(),context,datos);

		indicator = (TitlePageIndicator)findViewById(R.id.indicator);
        pager = (ViewPager)findViewById(R.id.viewPagerId);
		pager.setAdapter(pageAdapter);
	    indicator.setViewPager(pager);
	    
       // Below Honeycomb there is no action bar, so a layout image button stands in for the config
       // menu item.
       if(Integer.valueOf(android.os.Build.VERSION.SDK)<android.os.Build.VERSION_CODES.HONEYCOMB){
        	ImageView configura = (ImageView) this.findViewById(R.id.BtnAdd);
        	
        	configura.setOnClickListener(new View.OnClickListener() {			
    			@Override
    			public void onClick(View v) {					
    				startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.rf.covertimes.android")));
    		
    		}});
        }else{
	    final ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        }
        

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu_not, menu);
	    return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    //Respond to the action bar's Up/Home button
	    switch (item.getItemId()) {
	    case R.id.menu_config:
    		startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.rf.covertimes.android")));
    		return true;
	    case android.R.id.home:
		    // The caller sees result code 2 only when this screen is left through Up; the back key
		    // goes through the default path, and this screen sets no result then.
		    Intent data = new Intent();
    		setResult(2,data);
	    	finish();
	        return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}
	@Override
	public void onStart()
	{
	   super.onStart();
	   // Paired with activityStop in onStop, so analytics records the span while the news item is
	   // visible.
	   EasyTracker.getInstance().activityStart(this);
	}
    @Override
    public void onStop()
    {
       super.onStop();
       EasyTracker.getInstance().activityStop(this);
    }
}
