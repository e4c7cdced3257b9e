/*
 * Hosts a paged view for "La Quiniela". Its pages come from CustomPageFutbol, built with the
 * "LAQU" key, and a TitlePageIndicator is bound to the pager. Below API level 11 two images in the
 * layout take the place of the action bar: BtnSlide closes the screen and BtnAdd opens a store
 * listing. From level 11 on, the home button and the menu_config item do the same. refreshInfo
 * restarts the activity with the extras of another intent.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

@SuppressLint("NewApi")
public class futbol extends FragmentActivity { 
	
	AdView adView;
	
	private Context context; 
	
	TitlePageIndicator indicator;
	private ViewPager pager;
	private CustomPageFutbol pageAdapter;
    
    @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.futbol); 
        context = this; 
       
        adView = (AdView)this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());    	
    	
		// VERSION.SDK is parsed from a string and compared with HONEYCOMB (11); below it there is
		// no action bar to hold these actions.
		if (Integer.valueOf(android.os.Build.VERSION.SDK)<android.os.Build.VERSION_CODES.HONEYCOMB){
			//<11
			ImageView IconpBtn = (ImageView)findViewById(R.id.BtnSlide);
			ImageView BuscaR = (ImageView)findViewById(R.id.BtnAdd);
			
			BuscaR.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A market: URI is opened by whichever installed store app handles it; with
					// none, startActivity throws ActivityNotFoundException.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.android.loterias")));
				}
			});	
	
			IconpBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}else{
		//>=11
		getActionBar().setDisplayHomeAsUpEnabled(true);
		}
 
		setTitle("La Quiniela");
		
		// context is this activity, set earlier in onCreate; the key "LAQU" is passed to the
		// adapter unchanged.
		pageAdapter = new CustomPageFutbol(getSupportFragmentManager(), context, "LAQU");
		
		TitlePageIndicator indicator = (TitlePageIndicator)findViewById(R.id.indicator);

		pager = (ViewPager)findViewById(R.id.viewPagerId);
		pager.setAdapter(pageAdapter);
		pager.setCurrentItem(0);
		// The indicator is attached only after the pager has its adapter and starting page, so
		// both start together on page 0.
		indicator.setViewPager(pager);
		indicator.setCurrentItem(0);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_lot, menu);
		return true;
	}  
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        // app icon in action bar clicked; go home
	        finish();
	        return true;
	    case R.id.menu_config:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.android.loterias")));
			return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	} 
	
	@SuppressLint("NewApi")
	public void refreshInfo(Intent data) {		 
		// Closes this instance first, then starts a fresh one carrying the extras of data, so the
		// screen rebuilds from the new values rather than updating in place.
		finish();

		Intent me = new Intent(futbol.this, futbol.class);
		me.putExtras(data.getExtras());
		startActivityForResult(me, 0);
	}  
}
