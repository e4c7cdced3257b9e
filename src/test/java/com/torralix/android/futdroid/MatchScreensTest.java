/*
 * Drives the match screens: the day list (enjuego), the day pages (directos with directo pages),
 * match data (datosPartido and detpartido), videos and televised matches (futboltv), each fed from
 * bodies registered in TestWeb. JSON is written with single quotes and turned to double quotes by
 * json, and datos registers a three-match day plus one match record before each test. Each screen
 * loads in the background behind a progress dialog, so the helpers wait for that dialog to close,
 * or for the needed page to exist, before reading rows. Share and navigation buttons are checked
 * through the Intents the activity starts.
 */
package com.torralix.android.futdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchScreensTest {

	/**
	 * Request prefix every screen builds; TestWeb keys below are this prefix plus the query each
	 * screen sends.
	 */
	static final String API = "http://www.resultados-futbol.com/scripts/api/api.php?key=YOUR_API_KEY&format=json&req=";
	static final String HOY = API + "matchsday";
	/**
	 * The live-only form of today's request, which the live menu and the Directo page use.
	 */
	static final String DIRECTO = HOY + "&play=1";

	/** JSON written with single quotes. */
	static String json(String s) {
		// Every single quote becomes a double quote, so a value holding an apostrophe cannot be
		// written through this.
		return s.replace('\'', '"');
	}

	/** A match of a day's list; status 0 is live, an "x" in the result is not played yet. */
	static String partido(int id, String local, String visitante, String resultado, int status, String canales) {
		// The date is fixed and competition_name is "Primera División"; canales is raw JSON
		// inserted inside the channels array, empty for none.
		return "{'id':'" + id + "','local':'" + local + "','visitor':'" + visitante + "','result':'" + resultado
				+ "','hour':'20','minute':'45','live_minute':'67','status':" + status
				+ ",'date':'2015/03/21','competition_name':'Primera División','channels':[" + canales + "]}";
	}

	static String canal(String imagen, String nombre) {
		// A channel entry whose logo URL is the img.example prefix plus imagen.
		return "{'image':'http://img.example/" + imagen + "','name':'" + nombre + "'}";
	}

	static String dia(String... partidos) {
		// Joins the matches with commas inside a "matches" array and converts the quotes.
		return json("{'matches':[" + String.join(",", partidos) + "]}");
	}

	/**
	 * The goals are listed out of minute order (52 before 7) and one lineup number is the text
	 * "null", so the screens' sorting and number handling show in their output.
	 */
	static final String PARTIDO = json("{'id':'11','local':'Betis','visitor':'Sevilla','result':'2-1',"
			+ "'stadium':'Villamarin','league':'Primera División','schedule':'21/03 20:45','referee':'Perez',"
			+ "'live_minute':'67','status':0,'local_shield':'http://img.example/betis.png',"
			+ "'visitor_shield':'http://img.example/sevilla.png',"
			+ "'events':{'goals':[{'minute':'52','action':'Gol','player':'Navas','team':'visitor','action_icon':'gol.gif'},"
			+ "{'minute':'7','action':'Gol','player':'Ruben','team':'local','action_icon':'gol.gif'}],"
			+ "'cards':[{'minute':'30','action':'T. Amarilla','player':'Ramos','team':'visitor','action_icon':'amarilla.gif'}]},"
			+ "'lineups':{'local':[{'num':'1','nick':'Adrian','image':'http://img.example/p1.png','goals':0,'yellows':0,'reds':0},"
			+ "{'num':'null','nick':'Joaquin','image':'http://img.example/p2.png','goals':1,'yellows':1,'reds':0}],"
			+ "'visitor':[{'num':'9','nick':'Navas','image':'http://img.example/p3.png','goals':1,'yellows':1,'reds':0}],"
			+ "'local_tactic':'4-4-2'}}");

	@Before
	public void datos() throws Exception {
		TestWeb.reset();
		// Three matches cover each status: 11 live with channel "Uno", 12 finished and 13 not
		// played; 13 gets a different date so its row shows a day of its own.
		TestWeb.put(HOY, dia(partido(11, "Betis", "Sevilla", "2-1", 0, canal("c1.png", "Uno")),
				partido(12, "Getafe", "Eibar", "1-0", 1, ""),
				partido(13, "Real Madrid", "Getafe", "x-x", -1, "").replace("2015/03/21", "2026/12/16")));
		// The record for match 11 is served to both match data screens.
		TestWeb.put(API + "match&id=11", PARTIDO);
	}

	/** Every text a view shows, in order. */
	static List<String> textos(View v) {
		List<String> textos = new ArrayList<String>();
		// Depth first: a TextView adds its text, a ViewGroup adds its children's texts in child
		// order, and any other view adds nothing.
		if (v instanceof TextView) {
			textos.add(((TextView) v).getText().toString());
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				textos.addAll(textos(((ViewGroup) v).getChildAt(i)));
			}
		}
		return textos;
	}

	/** The card titles ("num - nick") of a lineup page. */
	static List<String> jugadores(View pagina) {
		List<String> jugadores = new ArrayList<String>();
		for (String texto : textos(pagina)) {
			// Lineup cards read "num - nick"; the filter keeps only texts holding " - ", so it
			// relies on the lineup page having no other such text.
			if (texto.contains(" - ")) {
				jugadores.add(texto);
			}
		}
		return jugadores;
	}

	static View fila(ListView list, int i) {
		// Builds the row anew with no view to recycle, so it shows the adapter's current data.
		return list.getAdapter().getView(i, null, list);
	}

	static String texto(View fila, int id) {
		return ((TextView) fila.findViewById(id)).getText().toString();
	}

	/** Today plus dias, as the day label shows it. */
	static String hoy(int dias) {
		// Both helpers add dias to the current day, so day labels and request dates match only
		// while the test runs within one day.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, dias);
		return new SimpleDateFormat("dd-MM-yyyy").format(c.getTime());
	}

	/** The request for today plus dias. */
	static String consulta(int dias) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, dias);
		// The request date uses year-month-day, unlike the day-month-year label built by hoy.
		return HOY + "&date=" + new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	static enjuego enJuego() throws Exception {
		return enJuego(new Intent(RuntimeEnvironment.getApplication(), enjuego.class));
	}

	static enjuego enJuego(Intent intent) throws Exception {
		// The activity is returned only after its first load has ended.
		enjuego activity = Robolectric.buildActivity(enjuego.class, intent).setup().get();
		cargado(activity);
		return activity;
	}

	/** Waits for the load the screen started (its progress dialog closes). */
	static void cargado(final enjuego activity) throws Exception {
		// The screen's progress dialog being closed is taken as the sign that its load has ended.
		TestWeb.waitFor(() -> !activity.myProgressDialog.isShowing());
	}

	static ListView lista(enjuego activity) {
		return (ListView) activity.findViewById(R.id.listPartidos);
	}

	/** The text a share button sends. */
	static String compartido(Activity activity, View boton) {
		boton.performClick();
		// Sharing goes through a chooser, so the sent Intent is the chooser's EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		return envio.getStringExtra(Intent.EXTRA_TEXT);
	}

	static Fragment pagina(FragmentActivity activity, int n) {
		// Fragment tag made by FragmentPagerAdapter; null while that page has not been created.
		return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerId + ":" + n);
	}

	static datosPartido datos(Intent intent) throws Exception {
		final datosPartido activity = Robolectric.buildActivity(datosPartido.class, intent).setup().get();
		// Match data builds its three pages only once the record has loaded, so the wait is for
		// page 2 to exist and have a view.
		TestWeb.waitFor(() -> pagina(activity, 2) != null && pagina(activity, 2).getView() != null);
		return activity;
	}

	/** What opens the day pages: main > Favoritos > Livescores > its menu. */
	static Intent intentDias() throws Exception {
		// The Livescores row is opened through main's Favoritos tab, then its menu leads on to
		// directos.
		enjuego lista = enJuego(LigaScreensTest.desdeFavoritos("Livescores"));
		shadowOf(lista).clickMenuItem(R.id.menu_directos);
		Intent intent = shadowOf(lista).getNextStartedActivity();
		assertEquals(directos.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static directos dias() throws Exception {
		return Robolectric.buildActivity(directos.class, intentDias()).setup().get();
	}

	static Intent intentPartido() {
		// Match 11's extras as a day-list row would send them.
		return new Intent(RuntimeEnvironment.getApplication(), datosPartido.class).putExtra("id", 11)
				.putExtra("local", "Betis").putExtra("visitante", "Sevilla").putExtra("resultado", "2 - 1");
	}

	/**
	 * The query is the local and visiting team names joined with "+"; the league extra does not
	 * appear in it.
	 */
	static final String VIDEOS = "http://gdata.youtube.com/feeds/api/videos?max-results=25&orderby=published&lr=es&alt=jsonc&v=2&q=Real+Madrid+Getafe";

	static Intent intentVideos() {
		return new Intent(RuntimeEnvironment.getApplication(), videos.class).putExtra("local", "Real Madrid")
				.putExtra("visitante", "Getafe").putExtra("liga", "Primera División");
	}

	/** The Hoy page (today's link) once loaded. */
	static directo paginaHoy() throws Exception {
		// Page 1 is the Hoy page, which loads today's link.
		final directo hoy = (directo) pagina(dias(), 1);
		TestWeb.waitFor(() -> !hoy.myProgressDialog.isShowing());
		return hoy;
	}

	@Test
	public void livescoresListTodaysMatchesAndEachRowsButtons() throws Exception {
		enjuego activity = enJuego();
		assertEquals("Partidos Hoy", activity.getTitle().toString());
		ListView list = lista(activity);
		// All three of today's matches show as rows.
		assertEquals(3, list.getAdapter().getCount());
		View fila = fila(list, 0);
		assertEquals("Betis", texto(fila, R.id.rowLocal));
		assertEquals("2 - 1", texto(fila, R.id.rowResultado));
		assertEquals("Sevilla", texto(fila, R.id.rowVisitante));

		// The forum button logs a Socialize message that ends with the match id and
		// "local-visitor".
		fila.findViewById(R.id.btForo).performClick();
		assertTrue(ShadowLog.getLogsForTag("Socialize").get(0).msg.contains("/11 (Betis-Sevilla)"));
		// A live match's share text starts with "local result visitor".
		assertTrue(compartido(activity, fila.findViewById(R.id.btCompartir)).startsWith("Betis 2 - 1 Sevilla"));

		fila.findViewById(R.id.btDetalles).performClick();
		Intent detalle = shadowOf(activity).getNextStartedActivity();
		assertEquals(datosPartido.class.getName(), detalle.getComponent().getClassName());
		assertEquals(11, detalle.getIntExtra("id", 0));
		assertEquals("2 - 1", detalle.getStringExtra("resultado"));

		fila(list, 2).findViewById(R.id.btVideos).performClick();
		Intent video = shadowOf(activity).getNextStartedActivity();
		assertEquals(videos.class.getName(), video.getComponent().getClassName());
		assertEquals("Real Madrid", video.getStringExtra("local"));
		assertEquals("Primera División", video.getStringExtra("liga"));

		// A new body for today, so the refresh must show one row in place of three.
		TestWeb.put(HOY, dia(partido(14, "Cadiz", "Elche", "0-0", 0, "")));
		shadowOf(activity).clickMenuItem(R.id.menu_refresh);
		cargado(activity);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Cadiz", texto(fila(list, 0), R.id.rowLocal));
	}

	@Test
	public void statusDecidesLiveRowsAndTheShareText() throws Exception {
		enjuego activity = enJuego();
		ListView list = lista(activity);
		View enJuego = fila(list, 0), terminado = fila(list, 1), sinJugar = fila(list, 2);

		// A live row shows "Min:" and the live minute in place of date and hour, with the result
		// in red.
		assertEquals("Min:", texto(enJuego, R.id.rowFecha));
		assertEquals("67", texto(enJuego, R.id.rowHora));
		assertEquals(Color.RED, ((TextView) enJuego.findViewById(R.id.rowResultado)).getCurrentTextColor());
		// Live share text ends with two spaces, "Min:" and the minute with an apostrophe.
		assertTrue(compartido(activity, enJuego.findViewById(R.id.btCompartir)).contains("Sevilla  Min: 67'"));

		assertEquals("21/03", texto(terminado, R.id.rowFecha));
		assertEquals("20:45", texto(terminado, R.id.rowHora));
		assertEquals(Color.BLACK, ((TextView) terminado.findViewById(R.id.rowResultado)).getCurrentTextColor());
		assertTrue(compartido(activity, terminado.findViewById(R.id.btCompartir)).contains("Eibar (Final)"));

		// An "x-x" result shows as " - ", and its date column shows the match's own day.
		assertEquals(" - ", texto(sinJugar, R.id.rowResultado));
		assertEquals("16/12", texto(sinJugar, R.id.rowFecha));
		assertTrue(compartido(activity, sinJugar.findViewById(R.id.btCompartir)).contains("Getafe(16/12  20:45)"));
	}

	@Test
	public void dayButtonsStepTheDayAndAskForThatDate() throws Exception {
		// Yesterday and tomorrow are asked for by date, so each needs its own registered body.
		TestWeb.put(consulta(-1), dia(partido(21, "Ayer CF", "Otro", "1-1", 1, "")));
		TestWeb.put(consulta(1), dia(partido(22, "Manana CF", "Otro", "x-x", -1, "")));
		enjuego activity = enJuego();
		TextView fecha = (TextView) activity.findViewById(R.id.tvJornada);
		assertEquals(hoy(0), fecha.getText().toString());

		// One step back asks for yesterday's date and labels the day.
		activity.findViewById(R.id.BtnAnt).performClick();
		cargado(activity);
		assertEquals(hoy(-1), fecha.getText().toString());
		assertEquals(1, lista(activity).getAdapter().getCount());
		assertEquals("Ayer CF", texto(fila(lista(activity), 0), R.id.rowLocal));

		// Two steps forward from yesterday go through today to tomorrow.
		activity.findViewById(R.id.BtnSig).performClick();
		cargado(activity);
		activity.findViewById(R.id.BtnSig).performClick();
		cargado(activity);
		assertEquals(hoy(1), fecha.getText().toString());
		assertEquals("Manana CF", texto(fila(lista(activity), 0), R.id.rowLocal));
	}

	@Test
	public void liveToggleShowsTodaysLiveMatchesThenAllAgain() throws Exception {
		// The live list holds just the live match 11.
		TestWeb.put(DIRECTO, dia(partido(11, "Betis", "Sevilla", "2-1", 0, "")));
		enjuego activity = enJuego();
		TextView fecha = (TextView) activity.findViewById(R.id.tvJornada);
		activity.findViewById(R.id.BtnAnt).performClick();
		cargado(activity);

		// Live mode shows today's live matches even after stepping back to yesterday, labelled
		// "Directo " plus today.
		shadowOf(activity).clickMenuItem(R.id.menu_live);
		cargado(activity);
		assertEquals("Directo " + hoy(0), fecha.getText().toString());
		assertEquals(1, lista(activity).getAdapter().getCount());

		// Toggling again returns to today's full list of three, not to yesterday.
		shadowOf(activity).clickMenuItem(R.id.menu_live);
		cargado(activity);
		assertEquals(hoy(0), fecha.getText().toString());
		assertEquals(3, lista(activity).getAdapter().getCount());
	}

	@Test
	public void matchDataShowsTheEventsAndBothLineupsAsCards() throws Exception {
		enjuego lista = enJuego();
		fila(lista(lista), 0).findViewById(R.id.btDetalles).performClick();
		datosPartido activity = datos(shadowOf(lista).getNextStartedActivity());

		View detalles = pagina(activity, 1).getView();
		assertEquals("Betis", texto(detalles, R.id.local));
		assertEquals("2 - 1", texto(detalles, R.id.resultado));
		// Status 0 with live minute 67 shows as "Min:67'".
		assertEquals("Min:67'", texto(detalles, R.id.estado));
		assertEquals("Primera División - Villamarin", texto(detalles, R.id.estadio));
		assertEquals("Arbitro: Perez", texto(detalles, R.id.arbitro));
		ListView eventos = (ListView) detalles.findViewById(R.id.listPartidos);
		assertEquals(3, eventos.getAdapter().getCount());
		// The goal at minute 7 comes first though it is second in the JSON; single-digit minutes
		// are padded to "07'".
		assertEquals("07' - Gol - Ruben", texto(fila(eventos, 0), R.id.rowFecha));
		assertTrue(textos(pagina(activity, 0).getView()).contains("1 - Adrian"));
	}

	@Test
	public void eventsAndLineupsAreSplitByTeam() throws Exception {
		datosPartido activity = datos(intentPartido());

		ListView eventos = (ListView) pagina(activity, 1).getView().findViewById(R.id.listPartidos);
		TextView local = (TextView) fila(eventos, 0).findViewById(R.id.rowFecha);
		TextView visitante = (TextView) fila(eventos, 1).findViewById(R.id.rowFecha);
		assertEquals("30' - T. Amarilla - Ramos", visitante.getText().toString());
		assertEquals(Color.BLACK, local.getCurrentTextColor());
		assertEquals(Color.rgb(0, 15, 200), visitante.getCurrentTextColor());

		// Page 0 holds the local lineup; a number of "null" shows as "x", so Joaquin's card reads
		// "x - Joaquin".
		assertEquals("[1 - Adrian, x - Joaquin]", jugadores(pagina(activity, 0).getView()).toString());
		assertEquals("[9 - Navas]", jugadores(pagina(activity, 2).getView()).toString());
	}

	@Test
	public void videosListTheMatchVideosAndOpenOne() throws Exception {
		// Two videos, the second with an empty description, to show how an empty one appears.
		TestWeb.put(VIDEOS,
				json("{'data':{'items':[{'title':'Resumen','description':'Goles','thumbnail':{'sqDefault':'http://img.example/v1.png'},"
						+ "'player':{'default':'http://video.example/v1'}},"
						+ "{'title':'Previa','description':'','thumbnail':{'sqDefault':'http://img.example/v2.png'},"
						+ "'player':{'default':'http://video.example/v2'}}]}}"));
		enjuego lista = enJuego();
		fila(lista(lista), 2).findViewById(R.id.btVideos).performClick();
		final videos activity = Robolectric.buildActivity(videos.class, shadowOf(lista).getNextStartedActivity()).setup().get();
		TestWeb.waitFor(() -> !activity.myProgressDialog.isShowing());

		ListView list = (ListView) activity.findViewById(R.id.listPartidos);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Resumen", texto(fila(list, 0), R.id.rowTitle));
		// An empty description shows as "-".
		assertEquals("-", texto(fila(list, 1), R.id.rowDesc));
		// Clicking a video opens its player URL with ACTION_VIEW.
		list.performItemClick(fila(list, 1), 1, 1);
		Intent abrir = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, abrir.getAction());
		assertEquals("http://video.example/v2", abrir.getDataString());
	}

	/**
	 * Match 13 has two channels and match 12 one, shared with 13; match 15 has none, so it should
	 * get no row.
	 */
	static final String TELEVISADOS = dia(partido(13, "Real Madrid", "Getafe", "x-x", -1, canal("b.png", "Alfa") + "," + canal("a.png", "Zeta")),
			partido(12, "Getafe", "Eibar", "1-0", 1, canal("a.png", "Zeta")),
			partido(15, "Sin", "Canal", "x-x", -1, ""));

	static futboltv tv() throws Exception {
		TestWeb.put(HOY, TELEVISADOS);
		// futboltv asks for today's list, so HOY is replaced with the televised matches first.
		final futboltv activity = Robolectric.buildActivity(futboltv.class).setup().get();
		TestWeb.waitFor(() -> !activity.myProgressDialog.isShowing());
		return activity;
	}

	@Test
	public void televisedMatchesShowTheirChannelAndGoToTheCalendar() throws Exception {
		TestWeb.put("http://img.example/a.png", TestWeb.png());
		futboltv activity = tv();
		ListView list = (ListView) activity.findViewById(R.id.listPartidos);
		// Five rows: headers Zeta and Alfa, two matches under Zeta and one under Alfa; the match
		// with no channel has none.
		assertEquals(5, list.getAdapter().getCount());
		final View canal = fila(list, 0);
		assertEquals("Zeta", texto(canal, R.id.rowNombreCanal));
		TestWeb.waitFor(() -> ((ImageView) canal.findViewById(R.id.chanUno)).getDrawable() != null);
		assertNotNull(((ImageView) canal.findViewById(R.id.chanUno)).getDrawable());

		// Row 1 is the not-played match 13; clicking it starts a calendar event whose title is
		// "local-visitor" and whose start comes from the match date, hour and minute.
		list.performItemClick(fila(list, 1), 1, 1);
		Intent evento = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, evento.getAction());
		assertEquals("vnd.android.cursor.item/event", evento.getType());
		assertEquals("Real Madrid-Getafe", evento.getStringExtra("title"));
		Calendar inicio = Calendar.getInstance();
		inicio.setTimeInMillis(evento.getLongExtra("beginTime", 0));
		assertEquals("21/03 20:45", new SimpleDateFormat("dd/MM HH:mm").format(inicio.getTime()));

		// Row 2 is the finished Getafe–Eibar match, and clicking it starts nothing.
		list.performItemClick(fila(list, 2), 2, 2);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void channelHeadersComeBeforeTheirMatchesInLogoOrder() throws Exception {
		// Each row's texts are joined, so headers read as the bare channel name.
		ListView list = (ListView) tv().findViewById(R.id.listPartidos);
		List<String> filas = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			filas.add(String.join(" ", textos(fila(list, i))).trim());
		}
		// Zeta comes first because headers go in logo order and its logo a.png sorts before Alfa's
		// b.png.
		assertEquals("Zeta", filas.get(0));
		assertTrue(filas.get(1).contains("Real Madrid"));
		assertTrue(filas.get(2).contains("Eibar"));
		// Alfa's header is followed by its one match, Real Madrid–Getafe.
		assertEquals("Alfa", filas.get(3));
		assertTrue(filas.get(4).contains("Real Madrid"));
	}

	@Test
	public void dayPagesEachLoadTheirOwnLink() throws Exception {
		TestWeb.put(DIRECTO, dia(partido(11, "Betis", "Sevilla", "2-1", 0, "")));
		TestWeb.put(consulta(-1), dia(partido(21, "Ayer CF", "Otro", "1-1", 1, ""), partido(22, "Ayer UD", "Otro", "0-1", 1, "")));
		directos host = dias();
		ViewPager pager = (ViewPager) host.findViewById(R.id.viewPagerId);
		// The pager opens on page 1, today, between yesterday and live.
		assertEquals(1, pager.getCurrentItem());
		assertEquals("Ayer", ((TitleProvider) pager.getAdapter()).getTitle(0));
		assertEquals("Directo", ((TitleProvider) pager.getAdapter()).getTitle(2));

		final ListView ayer = (ListView) pagina(host, 0).getView().findViewById(R.id.listPartidos);
		final directo hoy = (directo) pagina(host, 1);
		final ListView enDirecto = (ListView) pagina(host, 2).getView().findViewById(R.id.listPartidos);
		// Each page loads on its own, so the wait covers all three: yesterday's two rows, one live
		// row and Hoy's closed dialog.
		TestWeb.waitFor(() -> ayer.getAdapter().getCount() == 2 && enDirecto.getAdapter().getCount() == 1
				&& !hoy.myProgressDialog.isShowing());

		assertEquals("Ayer CF", texto(fila(ayer, 0), R.id.rowLocal));
		// Hoy shows all three of today's matches from HOY.
		assertEquals(3, hoy.part.getAdapter().getCount());
		View enJuego = fila(enDirecto, 0);
		assertEquals("Min:", texto(enJuego, R.id.rowFecha));
		assertEquals(Color.RED, ((TextView) enJuego.findViewById(R.id.rowResultado)).getCurrentTextColor());
		assertTrue(compartido(host, fila(hoy.part, 1).findViewById(R.id.btCompartir)).startsWith("Getafe 1 - 0 Eibar"));
	}

	@Test
	public void matchDetailOpensFromTheHoyPage() throws Exception {
		directo hoy = paginaHoy();
		// From the Hoy page the detail button opens detpartido, not datosPartido.
		fila(hoy.part, 0).findViewById(R.id.btDetalles).performClick();
		Intent intent = shadowOf(hoy.getActivity()).getNextStartedActivity();
		assertEquals(detpartido.class.getName(), intent.getComponent().getClassName());

		final detpartido activity = Robolectric.buildActivity(detpartido.class, intent).setup().get();
		TestWeb.waitFor(() -> !activity.myProgressDialog.isShowing());
		List<String> eventos = new ArrayList<String>();
		for (int i = 0; i < activity.part.getAdapter().getCount(); i++) {
			eventos.add(texto(fila(activity.part, i), R.id.rowFecha));
		}
		// detpartido lists goals and cards together, ordered by minute.
		assertEquals("[07' - Gol - Ruben, 30' - T. Amarilla - Ramos, 52' - Gol - Navas]", eventos.toString());
	}

	@Test
	public void aFailedDownloadLeavesAnEmptyListAndClosesTheDialog() throws Exception {
		// Clearing TestWeb leaves no body for any request.
		TestWeb.reset();
		enjuego activity = enJuego();
		assertEquals(0, lista(activity).getAdapter().getCount());
		assertFalse(activity.myProgressDialog.isShowing());

		assertEquals(0, paginaHoy().part.getAdapter().getCount());

		// match data: no pages from nothing, and the user is told
		ShadowToast.reset();
		// The toast is reset so the wait below only sees the one raised by this screen.
		datosPartido partido = Robolectric.buildActivity(datosPartido.class, intentPartido()).setup().get();
		TestWeb.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Error al obtener los datos", ShadowToast.getTextOfLatestToast());
		assertFalse(partido.myProgressDialog.isShowing());
		// With no record, the pager holds no pages.
		assertNull(pagina(partido, 1));
	}

	@Test
	public void listsChangeOnlyOnTheMainThreadWhenALoadEnds() throws Exception {
		TestWeb.put(DIRECTO, dia(partido(11, "Betis", "Sevilla", "2-1", 0, "")));
		TestWeb.put(consulta(-1), dia(partido(21, "Ayer CF", "Otro", "1-1", 1, "")));
		TestWeb.put(VIDEOS, json("{'data':{'items':[{'title':'Resumen','description':'Goles','thumbnail':{'sqDefault':'http://img.example/v1.png'},"
				+ "'player':{'default':'http://video.example/v1'}}]}}"));
		Intent paginas = intentDias();
		datosPartido partido = datos(intentPartido());
		ListView eventos = (ListView) pagina(partido, 1).getView().findViewById(R.id.listPartidos);
		// Loads started from here on are held in this list instead of running straight away.
		List<Runnable> cargas = TestWeb.retenidas();

		// a refresh with one event less: the shown page keeps its three until the new pages come
		TestWeb.put(API + "match&id=11", PARTIDO.replace(json(",'cards':[{'minute':'30','action':'T. Amarilla','player':'Ramos','team':'visitor','action_icon':'amarilla.gif'}]"), ""));
		// The new record has no card, so a refreshed events page would show two rows instead of
		// three.
		shadowOf(partido).clickMenuItem(R.id.menu_refresh);
		// The refresh's load is handed to TestWeb.sinAviso with the shown events list, which per
		// the comment above keeps its three rows until the new pages come.
		TestWeb.sinAviso(cargas, eventos);

		// Each screen is built and then checked the same way with its own lists.
		enjuego livescores = Robolectric.buildActivity(enjuego.class).setup().get();
		TestWeb.sinAviso(cargas, lista(livescores));
		directos dias = Robolectric.buildActivity(directos.class, paginas).setup().get();
		TestWeb.sinAviso(cargas, ((directo) pagina(dias, 1)).part,
				(ListView) pagina(dias, 0).getView().findViewById(R.id.listPartidos),
				(ListView) pagina(dias, 2).getView().findViewById(R.id.listPartidos));
		detpartido detalle = Robolectric.buildActivity(detpartido.class,
				new Intent(RuntimeEnvironment.getApplication(), detpartido.class).putExtra("id", 11)).setup().get();
		TestWeb.sinAviso(cargas, detalle.part);
		videos videos = Robolectric.buildActivity(videos.class, intentVideos()).setup().get();
		// The videos screen asks for VIDEOS, registered above with one item.
		TestWeb.sinAviso(cargas, (ListView) videos.findViewById(R.id.listPartidos));
		futboltv tv = Robolectric.buildActivity(futboltv.class).setup().get();
		TestWeb.sinAviso(cargas, (ListView) tv.findViewById(R.id.listPartidos));

		// handed on, the rows show
		TestWeb.waitFor(() -> !tv.myProgressDialog.isShowing());
		// The livescores list shows today's three matches.
		assertEquals(3, lista(livescores).getAdapter().getCount());
		// The refreshed record has only its two goals.
		assertEquals(2, ((ListView) pagina(partido, 1).getView().findViewById(R.id.listPartidos)).getAdapter().getCount());
		assertEquals(2, detalle.part.getAdapter().getCount());
		assertEquals(1, ((ListView) videos.findViewById(R.id.listPartidos)).getAdapter().getCount());
		// Of today's matches only 11 has a channel, giving one header and one match row.
		assertEquals(2, ((ListView) tv.findViewById(R.id.listPartidos)).getAdapter().getCount());
	}

	@Test
	public void screensLeftWhileLoadingCloseTheirDialogs() throws Exception {
		Intent paginas = intentDias();
		// match data shown, then refreshed
		ActivityController<datosPartido> partido = Robolectric.buildActivity(datosPartido.class, intentPartido()).setup();
		TestWeb.waitFor(() -> pagina(partido.get(), 1) != null);
		// The refresh and each screen built below start loads that are held, so every dialog is
		// still showing when its screen is closed.
		List<Runnable> cargas = TestWeb.retenidas();
		shadowOf(partido.get()).clickMenuItem(R.id.menu_refresh);
		List<ActivityController<? extends Activity>> pantallas = new ArrayList<ActivityController<? extends Activity>>();
		pantallas.add(Robolectric.buildActivity(enjuego.class).setup());
		pantallas.add(Robolectric.buildActivity(videos.class, intentVideos()).setup());
		pantallas.add(partido);
		pantallas.add(Robolectric.buildActivity(directos.class, paginas).setup());
		List<ProgressDialog> dialogos = List.of(((enjuego) pantallas.get(0).get()).myProgressDialog,
				((videos) pantallas.get(1).get()).myProgressDialog, ((datosPartido) pantallas.get(2).get()).myProgressDialog,
				((directo) pagina((directos) pantallas.get(3).get(), 1)).myProgressDialog);
		// Each screen is checked against the dialog at the same index, then taken through pause,
		// stop and destroy.
		for (ActivityController<? extends Activity> pantalla : pantallas) {
			assertTrue(dialogos.get(pantallas.indexOf(pantalla)).isShowing());
			pantalla.pause().stop().destroy();
		}
		for (ProgressDialog dialogo : dialogos) {
			assertFalse(dialogo.isShowing());
		}
		// the loads end after their screens went: nothing is built on them
		for (Runnable carga : cargas) {
			carga.run();
		}
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}
}
