package com.torralix.android.futdroid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Launcher screen: a pager with the league categories and the favourites page, titled by a
 * TitlePageIndicator. Its menu opens the latest comments, the favourites screen and the report form.
 */
public class main extends FragmentActivity {

	TitlePageIndicator indicator;
	private CustomPageAdapter pageAdapter;
	private ViewPager pager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		pageAdapter = new CustomPageAdapter(getSupportFragmentManager(), this);
		indicator = (TitlePageIndicator)findViewById(R.id.indicator);
		pager = (ViewPager)findViewById(R.id.viewPagerId);
		pager.setAdapter(pageAdapter);
		indicator.setViewPager(pager);
		// The pages are rebuilt on every page change, so the favourites page shows the leagues
		// ticked on the other pages.
		indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				pageAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_princ, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_ultimos:
			startActivity(new Intent(this, ultimos.class));
			return true;
		case R.id.menu_anadir:
			startActivity(new Intent(this, favoritas.class));
			return true;
		case R.id.reportar:
			startActivity(new Intent(this, enviar.class));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
