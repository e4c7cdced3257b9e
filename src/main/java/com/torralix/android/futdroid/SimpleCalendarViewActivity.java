/*
 * Shows one month as a grid of buttons: a row of weekday letters, disabled blank cells up to the
 * first day's weekday, then the day numbers. mes and anio hold the shown month. The two arrow
 * buttons move it, rolling the year over, and rebuild the adapter. Tapping a day finishes with
 * result code 4 and its "d-m-yyyy" string in "fecha".
 */
package com.torralix.android.futdroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Month grid with previous/next month. Tapping a day returns result code 4 with the extra "fecha"
 * as "d-m-yyyy".
 */
public class SimpleCalendarViewActivity extends Activity implements View.OnClickListener {

	/**
	 * Indexed with mes-1, because mes runs from 1 to 12.
	 */
	private static final String[] meses = { "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio",
		"Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre" };
	/**
	 * Starts on Monday, matching the blank-cell count computed in DiasAdapter.
	 */
	private static final String[] dias = { "L", "M", "X", "J", "V", "S", "D" };

	private TextView currentMonth;
	private Button prevMonth;
	private Button nextMonth;
	private GridView calendarView;
	private int mes, anio; // mes de 1 a 12

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_calendar_view);

		// Opens on the current month; Calendar.MONTH is zero-based, hence the +1 below.
		Calendar hoy = Calendar.getInstance();
		mes = hoy.get(Calendar.MONTH) + 1;
		anio = hoy.get(Calendar.YEAR);

		currentMonth = (TextView)findViewById(R.id.currentMonth);
		prevMonth = (Button)findViewById(R.id.prevMonth);
		nextMonth = (Button)findViewById(R.id.nextMonth);
		calendarView = (GridView)findViewById(R.id.calendar);
		prevMonth.setOnClickListener(this);
		nextMonth.setOnClickListener(this);

		muestraMes();
	}

	private void muestraMes() {
		currentMonth.setText(meses[mes-1]+" "+anio);
		// A fresh adapter each time, since DiasAdapter reads mes and anio only in its constructor.
		calendarView.setAdapter(new DiasAdapter());
	}

	@Override
	public void onClick(View v) {
		// Any click that is not prevMonth counts as next, because only the two arrow buttons use
		// this listener.
		if (v == prevMonth) {
			mes--;
			// Going back from January of a year gives December of the previous year.
			if (mes < 1) { mes = 12; anio--; }
		} else {
			mes++;
			if (mes > 12) { mes = 1; anio++; }
		}
		muestraMes();
	}

	// Celdas: los nombres de los días, huecos hasta el día 1 (la semana empieza en lunes) y los días del mes
	private class DiasAdapter extends BaseAdapter implements View.OnClickListener {

		private ArrayList<String> celdas = new ArrayList<String>();
		private int primero; // posición del día 1

		DiasAdapter() {
			Calendar ca1 = Calendar.getInstance();
			// Day 1 of the shown month; mes-1 converts back to Calendar's zero-based month.
			ca1.set(anio, mes-1, 1);
			for (String d : dias) celdas.add(d);
			// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and (x+5)%7 maps Monday to 0 and
			// Sunday to 6. For example, a month that starts on a Wednesday (4) gets 2 blanks, and
			// one that starts on a Sunday gets 6.
			int huecos = (ca1.get(Calendar.DAY_OF_WEEK) + 5) % 7;
			for (int i = 0; i < huecos; i++) celdas.add("");
			// Index of day 1, after the 7 header cells and the blanks; every cell from here on is
			// a clickable day.
			primero = celdas.size();
			// getActualMaximum gives the real month length, from 28 to 31, leap years included.
			for (int i = 1; i <= ca1.getActualMaximum(Calendar.DAY_OF_MONTH); i++) celdas.add(""+i);
		}

		@Override
		public int getCount() {
			return celdas.size();
		}

		@Override
		public String getItem(int position) {
			return celdas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a new cell on every call and never reuses convertView.
			View row = LayoutInflater.from(SimpleCalendarViewActivity.this).inflate(R.layout.day_gridcell, parent, false);
			Button gridcell = (Button)row.findViewById(R.id.calendar_day_gridcell);
			gridcell.setText(celdas.get(position));
			if (position >= primero) {
				// The tag is the result string with no zero padding, for example "5-3-2024" for 5
				// March 2024.
				gridcell.setTag(celdas.get(position)+"-"+mes+"-"+anio);
				gridcell.setOnClickListener(this);
			} else {
				// Header and blank cells are disabled and carry no tag.
				gridcell.setEnabled(false);
			}
			return row;
		}

		@Override
		public void onClick(View v) {
			Intent data = new Intent();
			data.putExtra("fecha", (String)v.getTag());
			// The caller receives result code 4 and reads the chosen day from the "fecha" extra.
			setResult(4, data);
			finish();
		}
	}
}
