/*
 * Exercises the Quiniela results screen against XML documents shaped like the draw service's
 * answer, built by sorteo and registered per URL with TestWeb. abre builds the futbol activity and
 * waits until either the prizes list fills or a toast appears, so both success and error cases
 * return. In the date flow, the date button starts the calendar, and its result (code 4 with a
 * "fecha" extra) makes futbol finish and start a new futbol with a reworded date. That new Intent
 * is opened again with abre. The last test also calls the parsers directly on short, empty and
 * missing answers.
 */
package com.torralix.android.futdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class QuinielaTest {

	static final String URL = "http://www.lotoluck.com/utils/lotoluck_en_xml.php?username=YOUR_USERNAME&password=YOUR_PASSWORD";
	/**
	 * With no date chosen, the request carries only the game number. conFecha inserts a yyyymmdd
	 * date before it.
	 */
	static final String SIN_FECHA = URL + "&juego=13";

	static String conFecha(String yyyymmdd) {
		return URL + "&fecha=" + yyyymmdd + "&juego=13";
	}

	/**
	 * Prize categories from lowest to highest, indexed by the order in which sorteo writes prizes.
	 */
	static final String[] CATEGORIAS = { "10 aciertos", "11 aciertos", "12 aciertos", "13 aciertos", "14 aciertos", "Pleno al 15" };

	/** A draw as the service sends it: the date, the results (sign; match; goals) and the prizes, lowest first. */
	static String sorteo(String fecha, int resultados, int premios) {
		StringBuilder s = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Sorteos><Sorteo><Fecha>" + fecha + "</Fecha>");
		for (int i = 1; i <= resultados; i++) {
			// The sign is "X12".charAt(i % 3), so matches 1, 2 and 3 get 1, 2 and X and the cycle
			// repeats. Home goals are i % 3 and away goals are always 0, so match 1 ends 1-0 and
			// match 15 ends 0-0.
			s.append("<Resultado n=\"" + i + "\" signo=\"" + "X12".charAt(i % 3) + "\" partido=\"Local" + i + " - Visitante" + i
					+ "\" local=\"Local" + i + "\" goles_local=\"" + (i % 3) + "\" visitante=\"Visitante" + i + "\" goles_visitante=\"0\"/>");
		}
		for (int i = 0; i < premios; i++) {
			// Prize i is written with spaces around its amount and 600 - 100·i winners: prize 0 is
			// " 10,00 " with 600 and prize 5 is " 60,00 " with 100.
			s.append("<Premio categoria=\"" + CATEGORIAS[i] + "\" importe=\" " + (i + 1) + "0,00 \" acertantes=\"" + (600 - 100 * i) + "\"/>");
		}
		return s.append("</Sorteo></Sorteos>").toString();
	}

	@Before
	public void setUp() throws Exception {
		TestWeb.reset();
	}

	/** futbol as info opens it (no extras), or with the extras refreshInfo passes. */
	static futbol abre(Intent intent) throws Exception {
		futbol activity = Robolectric.buildActivity(futbol.class, intent).setup().get();
		// Waiting for either rows or a toast lets abre return on the error paths too, where the
		// prizes list stays empty.
		TestWeb.waitFor(() -> lista(activity, 0).getAdapter().getCount() > 0 || ShadowToast.getTextOfLatestToast() != null);
		return activity;
	}

	static Fragment pagina(futbol activity, int position) {
		return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerId + ":" + position);
	}

	static ListView lista(futbol activity, int position) {
		// Page 0 holds the prizes list and every other page is read as the matches list.
		return (ListView) pagina(activity, position).getView().findViewById(position == 0 ? R.id.list_premios : R.id.list_partidos);
	}

	static String texto(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static String fila(ListView list, int i, int... ids) {
		View row = list.getAdapter().getView(i, null, list);
		StringBuilder s = new StringBuilder();
		// Joins the text views of one row with "|", in the order the ids are given.
		for (int id : ids) s.append(s.length() == 0 ? "" : "|").append(texto(row, id));
		return s.toString();
	}

	@Test
	public void resultadosYPremios() throws Exception {
		TestWeb.put(SIN_FECHA, sorteo("20240107", 15, 6));
		futbol activity = abre(new Intent(RuntimeEnvironment.getApplication(), futbol.class));

		assertEquals("La Quiniela", activity.getTitle().toString());
		View pagina = pagina(activity, 0).getView();
		assertEquals("07/01/2024", texto(pagina, R.id.tvFechaSorteo));
		// The first 14 signs are shown spaced, then the 15th after "P:". Match 15 gets sign X
		// because 15 % 3 is 0.
		assertEquals("1 2 X 1 2 X 1 2 X 1 2 X 1 2   P: X", texto(pagina, R.id.resultados));
		ListView premios = lista(activity, 0);
		assertEquals(6, premios.getAdapter().getCount());
		// The list shows prizes highest first, the reverse of the document order, and amounts
		// arrive trimmed: the last prize written, "Pleno al 15", comes first with 100 winners and
		// 60,00.
		assertEquals("Pleno al 15|100|60,00", fila(premios, 0, R.id.premio_cat, R.id.premio_acer, R.id.premio_pre));
		assertEquals("10 aciertos|600|10,00", fila(premios, 5, R.id.premio_cat, R.id.premio_acer, R.id.premio_pre));

		// menu_lot: the store page
		shadowOf(activity).clickMenuItem(R.id.menu_config);
		Intent tienda = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, tienda.getAction());
		assertEquals("market://details?id=com.example.android.loterias", tienda.getDataString());
	}

	@Test
	public void partidos() throws Exception {
		TestWeb.put(SIN_FECHA, sorteo("20240107", 15, 6));
		futbol activity = abre(new Intent(RuntimeEnvironment.getApplication(), futbol.class));
		TestWeb.waitFor(() -> lista(activity, 1).getAdapter().getCount() > 0);

		// The pager adapter supplies the tab titles, and position 1 is the matches page.
		assertEquals("Partidos", ((TitleProvider) ((ViewPager) activity.findViewById(R.id.viewPagerId)).getAdapter()).getTitle(1));
		ListView partidos = lista(activity, 1);
		assertEquals(15, partidos.getAdapter().getCount());
		// Rows show the match text and home-away goals, worked as in sorteo: match 1 is 1-0 and
		// match 15 is 0-0.
		assertEquals("Local1 - Visitante1|1-0", fila(partidos, 0, R.id.partido, R.id.resultado));
		assertEquals("Local15 - Visitante15|0-0", fila(partidos, 14, R.id.partido, R.id.resultado));
	}

	/** Taps the date button: the calendar's Intent. */
	static Intent abreCalendario(futbol activity) {
		pagina(activity, 0).getView().findViewById(R.id.BtnSig).performClick();
		Intent calendario = shadowOf(activity).getNextStartedActivity();
		assertEquals(SimpleCalendarViewActivity.class.getName(), calendario.getComponent().getClassName());
		return calendario;
	}

	/** The calendar answers with result code 4 and data: what refreshInfo starts. */
	static Intent responde(futbol activity, Intent calendario, Intent data) {
		shadowOf(activity).receiveResult(calendario, 4, data);
		// Receiving the calendar's result finishes this futbol and starts a fresh one, whose
		// Intent is returned for the test to open.
		assertTrue(activity.isFinishing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void elegirFechaRecargaEsaFecha() throws Exception {
		TestWeb.put(SIN_FECHA, sorteo("20240107", 15, 6));
		futbol activity = abre(new Intent(RuntimeEnvironment.getApplication(), futbol.class));

		// the calendar, one month back, day 1
		Intent pedido = abreCalendario(activity);
		SimpleCalendarViewActivity calendario = Robolectric.buildActivity(SimpleCalendarViewActivity.class, pedido).setup().get();
		calendario.findViewById(R.id.prevMonth).performClick();
		GridView grid = (GridView) calendario.findViewById(R.id.calendar);
		int dia1 = 0;
		while (!"1".equals(grid.getAdapter().getItem(dia1))) dia1++;
		grid.getAdapter().getView(dia1, null, grid).performClick();
		Calendar c = Calendar.getInstance();
		// Month minus one is the month before. In January this is -1, which the default lenient
		// Calendar rolls back to December of the previous year.
		c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH) - 1, 1);
		// The calendar returns day-month-year without zero padding, for example day 1 of month 3
		// as "1-3-" plus the year.
		String fecha = "1-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.YEAR);
		assertEquals(4, shadowOf(calendario).getResultCode());
		assertEquals(fecha, shadowOf(calendario).getResultIntent().getStringExtra("fecha"));
		assertTrue(calendario.isFinishing());

		Intent otra = responde(activity, pedido, shadowOf(calendario).getResultIntent());
		assertEquals(futbol.class.getName(), otra.getComponent().getClassName());
		// Builds the yyyymmdd form that the reloaded screen requests: four-digit year, two-digit
		// month, day 01.
		String yyyymmdd = String.format("%04d%02d01", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
		TestWeb.put(conFecha(yyyymmdd), sorteo(yyyymmdd, 15, 6));
		futbol recargada = abre(otra);
		// The reloaded screen shows the draw date rebuilt from the yyyymmdd string as dd/MM/yyyy.
		assertEquals(yyyymmdd.substring(6) + "/" + yyyymmdd.substring(4, 6) + "/" + yyyymmdd.substring(0, 4),
				texto(pagina(recargada, 0).getView(), R.id.tvFechaSorteo));
		TestWeb.waitFor(() -> lista(recargada, 1).getAdapter().getCount() == 15);
		assertEquals(15, lista(recargada, 1).getAdapter().getCount());
	}

	@Test
	public void nombreDelDiaElegido() throws Exception {
		TestWeb.put(SIN_FECHA, sorteo("20240107", 15, 6));
		// Each case pairs the calendar's unpadded day-month-year with what futbol forwards: the
		// weekday name, then the zero-padded dd-MM-yyyy.
		String[][] casos = { { "5-3-2023", "Domingo 05-03-2023" }, { "29-2-2024", "Jueves 29-02-2024" }, { "16-12-2024", "Lunes 16-12-2024" } };
		for (String[] caso : casos) {
			futbol activity = abre(new Intent(RuntimeEnvironment.getApplication(), futbol.class));
			Intent otra = responde(activity, abreCalendario(activity), new Intent().putExtra("fecha", caso[0]));
			assertEquals(caso[1], otra.getStringExtra("fecha"));
			// The reopened screen also gets "futbol" set to "laqu".
			assertEquals("laqu", otra.getStringExtra("futbol"));
		}
	}

	@Test
	public void documentoCortoOVacio() throws Exception {
		// short: date and three results, no prizes; the results page still lists them
		TestWeb.put(SIN_FECHA, sorteo("20240107", 3, 0));
		futbol activity = abre(new Intent(RuntimeEnvironment.getApplication(), futbol.class));
		TestWeb.waitFor(() -> lista(activity, 1).getAdapter().getCount() > 0);
		assertEquals("Sorteo no realizado o fecha errónea", ShadowToast.getTextOfLatestToast());
		assertEquals(0, lista(activity, 0).getAdapter().getCount());
		assertEquals("", texto(pagina(activity, 0).getView(), R.id.resultados));
		assertEquals(3, lista(activity, 1).getAdapter().getCount());

		// empty: no draw that day
		ShadowToast.reset();
		// A well-formed document with no draw in it leads to the same toast, and the parser
		// returns no entries.
		TestWeb.put(conFecha("20240114"), "<?xml version=\"1.0\"?><Sorteos/>");
		abre(new Intent(RuntimeEnvironment.getApplication(), futbol.class).putExtra("fecha", "Domingo 14-01-2024"));
		assertEquals("Sorteo no realizado o fecha errónea", ShadowToast.getTextOfLatestToast());
		assertEquals(0, new QuiniParser(conFecha("20240114")).parse().size());

		// no answer at all: told the same way
		ShadowToast.reset();
		// No body is registered for this date, and the screen answers with the same message as for
		// an empty draw.
		abre(new Intent(RuntimeEnvironment.getApplication(), futbol.class).putExtra("fecha", "Domingo 28-01-2024"));
		assertEquals("Sorteo no realizado o fecha errónea", ShadowToast.getTextOfLatestToast());

		// a prize with no winners count reads "0"; values are trimmed; tags are stripped from the link
		TestWeb.put(conFecha("20240121"), "<Sorteos><Fecha>20240121</Fecha><Resultado n=\"1\" signo=\"2\"/>"
				+ "<Premio categoria=\"14 aciertos\" importe=\" 5,00 \"/><enlace>&lt;b&gt;ver&lt;/b&gt;</enlace></Sorteos>");
		// BonolotoParser returns a flat list: the date, the sign, the winners count (set to "0"
		// when missing), the trimmed amount, and the link text after the decoded tags are
		// stripped.
		assertEquals(Arrays.asList("20240121", "2", "0", "5,00", "ver"), new BonolotoParser(conFecha("20240121")).parse());
	}
}
