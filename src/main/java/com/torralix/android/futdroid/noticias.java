/*
 * Builds one data string per newspaper, with the fields joined by ";;;": id, name, front-page
 * image URL, feed URL and today's date. The list shows only the names; tapping a row passes the
 * matching string as "datos" to detallesNot. diarios and nombres are filled in step, so a row
 * position indexes both. It also sends an analytics page view, loads a banner ad, and reports
 * start and stop to EasyTracker.
 */
package com.torralix.android.futdroid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Lista de diarios. Cada uno abre detallesNot con sus datos
 * "id;;;nombre;;;portada;;;feed;;;fecha" (fecha Y-M-D de hoy).
 */
@SuppressLint("NewApi")
public class noticias extends Activity {

	private Tracker mGaTracker;
	private GoogleAnalytics mGaInstance;

	AdView adView;
	ListView portadas;
	/**
	 * Kept parallel to nombres, in the same order, by anadeDiario.
	 */
	ArrayList<String> diarios;
	ArrayList<String> nombres;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noticias);
		setTitle("Portadas de diarios");

		mGaInstance = GoogleAnalytics.getInstance(this);
		mGaTracker = mGaInstance.getTracker("UA-XXXXXXXX-X");
		mGaTracker.sendView("/Portadas");

		adView = (AdView)this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());

		// Build.VERSION.SDK is parsed from a string; the up button is enabled only from Honeycomb
		// on, where getActionBar is available.
		if (Integer.valueOf(android.os.Build.VERSION.SDK)>=android.os.Build.VERSION_CODES.HONEYCOMB){
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// Computed once, so all four entries share the same zero-padded date, such as
		// "2024-03-05".
		String fecha = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		diarios = new ArrayList<String>();
		nombres = new ArrayList<String>();
		anadeDiario("marca", "Marca", "http://estaticos.marca.com/rss/futbol_1adivision.xml", fecha);
		anadeDiario("as", "As", "http://www.as.com/rss/feed.html?feedId=61", fecha);
		anadeDiario("sport", "Sport", "http://www.sport.es/es/rss/liga-bbva/rss.xml", fecha);
		anadeDiario("mundodeportivo", "Mundo Deportivo", "http://feeds.feedburner.com/mundodeportivo-futbol-primera-titulares", fecha);

		portadas = (ListView)findViewById(R.id.listPortadas);
		// Shows nombres in the rowTitle view of each row_portadas row.
		portadas.setAdapter(new ArrayAdapter<String>(this, R.layout.row_portadas, R.id.rowTitle, nombres));
		portadas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle b = new Bundle();
				// position indexes diarios correctly because both lists were filled in the same
				// order.
				b.putString("datos", diarios.get(position));
				Intent me = new Intent(noticias.this, detallesNot.class);
				me.putExtras(b);
				startActivityForResult(me, 0);
			}
		});
	}

	/**
	 * La portada del dia esta en http://portadas.example/Y-M-D/id.jpg.
	 */
	private void anadeDiario(String id, String nombre, String feed, String fecha) {
		// The image path is the date, a slash and the id plus ".jpg"; for id "x" and date
		// "2024-03-05" it ends in "2024-03-05/x.jpg". The joined string has five fields: portada
		// reads field 2 and noticias_det reads field 3.
		String portada = "http://portadas.example/" + fecha + "/" + id + ".jpg";
		diarios.add(id + ";;;" + nombre + ";;;" + portada + ";;;" + feed + ";;;" + fecha);
		nombres.add(nombre);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The up button just closes this screen.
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
		// EasyTracker start and stop are paired with onStart and onStop.
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}
}
