package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Activity that shows the title, description and link
 * of the selected RSS item passed in the intent extras.
 *
 */
@SuppressLint("NewApi")
public class RssItemDisplayer extends Activity {
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rss_item_displayer);
		String title = "";

		Bundle extras = getIntent().getExtras();
		// getActionBar exists only from API 11, and the ad is loaded under the same check.
		if (Integer.valueOf(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB){
		    // Show the Up button in the action bar.
			getActionBar().setDisplayHomeAsUpEnabled(true);
		    
			AdView adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(new AdRequest());
		}
		// The intent extras must carry "title", "link" and "description". If the intent has no
		// extras at all, this line fails.
		String titlerss = extras.getString("title");
		String link = extras.getString("link");
		String description = extras.getString("description");
		
		TextView titleTv = (TextView)this.findViewById(R.id.titleTextView);
		TextView contentTv = (TextView)this.findViewById(R.id.contentTextView);

		title += "\n" + titlerss + "\n\n";
		String content = "";
		content += description + "\n" + link;
		titleTv.setText(title);

		// The content is passed through Html.fromHtml so that markup in the description is
		// rendered.
		contentTv.setText(Html.fromHtml(content));
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        // The Up button only finishes this activity, which returns to whatever launched it.
	        case android.R.id.home:
	            // app icon in action bar clicked; close this screen.
	        	finish();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }

	}
}
