/*
 * Shows CustomPageAdapterNF's pages in a ViewPager titled by a TitlePageIndicator, with a banner
 * ad, an analytics page view, and EasyTracker start and stop. The indicator forwards each page
 * selection to a listener that calls notifyDataSetChanged on the adapter.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

/**
 * Paginas Noticias, Favoritos y Fichajes de CustomPageAdapterNF.
 */
@SuppressLint("NewApi")
public class noticiasyfichajes extends FragmentActivity {

	AdView adView;
	private Context context;
	private GoogleAnalytics mGaInstance;
	private Tracker mGaTracker;

	TitlePageIndicator indicator;
	private ViewPager pager;
	private CustomPageAdapterNF pageAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		// Kept so it can be passed to the page adapter.
		context = this;

		mGaInstance = GoogleAnalytics.getInstance(this);
		mGaTracker = mGaInstance.getTracker("UA-XXXXXXXX-X");
		mGaTracker.sendView("/NoticiasyFichajes");

		adView = (AdView)this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());

		// The SDK string is parsed; the up button is enabled only where getActionBar exists, from
		// Honeycomb on.
		if (Integer.valueOf(android.os.Build.VERSION.SDK)>=android.os.Build.VERSION_CODES.HONEYCOMB){
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		setTitle("Noticias y Fichajes");

		pageAdapter = new CustomPageAdapterNF(getSupportFragmentManager(), context);
		indicator = (TitlePageIndicator)findViewById(R.id.indicator);
		pager = (ViewPager)findViewById(R.id.viewPagerId);
		// The adapter must be on the pager before setViewPager, which reads the pager's current
		// item.
		pager.setAdapter(pageAdapter);
		indicator.setViewPager(pager);
		// Al cambiar de pagina se rehacen las paginas, y Favoritos muestra las casillas recien marcadas.
		indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				pageAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}
}
