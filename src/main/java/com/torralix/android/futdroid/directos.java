package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

/**
 * Day pages of the livescores (Ayer, Hoy, Directo), opened from enjuego's menu with its three
 * links. It opens on Hoy.
 */
@SuppressLint("NewApi")
public class directos extends FragmentActivity {

	TitlePageIndicator indicator;
	private ViewPager pager;
	private CustomPageAdapterDirecto pageAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detalle);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// Extras "link" (Hoy), "link2" (Directo) and "link3" (Ayer), as enjuego hands them on.
		Bundle bun = getIntent().getExtras();
		pageAdapter = new CustomPageAdapterDirecto(getSupportFragmentManager(), this,
				bun.getString("link"), bun.getString("link2"), bun.getString("link3"));

		indicator = (TitlePageIndicator)findViewById(R.id.indicator);
		pager = (ViewPager)findViewById(R.id.viewPagerId);
		pager.setAdapter(pageAdapter);
		indicator.setViewPager(pager, 1);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
