/*
 * Drives the league screens (results by round and table), the playoffs screen and the favourites
 * list through the same taps a user makes, with every download answered from bodies registered in
 * TestWeb. setUp clears TestWeb and stores the favourite flags that put "Primera División" in
 * main's Favoritos tab; abreLiga then follows that tab's Intent into a detalles activity. Each
 * page loads in the background, so tests wait on the page's round label through cargada before
 * reading rows. The row-reading helpers build each row afresh from the adapter rather than from
 * the ListView's children.
 */
package com.torralix.android.futdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** League screen (results by round, table), playoffs and the favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class LigaScreensTest {

	/**
	 * Every request URL in these tests is this prefix plus a query, so a TestWeb.put key must
	 * match what the screens build character for character.
	 */
	static final String API = "http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=";
	static final String RES = API + "matchs&league=1&group=1";
	static final String CLAS = API + "tables&league=1";
	/**
	 * The channel logo URL for the results rows; setUp registers a PNG body under it so the image
	 * load can finish.
	 */
	static final String TVE = "http://img.example/tve.png";

	@Before
	public void setUp() throws Exception {
		// TestWeb is cleared first so bodies put by an earlier test cannot answer this test's
		// requests.
		TestWeb.reset();
		TestWeb.put(TVE, TestWeb.png());
		// Primera División ticked in the Nacional list (ligas saves all 27 flags and the total)
		RuntimeEnvironment.getApplication().getSharedPreferences("modo1", 0).edit()
				.putInt("total", 27).putBoolean("Modo1_0", true).putBoolean("Modo1_9", true).commit();
	}

	/**
	 * Builds one JSON match of a round, with a fixed kickoff of 18:30 and live minute 67; a null
	 * canal gives an empty channels array and any other value gives a single channel whose image
	 * is that URL.
	 */
	static String partido(int id, String local, String visitor, String result, int status, String round, String canal) {
		return "{\"id\":\"" + id + "\",\"local\":\"" + local + "\",\"visitor\":\"" + visitor + "\",\"result\":\"" + result
				+ "\",\"live_minute\":\"67\",\"hour\":\"18\",\"minute\":\"30\",\"status\":" + status
				+ ",\"date\":\"2015/03/21\",\"competition_name\":\"Liga\",\"round\":\"" + round + "\",\"channels\":["
				+ (canal == null ? "" : "{\"image\":\"" + canal + "\"}") + "]}";
	}

	/**
	 * Builds one table row whose points are derived as 3 * w + d, so wins 5 and draws 1 give "16";
	 * mark is raw JSON text appended after the round, either empty or starting with a comma.
	 */
	static String equipo(String team, int w, int d, int l, String round, String mark) {
		return "{\"id\":\"1\",\"team\":\"" + team + "\",\"points\":\"" + (3 * w + d) + "\",\"wins\":\"" + w + "\",\"draws\":\""
				+ d + "\",\"losses\":\"" + l + "\",\"gf\":\"20\",\"ga\":\"10\",\"round\":\"" + round + "\"" + mark + "}";
	}

	/** The Intent main's Favoritos tab sends when the row nombre is tapped. */
	static Intent desdeFavoritos(String nombre) {
		// The pager must move to page 2 and the main looper must run idle before the Favoritos
		// fragment and its list view exist.
		main m = Robolectric.buildActivity(main.class).setup().get();
		((ViewPager) m.findViewById(R.id.viewPagerId)).setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) pagina(m, 2).getView().findViewById(R.id.listLigas);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((Liga) list.getAdapter().getItem(i)).getNombre().equals(nombre)) {
				// Every row whose name matches is clicked; the result is the earliest activity
				// those clicks started, or null if no row matched.
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			}
		}
		return shadowOf(m).getNextStartedActivity();
	}

	/**
	 * Page fragments are found by the tag FragmentPagerAdapter gives them, "android:switcher:"
	 * plus pager id plus position; the result is null while that page has not been created.
	 */
	static Fragment pagina(FragmentActivity a, int position) {
		return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerId + ":" + position);
	}

	static String texto(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Waits for the page's load to show "Jornada: " + jornada. */
	static View cargada(Fragment f, String jornada) throws Exception {
		// The label is read again after the wait so the test fails with the expected round shown,
		// even if the wait ends without the label changing.
		TestWeb.waitFor(() -> texto(f.getView(), R.id.tvJornada).equals("Jornada: " + jornada));
		assertEquals("Jornada: " + jornada, texto(f.getView(), R.id.tvJornada));
		return f.getView();
	}

	static List<String> filas(ListView list, int id) {
		List<String> filas = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Rows are built with no view to recycle, so each reflects the adapter's current data
			// rather than what is on screen.
			filas.add(texto(list.getAdapter().getView(i, null, list), id));
		}
		return filas;
	}

	static boolean logged(String msg) {
		// Only an exact match of a message logged under the tag "Socialize" counts; clear the log
		// first when earlier messages could also match.
		return ShadowLog.getLogsForTag("Socialize").stream().anyMatch(l -> l.msg.equals(msg));
	}

	detalles abreLiga() {
		// The league is opened through the real Favoritos row, so the Intent extras checked here
		// are the ones detalles actually receives.
		Intent intent = desdeFavoritos("Primera División");
		assertEquals(detalles.class.getName(), intent.getComponent().getClassName());
		assertEquals(CLAS, intent.getStringExtra("clasificacion"));
		return Robolectric.buildActivity(detalles.class, intent).setup().get();
	}

	@Test
	public void resultsOfARoundThenTheNextRound() throws Exception {
		// Three rows of round 5 cover each status: 1 is finished, 0 is live and -1 is not played
		// with result "x-x"; only the last carries a channel logo.
		TestWeb.put(RES, "{\"match\":[" + partido(11, "Betis", "Sevilla", "2-1", 1, "5", null) + ","
				+ partido(12, "Madrid", "Getafe", "1-0", 0, "5", null) + ","
				+ partido(13, "Celta", "Eibar", "x-x", -1, "5", TVE) + "]}");
		TestWeb.put(RES + "&round=6", "{\"match\":[" + partido(21, "Sevilla", "Celta", "x-x", -1, "6", null) + "]}");
		detalles d = abreLiga();
		assertEquals("Primera División", d.getTitle());
		View page = cargada(pagina(d, 0), "5");
		ListView list = (ListView) page.findViewById(R.id.listPartidos);
		assertEquals(List.of("Betis", "Madrid", "Celta"), filas(list, R.id.rowLocal));
		assertEquals(List.of("2 - 1", "1 - 0", " - "), filas(list, R.id.rowResultado));
		// played: day/month; live: "Min:" and the minute, result in red; not played: the hour
		assertEquals(List.of("21/03", "Min:", "21/03"), filas(list, R.id.rowFecha));
		assertEquals(List.of("18:30", "67", "18:30"), filas(list, R.id.rowHora));
		// A fresh view of the live row, read so its result text colour can be checked.
		View vivo = list.getAdapter().getView(1, null, list);
		assertEquals(Color.RED, ((TextView) vivo.findViewById(R.id.rowResultado)).getCurrentTextColor());
		// the channel logo loads in the background, then comes from the cache at once
		View conCanal = list.getAdapter().getView(2, null, list);
		// The first view starts the logo load; the second getView below must find the image at
		// once because it is already held.
		TestWeb.waitFor(() -> ((ImageView) conCanal.findViewById(R.id.chanUno)).getDrawable() != null);
		assertNotNull(((ImageView) list.getAdapter().getView(2, null, list).findViewById(R.id.chanUno)).getDrawable());

		// From round 5 the next button asks for RES + "&round=6", the second body registered
		// above.
		page.findViewById(R.id.BtnSig).performClick();
		cargada(pagina(d, 0), "6");
		assertEquals(List.of("Sevilla"), filas(list, R.id.rowLocal));
	}

	@Test
	public void rowButtonsExpandShareOpenDetailAndComment() throws Exception {
		TestWeb.put(RES, "{\"match\":[" + partido(11, "Betis", "Sevilla", "2-1", 1, "5", null) + "]}");
		detalles d = abreLiga();
		ListView list = (ListView) cargada(pagina(d, 0), "5").findViewById(R.id.listPartidos);
		View row = list.getAdapter().getView(0, null, list);
		View expandable = row.findViewById(R.id.expandable);
		assertEquals(View.GONE, expandable.getVisibility());
		// The toggle shows the expandable part that starts hidden.
		row.findViewById(R.id.expandable_toggle_button).performClick();
		assertEquals(View.VISIBLE, expandable.getVisibility());

		row.findViewById(R.id.btCompartir).performClick();
		// Sharing starts a chooser, so the share Intent itself is the chooser's EXTRA_INTENT.
		Intent share = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Betis 2 - 1 Sevilla (Final)"));

		row.findViewById(R.id.btDetalles).performClick();
		Intent detalle = shadowOf(d).getNextStartedActivity();
		assertEquals(datosPartido.class.getName(), detalle.getComponent().getClassName());
		assertEquals(11, detalle.getIntExtra("id", 0));
		assertEquals("2 - 1", detalle.getStringExtra("resultado"));

		// The log is cleared so the two Socialize messages checked below can only come from these
		// clicks.
		ShadowLog.clear();
		row.findViewById(R.id.btForo).performClick();
		assertTrue(logged("comments of http://socialfutbol.com/11 (Betis-Sevilla)"));
		// The menu comment targets the league as a whole, not a single match.
		shadowOf(d).clickMenuItem(R.id.menu_comentar);
		assertTrue(logged("comments of http://socialfutbol.com/liga_1 (Primera División)"));
	}

	@Test
	public void refreshReloadsTheCurrentRound() throws Exception {
		TestWeb.put(RES, "{\"match\":[" + partido(11, "Betis", "Sevilla", "2-1", 1, "1", null) + "]}");
		TestWeb.put(RES + "&round=2", "{\"match\":[" + partido(21, "Sevilla", "Celta", "x-x", -1, "2", null) + "]}");
		detalles d = abreLiga();
		cargada(pagina(d, 0), "1").findViewById(R.id.BtnSig).performClick();
		cargada(pagina(d, 0), "2");
		// Refresh loads RES again, the unrounded link, which answers with round 1, so the page
		// goes back from round 2 to round 1.
		shadowOf(d).clickMenuItem(R.id.menu_refresh);
		ListView list = (ListView) cargada(pagina(d, 0), "1").findViewById(R.id.listPartidos);
		assertEquals(List.of("Betis"), filas(list, R.id.rowLocal));
	}

	@Test
	public void roundStepsStopAtTheFirstAndLastRound() throws Exception {
		// one match a round: 1 * 4 - 2 = 2 rounds
		TestWeb.put(RES, "{\"match\":[" + partido(11, "Betis", "Sevilla", "2-1", 1, "1", null) + "]}");
		TestWeb.put(RES + "&round=2", "{\"match\":[" + partido(21, "Sevilla", "Betis", "0-0", 1, "2", null) + "]}");
		TestWeb.put(RES + "&round=1", "{\"match\":[" + partido(11, "Betis", "Sevilla", "2-1", 1, "1", null) + "]}");
		detalles d = abreLiga();
		resultados r = (resultados) pagina(d, 0);
		View page = cargada(r, "1");
		// At round 1 the previous button must make no request, so link2 stays the plain link.
		page.findViewById(R.id.BtnAnt).performClick();
		assertEquals(RES, r.link2);
		page.findViewById(R.id.BtnSig).performClick();
		cargada(r, "2");
		// Round 2 is the last round here, so the next button leaves link2 unchanged.
		page.findViewById(R.id.BtnSig).performClick();
		assertEquals(RES + "&round=2", r.link2);
		// Stepping back replaces "&round=2" with "&round=1" instead of stripping it, hence the
		// "&round=1" key registered above.
		page.findViewById(R.id.BtnAnt).performClick();
		cargada(r, "1");
		// each step replaces the round of the link
		assertEquals(RES + "&round=1", r.link2);
		assertEquals(List.of("Betis"), filas((ListView) page.findViewById(R.id.listPartidos), R.id.rowLocal));
	}

	@Test
	public void tableShowsTheTeamsColouredByMarkAndStepsRounds() throws Exception {
		// 4 teams: 4 * 2 - 2 = 6 rounds
		TestWeb.put(CLAS, "{\"table\":[" + equipo("Betis", 5, 1, 0, "6", ",\"mark\":1") + ","
				+ equipo("Sevilla", 3, 1, 2, "6", "") + "," + equipo("Celta", 2, 0, 4, "6", ",\"mark\":\"no\"") + ","
				+ equipo("Eibar", 0, 2, 4, "6", ",\"mark\":5") + "]}");
		// Only round 5 is registered besides the current table; stepping forward from round 6 must
		// make no request.
		TestWeb.put(CLAS + "&round=5", "{\"table\":[" + equipo("Sevilla", 3, 1, 1, "5", "") + "]}");
		detalles d = abreLiga();
		((ViewPager) d.findViewById(R.id.viewPagerId)).setCurrentItem(1);
		clasificaciones c = (clasificaciones) pagina(d, 1);
		View page = cargada(c, "6");
		assertEquals("Primera División", texto(page, R.id.tvNombreLiga));
		ListView list = (ListView) page.findViewById(R.id.listClasificacion);
		assertEquals(List.of("Betis", "Sevilla", "Celta", "Eibar"), filas(list, R.id.rowEquipo));
		assertEquals(List.of("1", "2", "3", "4"), filas(list, R.id.rowPosicion));
		// Points follow 3 * wins + draws: Betis 5,1 is 16, Sevilla 3,1 is 10, Celta 2,0 is 6 and
		// Eibar 0,2 is 2.
		assertEquals(List.of("16", "10", "6", "2"), filas(list, R.id.rowPuntos));
		// Played is wins + draws + losses, which is 6 for each of the four teams.
		assertEquals(List.of("6", "6", "6", "6"), filas(list, R.id.rowJugados));
		// Mark 1 gives green, no mark and the text "no" give black, and mark 5 gives red.
		int[] colores = { Color.rgb(0, 0xAA, 0x1C), Color.BLACK, Color.BLACK, Color.RED };
		for (int i = 0; i < 4; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(colores[i], ((TextView) row.findViewById(R.id.rowEquipo)).getCurrentTextColor());
		}

		// Round 6 is the last of six, so the next button leaves the table link as it was.
		page.findViewById(R.id.BtnSig).performClick();
		assertEquals(CLAS, c.link);
		page.findViewById(R.id.BtnAnt).performClick();
		cargada(c, "5");
		assertEquals(List.of("Sevilla"), filas(list, R.id.rowEquipo));
		// The round-5 body for Sevilla has 3 + 1 + 1 = 5 games played.
		assertEquals(List.of("5"), filas(list, R.id.rowJugados));
	}

	@Test
	public void failedOrEmptyDownloadLeavesTheListsEmpty() throws Exception {
		// results: 404; table: a body that is no JSON
		TestWeb.put(CLAS, "");
		detalles d = abreLiga();
		((ViewPager) d.findViewById(R.id.viewPagerId)).setCurrentItem(1);
		// With nothing read, the round label ends as "Jornada: " followed by an empty round.
		ListView partidos = (ListView) cargada(pagina(d, 0), "").findViewById(R.id.listPartidos);
		ListView tabla = (ListView) cargada(pagina(d, 1), "").findViewById(R.id.listClasificacion);
		assertEquals(0, partidos.getAdapter().getCount());
		assertEquals(0, tabla.getAdapter().getCount());
		// each page tells of its failed load
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Error al obtener los datos", ShadowToast.getTextOfLatestToast());
		// with no round read, the round buttons do nothing
		for (int i = 0; i < 2; i++) {
			// Both buttons are tried on both pages; the links checked below must still be the ones
			// each page opened with.
			pagina(d, i).getView().findViewById(R.id.BtnAnt).performClick();
			pagina(d, i).getView().findViewById(R.id.BtnSig).performClick();
		}
		assertEquals(RES, ((resultados) pagina(d, 0)).link2);
		assertEquals(CLAS, ((clasificaciones) pagina(d, 1)).link);
	}

	@Test
	public void roundListsChangeOnlyOnTheMainThreadWhenALoadEnds() throws Exception {
		TestWeb.put(RES, "{\"match\":[" + partido(11, "Betis", "Sevilla", "2-1", 1, "5", null) + ","
				+ partido(12, "Madrid", "Getafe", "1-0", 1, "5", null) + "]}");
		TestWeb.put(RES + "&round=6", "{\"match\":[" + partido(21, "Sevilla", "Celta", "x-x", -1, "6", null) + "]}");
		TestWeb.put(CLAS, "{\"table\":[" + equipo("Betis", 5, 1, 0, "6", "") + "," + equipo("Sevilla", 3, 1, 2, "6", "") + "]}");
		TestWeb.put(CLAS + "&round=5", "{\"table\":[" + equipo("Sevilla", 3, 1, 1, "5", "") + "]}");
		detalles d = abreLiga();
		((ViewPager) d.findViewById(R.id.viewPagerId)).setCurrentItem(1);
		View resultados = cargada(pagina(d, 0), "5");
		View tabla = cargada(pagina(d, 1), "6");
		// Loads started from here on are held in this list instead of running straight away.
		List<Runnable> cargas = TestWeb.retenidas();
		resultados.findViewById(R.id.BtnSig).performClick();
		tabla.findViewById(R.id.BtnAnt).performClick();
		// The claim in the test's name is checked inside TestWeb.sinAviso, given the held round
		// loads and both lists.
		TestWeb.sinAviso(cargas, (ListView) resultados.findViewById(R.id.listPartidos),
				(ListView) tabla.findViewById(R.id.listClasificacion));
		// The table page does reach round 5 once the held loads have been handed on.
		cargada(pagina(d, 1), "5");
		assertEquals(List.of("Sevilla"), filas((ListView) tabla.findViewById(R.id.listClasificacion), R.id.rowEquipo));
	}

	@Test
	public void playoffsShowBothPromotionsResults() throws Exception {
		// Each playoff page asks for group 0 of its own league, 3 for the first and 4 for the
		// second.
		TestWeb.put(API + "matchs&league=3&group=0", "{\"match\":[" + partido(31, "Cadiz", "Oviedo", "1-1", 1, "1", null) + "]}");
		TestWeb.put(API + "matchs&league=4&group=0", "{\"match\":[" + partido(41, "Ebro", "Toledo", "0-2", 1, "1", null) + "]}");
		Intent intent = desdeFavoritos("Playoffs");
		assertEquals(promocion.class.getName(), intent.getComponent().getClassName());
		promocion p = Robolectric.buildActivity(promocion.class, intent).setup().get();
		ViewPager pager = (ViewPager) p.findViewById(R.id.viewPagerId);
		assertEquals("Playoff 2ª", ((TitleProvider) pager.getAdapter()).getTitle(0));
		assertEquals("Playoff 2ªB", ((TitleProvider) pager.getAdapter()).getTitle(1));
		// Moving to page 1 creates the second page; the first page is checked too.
		pager.setCurrentItem(1);
		ListView segunda = (ListView) cargada(pagina(p, 0), "1").findViewById(R.id.listPartidos);
		ListView segundaB = (ListView) cargada(pagina(p, 1), "1").findViewById(R.id.listPartidos);
		assertEquals(List.of("Cadiz"), filas(segunda, R.id.rowLocal));
		assertEquals(List.of("Ebro"), filas(segundaB, R.id.rowLocal));
	}

	@Test
	public void favoritasListsTheTickedLeaguesAndOpensOne() {
		// Premier League ticked in the Internacional list (modo3), none in Juvenil (modo4)
		RuntimeEnvironment.getApplication().getSharedPreferences("modo3", 0).edit()
				.putInt("total", 20).putBoolean("Modo3_0", true).commit();
		// A total with no flags set, so Juvenil adds no rows.
		RuntimeEnvironment.getApplication().getSharedPreferences("modo4", 0).edit().putInt("total", 24).commit();
		// and the second Ascenso row of the Nacional list
		RuntimeEnvironment.getApplication().getSharedPreferences("modo1", 0).edit().putBoolean("Modo1_7", true).commit();
		// favoritas is started directly with a plain Intent rather than through main.
		favoritas f = Robolectric.buildActivity(favoritas.class,
				new Intent(RuntimeEnvironment.getApplication(), favoritas.class)).setup().get();
		ListView list = (ListView) f.findViewById(R.id.listLigas);
		assertEquals(List.of("Primera División", "Ascenso a 2ª División", "Tercera - G. I", "Premier League"),
				filas(list, R.id.rowLiga));

		// Row 2 is "Tercera - G. I", whose links carry league 4 and group 1 in both the results
		// and table requests.
		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
		Intent intent = shadowOf(f).getNextStartedActivity();
		assertEquals(detalles.class.getName(), intent.getComponent().getClassName());
		assertEquals("Tercera - G. I", intent.getStringExtra("nombre"));
		assertEquals(API + "matchs&league=4&group=1", intent.getStringExtra("resultados"));
		assertEquals(API + "tables&league=4&group=1", intent.getStringExtra("clasificacion"));
	}
}
