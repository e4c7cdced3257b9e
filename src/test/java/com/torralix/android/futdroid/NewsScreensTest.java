/*
 * Drives the news and transfers screens through Robolectric: the tabbed feed lists and their
 * favourites page, feed reading and item display, the transfer-market list and the newspaper cover
 * screen. setUp calls TestWeb.reset before each test, and each test then registers canned HTTP
 * bodies with TestWeb, built by the rss and item helpers, before it builds an activity. The page,
 * names and tap helpers switch the pager, read list rows and click a row to capture the Intent it
 * starts. Tests feed that Intent into the next activity. Favourites are checked through the
 * "noticias" and "fichajes" SharedPreferences files the screens read and write.
 */
package com.torralix.android.futdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** News and transfers pager, feeds, transfer markets and newspaper covers. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

	/**
	 * Feed address shared by the feed tests. Only the tests that register a body for it with
	 * TestWeb get any items from it.
	 */
	static final String FEED = "http://www.mercafutbol.com/fichajes/espana/feed/";

	/**
	 * Wraps the given item elements in a minimal RSS 2.0 channel with a fixed title, so each test
	 * lists only the items it needs.
	 */
	static String rss(String... items) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel><title>Feed</title>"
				+ String.join("", items) + "</channel></rss>";
	}

	/**
	 * A null description leaves out the whole description element, which lets a test check how a
	 * missing field is read.
	 */
	static String item(String title, String description, String link) {
		return "<item><title>" + title + "</title>" + (description == null ? "" : "<description>" + description
				+ "</description>") + "<link>" + link + "</link></item>";
	}

	Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		// Runs before every test, so responses registered by one test are not left in place for
		// the next.
		TestWeb.reset();
	}

	/**
	 * The fragment is looked up by the "android:switcher:<pager id>:<position>" tag that
	 * FragmentPagerAdapter gives its pages. Idling the main looper after setCurrentItem lets that
	 * page be created and attached before findFragmentByTag runs.
	 */
	static ListView page(FragmentActivity activity, int position, int listId) {
		((ViewPager) activity.findViewById(R.id.viewPagerId)).setCurrentItem(position);
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewPagerId + ":" + position)
				.getView().findViewById(listId);
	}

	/**
	 * Casts every adapter item to Liga, so it only works on lists whose adapter holds Liga
	 * entries, such as the feed pages.
	 */
	static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			names.add(((Liga) list.getAdapter().getItem(i)).getNombre());
		}
		return names;
	}

	static Intent tap(ListView list, int position) {
		// A fresh row view is built for the click, so the row does not have to be laid out on
		// screen first.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		// The list's context is the hosting activity. The next started Intent is null when the
		// click opens nothing.
		return shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
	}

	@Test
	public void tickedFeedIsSavedAndShownInFavoritos() {
		noticiasyfichajes activity = Robolectric.buildActivity(noticiasyfichajes.class,
				new Intent(context, noticiasyfichajes.class)).setup().get();
		assertEquals("Noticias y Fichajes", activity.getTitle().toString());
		ListView noticias = page(activity, 0, R.id.listLigas);
		// Page 0 lists all 11 news sources, and ticking the star on row 1 is what marks it as a
		// favourite.
		assertEquals(11, noticias.getAdapter().getCount());
		((CheckBox) noticias.getAdapter().getView(1, null, noticias).findViewById(R.id.iconFav)).performClick();

		// Each flag is stored under the list name plus the row position, for example row 1 under
		// "noticias_1". "total" keeps the entry count at save time.
		SharedPreferences prefs = context.getSharedPreferences("noticias", Context.MODE_PRIVATE);
		assertTrue(prefs.getBoolean("noticias_1", false));
		assertEquals(11, prefs.getInt("total", 0));

		// Page 1 lists only the ticked rows, so one tick gives exactly one favourite.
		ListView favoritos = page(activity, 1, R.id.listLigas);
		assertEquals(List.of("Marca 1ªDiv."), names(favoritos));
		// Opening a favourite starts feedrss with the feed address in "link" and the screen title
		// in "titulo".
		Intent feed = tap(favoritos, 0);
		assertEquals(feedrss.class.getName(), feed.getComponent().getClassName());
		assertEquals("http://estaticos.marca.com/rss/futbol_1adivision.xml", feed.getStringExtra("link"));
		assertEquals("Marca - 1ªDiv", feed.getStringExtra("titulo"));
	}

	@Test
	public void favouriteFlagsFollowListPositions() {
		// Flags are seeded before the activity is built, so they are read at start-up and not
		// through a click.
		context.getSharedPreferences("noticias", Context.MODE_PRIVATE).edit()
				.putInt("total", 10).putBoolean("noticias_0", true).putBoolean("noticias_9", true).commit();
		// The "fichajes" file holds its own flags. Page 1 merges both files, news first: news rows
		// 0 and 9 and transfer rows 5 and 7 give the four names below.
		context.getSharedPreferences("fichajes", Context.MODE_PRIVATE).edit()
				.putInt("total", 8).putBoolean("fichajes_5", true).putBoolean("fichajes_7", true).commit();
		noticiasyfichajes activity = Robolectric.buildActivity(noticiasyfichajes.class).setup().get();

		// Fewer saved flags than entries: the later entries are left out.
		assertEquals(List.of("Portadas de diarios", "Mundo Deportivo 2ªDiv.", "Argentina", "España 1ªDiv - Fichajes.com"),
				names(page(activity, 1, R.id.listLigas)));
		ListView fichajes = page(activity, 2, R.id.listLigas);
		assertEquals(17, fichajes.getAdapter().getCount());
		// Row 7 is ticked and row 6 is not, so the checkbox follows the flag stored for that exact
		// position.
		assertTrue(((CheckBox) fichajes.getAdapter().getView(7, null, fichajes).findViewById(R.id.iconFav)).isChecked());
		assertFalse(((CheckBox) fichajes.getAdapter().getView(6, null, fichajes).findViewById(R.id.iconFav)).isChecked());
	}

	@Test
	public void feedListsItemsAndOpensOne() throws Exception {
		TestWeb.put(FEED, rss(item("Fichaje 1", "&lt;b&gt;Llega&lt;/b&gt; un delantero", "http://noticia.example/1"),
				item("Fichaje 2", "Sale un portero", "http://noticia.example/2")));
		Intent intent = new Intent(context, feedrss.class).putExtra("link", FEED).putExtra("titulo", "Fichajes España");
		// The loads started while the activity is being built are captured here, so they can be
		// run against the list after setup.
		List<Runnable> cargas = TestWeb.retenidas();
		feedrss activity = Robolectric.buildActivity(feedrss.class, intent).setup().get();
		TestWeb.sinAviso(cargas, activity.rssListView);
		// Waits until both items reach the list adapter, then checks the title and the closed
		// progress dialog.
		TestWeb.waitFor(() -> activity.rssListView.getAdapter().getCount() == 2);
		assertEquals("Fichajes España", activity.getTitle().toString());
		assertEquals(2, activity.rssListView.getAdapter().getCount());
		assertFalse(activity.myProgressDialog.isShowing());

		Intent shown = tap(activity.rssListView, 0);
		RssItemDisplayer item = Robolectric.buildActivity(RssItemDisplayer.class, shown).setup().get();
		assertEquals("Fichaje 1", ((TextView) item.findViewById(R.id.titleTextView)).getText().toString().trim());
		String content = ((TextView) item.findViewById(R.id.contentTextView)).getText().toString();
		// The escaped bold markup in the description is removed before display, and the item's
		// link is shown at the end of the content.
		assertTrue(content, content.startsWith("Llega un delantero"));
		assertTrue(content, content.endsWith("http://noticia.example/1"));
	}

	@Test
	public void feedItemWithMissingFieldIsKeptWithItEmpty() throws Exception {
		TestWeb.put(FEED, rss(item("Sin descripcion", null, "http://noticia.example/3"),
				"<item><title><![CDATA[Con <i>CDATA</i>]]></title><description>Texto</description></item>"));
		// The parser is called directly here, with no activity involved.
		ArrayList<RssItem> items = RssItem.getRssItems(FEED);
		assertEquals(2, items.size());
		// A missing description is kept as an empty string, not dropped.
		assertEquals("", items.get(0).getDescription());
		assertEquals("http://noticia.example/3", items.get(0).getLink());
		// CDATA text is kept as it stands, inner tags included, and the second item's missing link
		// also reads as "".
		assertEquals("Con <i>CDATA</i>", items.get(1).getTitle());
		assertEquals("", items.get(1).getLink());
	}

	@Test
	public void failedDownloadsLeaveTheScreensEmpty() throws Exception {
		// No body was registered for FEED, so the parser returns an empty list instead of failing.
		assertTrue(RssItem.getRssItems(FEED).isEmpty());
		Intent intent = new Intent(context, feedrss.class).putExtra("link", FEED).putExtra("titulo", "Fichajes España");
		feedrss activity = Robolectric.buildActivity(feedrss.class, intent).setup().get();
		// The progress dialog closes even when nothing arrives, leaving an empty list.
		TestWeb.waitFor(() -> !activity.myProgressDialog.isShowing());
		assertFalse(activity.myProgressDialog.isShowing());
		assertEquals(0, activity.rssListView.getAdapter().getCount());

		// The "datos" extra packs five fields separated by ";;;": key, display name, cover image
		// address, feed address and a yyyy-MM-dd date.
		Intent datos = new Intent(context, detallesNot.class).putExtra("datos",
				"as;;;As;;;http://portadas.example/2013-05-20/as.jpg;;;" + FEED + ";;;2013-05-20");
		detallesNot covers = Robolectric.buildActivity(detallesNot.class, datos).setup().get();
		long inicio = System.currentTimeMillis();
		// There is no state change to wait for when the cover fails, so the test waits a fixed
		// half second before checking that no image appeared.
		TestWeb.waitFor(() -> System.currentTimeMillis() - inicio > 500);
		// The title joins the display name and the date turned from yyyy-MM-dd into dd/MM/yyyy.
		assertEquals("As - 20/05/2013", covers.getTitle().toString());
		ImageView cover = (ImageView) covers.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewPagerId + ":0").getView().findViewById(R.id.portada);
		assertNull(cover.getDrawable());
	}

	@Test
	public void transferMarketsOpenTheirFeed() {
		fichajes activity = Robolectric.buildActivity(fichajes.class, new Intent(context, fichajes.class)).setup().get();
		assertEquals(7, activity.part.getAdapter().getCount());
		Intent feed = tap(activity.part, 1);
		assertEquals(feedrss.class.getName(), feed.getComponent().getClassName());
		assertEquals("http://www.mercafutbol.com/fichajes/inglaterra/feed/", feed.getStringExtra("link"));
		assertEquals("Fichajes Inglaterra", feed.getStringExtra("titulo"));
	}

	@Test
	public void newspaperOpensItsCoverAndNews() throws Exception {
		noticiasyfichajes nf = Robolectric.buildActivity(noticiasyfichajes.class).setup().get();
		// Row 0 of the news page opens the list of newspaper covers, not a feed.
		Intent portadas = tap(page(nf, 0, R.id.listLigas), 0);
		assertEquals(noticias.class.getName(), portadas.getComponent().getClassName());
		noticias list = Robolectric.buildActivity(noticias.class, portadas).setup().get();
		Intent datos = tap(list.portadas, 0);

		Date hoy = new Date();
		// The cover address carries today's date as yyyy-MM-dd, so the test registers the image
		// under that same address.
		String dia = new SimpleDateFormat("yyyy-MM-dd").format(hoy);
		TestWeb.put("http://portadas.example/" + dia + "/marca.jpg", TestWeb.png());
		TestWeb.put("http://estaticos.marca.com/rss/futbol_1adivision.xml", rss(item("Gana el Betis", "1-0", "http://noticia.example/4")));
		detallesNot activity = Robolectric.buildActivity(detallesNot.class, datos).setup().get();
		// The title shows today's date again, this time as dd/MM/yyyy.
		assertEquals("Marca - " + new SimpleDateFormat("dd/MM/yyyy").format(hoy), activity.getTitle().toString());

		ImageView cover = (ImageView) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewPagerId + ":0").getView().findViewById(R.id.portada);
		// The cover loads in the background, so the test waits for a drawable before asserting.
		TestWeb.waitFor(() -> cover.getDrawable() != null);
		assertNotNull(cover.getDrawable());
		// Page 1 of the cover screen lists the newspaper's feed items. Tapping one starts
		// RssItemDisplayer with the item title in "title".
		ListView news = page(activity, 1, R.id.listNoticias);
		TestWeb.waitFor(() -> news.getAdapter().getCount() == 1);
		Intent shown = tap(news, 0);
		assertEquals(RssItemDisplayer.class.getName(), shown.getComponent().getClassName());
		assertEquals("Gana el Betis", shown.getStringExtra("title"));

		// The config menu item opens a store page through a market: URI, which the next started
		// Intent exposes as its data.
		shadowOf(activity).clickMenuItem(R.id.menu_config);
		assertEquals("market://details?id=com.rf.covertimes.android",
				shadowOf(activity).getNextStartedActivity().getData().toString());
	}
}
