/*
 * Shows the items of one RSS feed in a list and opens a detail screen for the tapped one. The
 * caller passes the feed URL and the screen title as the "link" and "titulo" extras. onCreate
 * binds an adapter to the shared rssItems list, shows a progress dialog and starts refressRssList,
 * which fetches items off the UI thread through RssItem.getRssItems. When the fetch ends, rssItems
 * is refilled and a message goes to handler, which refreshes the adapter and dismisses the dialog.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.socialize.Socialize;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class feedrss extends Activity {
	
	ListView coments;
	 
	public static final int RssItemDialog = 1; 

	ArrayList<String> extraStrings;
	
	private ImageThreadLoader imageLoader = new ImageThreadLoader(); 
	
	String urlFeed = "";
	 
	ListView rssListView = null;
	ArrayList<RssItem> rssItems = new ArrayList<RssItem>(); 
	RssAdapter rssAdapter = null;
	ProgressDialog myProgressDialog = null; 
	
	/**
	 * Static, so the last tapped item stays reachable through the class after this activity is
	 * gone; it is overwritten on every tap.
	 */
	public static RssItem selectedRssItem = null;

	@SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Socialize.onCreate(this, savedInstanceState);
        setContentView(R.layout.noticias_fich);
		
        //Recogemos los parametros del intent
		Bundle extras= getIntent().getExtras();		
		// The intent must carry extras: getExtras() returns null when it has none, and this line
		// would then throw.
		String titulo = extras.getString("titulo");
		String link = extras.getString("link");
		setTitle(titulo);
		urlFeed = link;
		
		AdView adView = (AdView)this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		
		if (Integer.valueOf(android.os.Build.VERSION.SDK)>=android.os.Build.VERSION_CODES.HONEYCOMB){
			//>=11
			final ActionBar actionBar = getActionBar();
			actionBar.setDisplayHomeAsUpEnabled(true);
        }

		rssListView = (ListView) findViewById(R.id.listNoticias);
		rssListView.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
			public void onItemClick(AdapterView<?> a, View v, int index, long id) {
				// The click index matches rssItems because the adapter displays that same list
				// object.
				RssItem selectedItem = rssItems.get(index);
				feedrss.selectedRssItem = selectedItem;
				
				// Y lo mostramos
				Bundle rssBundle = new Bundle();
				
				rssBundle.putString ("title", selectedRssItem.getTitle());
				rssBundle.putString ("description", selectedRssItem.getDescription());
				rssBundle.putString ("link", selectedRssItem.getLink());
				
				Intent intent = new Intent(feedrss.this, RssItemDisplayer.class);
				intent.putExtras(rssBundle);
				
				startActivity(intent);
				
			} 
		});
		
		rssAdapter = new RssAdapter (this, R.layout.rss_details, rssItems);
		rssListView.setAdapter (rssAdapter);
				
		// Indeterminate dialog; kept in a field so both onDestroy and the handler can dismiss it.
		myProgressDialog = ProgressDialog.show (this, "Cargando", "Obteniendo datos...", true);
		new refressRssList().execute ();
		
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
	public void onDestroy() {
		super.onDestroy();
		// A load still running when the screen goes must not leave its dialog on the window.
		myProgressDialog.dismiss();
	}

	private class refressRssList extends AsyncTask <String, Float, Integer> {
		ArrayList<RssItem> newItems;
		
        protected Integer doInBackground(String... params) {
        	// Runs on a background thread and only fills newItems; rssItems, which the adapter
        	// reads, is touched only later on the UI thread.
        	newItems = RssItem.getRssItems (urlFeed);
		    // The Integer result is not used by onPostExecute, so null is enough.
		    return null;
        }
		
        protected void onPostExecute (Integer bytes) {
        	// Replaces the list's contents rather than the list object, so the adapter still
        	// points at rssItems; on the UI thread, before the handler notifies it.
        	rssItems.clear();
        	rssItems.addAll (newItems);
        	try {
        		// The message is handled on the thread that created the handler, the main thread
        		// that built this activity, where adapter and dialog calls are allowed.
        		handler.sendEmptyMessage(0);
        	} catch (Exception e) {}
	    }
 
	}
 
	 private Handler handler = new Handler() {
		    @Override
		    public void handleMessage(Message msg) {
		        // Runs after onPostExecute has refilled rssItems, so the list redraws with the new
		        // items.
		        rssAdapter.notifyDataSetChanged();
		        try {
		        	myProgressDialog.dismiss();
		        } catch (Exception e) {}
		    }
	 };
}
