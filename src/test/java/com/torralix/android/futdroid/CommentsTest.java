/*
 * Tests the latest-comments screen, the user report form and EntityLoader, reaching each screen
 * the way the app does. desdeMenu builds main, clicks a menu item and returns the Intent that
 * click started, which then launches the screen under test. TestWeb serves canned responses; it is
 * reset before each test, with a PNG registered for the comment photo URL. comentario builds the
 * comment JSON, and TestWeb.waitFor waits for the background load.
 */
package com.torralix.android.futdroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.socialize.CommentUtils;
import com.socialize.entity.Entity;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Latest comments, report a user, entity loader, and main's menu that opens them. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

	/**
	 * Photo URL used by every comment; setUp registers a PNG for it, so photo loads succeed.
	 */
	static final String FOTO = "http://images.socialize.example/ana.png";

	@Before
	public void setUp() throws Exception {
		TestWeb.reset();
		// Registered after the reset, because reset clears all canned responses.
		TestWeb.put(FOTO, TestWeb.png());
	}

	/**
	 * Builds one comment object: the user's display name and photo, the date in milliseconds, the
	 * text, the entity key and the entity name. Values go in unescaped, so they must not contain
	 * quotes or backslashes.
	 */
	static String comentario(String user, long date, String text, String key, String name) {
		return "{\"user\":{\"displayName\":\"" + user + "\",\"smallImageUri\":\"" + FOTO + "\"},\"date\":" + date
				+ ",\"text\":\"" + text + "\",\"entityKey\":\"" + key + "\",\"entityDisplayName\":\"" + name + "\"}";
	}

	/** The Intent main's menu item starts. */
	static Intent desdeMenu(int id) {
		main m = Robolectric.buildActivity(main.class).setup().get();
		shadowOf(m).clickMenuItem(id);
		// The Intent produced by the menu click, read from the shadow's queue of started
		// activities.
		return shadowOf(m).getNextStartedActivity();
	}

	static ultimos abreUltimos() throws Exception {
		ultimos u = Robolectric.buildActivity(ultimos.class, desdeMenu(R.id.menu_ultimos)).setup().get();
		// Setting the adapter marks the end of the background load, so this waits for it.
		TestWeb.waitFor(() -> u.coments.getAdapter() != null);
		return u;
	}

	@Test
	public void menuOpensUltimosFavoritasAndEnviar() {
		assertEquals(ultimos.class.getName(), desdeMenu(R.id.menu_ultimos).getComponent().getClassName());
		assertEquals(favoritas.class.getName(), desdeMenu(R.id.menu_anadir).getComponent().getClassName());
		assertEquals(enviar.class.getName(), desdeMenu(R.id.reportar).getComponent().getClassName());
	}

	@Test
	public void ultimosListsCommentsAndTapOpensTheThread() throws Exception {
		// Two comments in one items array, so the list is expected to hold two rows.
		TestWeb.put(CommentUtils.COMENTARIOS, "{\"items\":[" + comentario("Ana", 1000L, "Golazo", "k1", "Betis - Sevilla")
				+ "," + comentario("Luis", 2000L, "Penalti", "k2", "Madrid - Getafe") + "]}");
		ultimos u = abreUltimos();
		ListView list = u.coments;
		assertEquals(2, list.getAdapter().getCount());

		// The log is cleared so the assertion sees only what the tap logs.
		ShadowLog.clear();
		// Tapping position 1 must open the thread of the second comment, whose key is k2.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		assertTrue(ShadowLog.getLogsForTag("Socialize").stream()
				.anyMatch(l -> l.msg.equals("comments of k2 (Madrid - Getafe)")));
	}

	@Test
	public void commentFieldsJoinedAndSplitByTripleSemicolon() throws Exception {
		// A fixed timestamp, so both the stored field and the Date text can be compared exactly.
		long ms = 1700000000000L;
		TestWeb.put(CommentUtils.COMENTARIOS, "{\"items\":[" + comentario("Ana", ms, "Golazo", "k1", "Betis - Sevilla") + "]}");
		ultimos u = abreUltimos();
		// grs keeps the fields in the order user, photo, date, text, entity name, key, which
		// differs from the JSON order.
		assertEquals("Ana;;;" + FOTO + ";;;" + ms + ";;;Golazo;;;Betis - Sevilla;;;k1", u.grs.get(0));

		View row = u.coments.getAdapter().getView(0, null, u.coments);
		assertEquals("Ana", ((TextView) row.findViewById(R.id.rowUser)).getText().toString());
		// The date row shows Date.toString of the milliseconds value.
		assertEquals(new Date(ms).toString(), ((TextView) row.findViewById(R.id.rowDate)).getText().toString());
		assertEquals("Golazo", ((TextView) row.findViewById(R.id.rowComentario)).getText().toString());
		assertEquals("Betis - Sevilla", ((TextView) row.findViewById(R.id.rowEntity)).getText().toString());
	}

	@Test
	public void failedCommentDownloadLeavesTheListEmpty() throws Exception {
		ShadowLog.clear();
		// Nothing is registered for the comments URL after the reset, so the download fails.
		ultimos u = Robolectric.buildActivity(ultimos.class, desdeMenu(R.id.menu_ultimos)).setup().get();
		TestWeb.waitFor(() -> ShadowLog.getLogsForTag("Socialize").stream().anyMatch(l -> l.msg.startsWith("comments not read")));
		// On failure the adapter is never set and grs stays empty.
		assertNull(u.coments.getAdapter());
		assertTrue(u.grs.isEmpty());
	}

	static Intent envia(String nombre, String foro, String motivo) {
		// Reaches enviar through main's menu, fills the three fields by their view ids, clicks
		// send, and returns the Intent that was started.
		enviar e = Robolectric.buildActivity(enviar.class, desdeMenu(R.id.reportar)).setup().get();
		((EditText) e.findViewById(R.id.txtMarca)).setText(nombre);
		((EditText) e.findViewById(R.id.txtCerveza)).setText(foro);
		((EditText) e.findViewById(R.id.txtEstilo)).setText(motivo);
		shadowOf(e).clickMenuItem(R.id.menu_enviar);
		return shadowOf(e).getNextStartedActivity();
	}

	@Test
	public void enviarSendsTheReportByMail() {
		Intent i = envia("pepe", "Betis", "insultos");
		assertEquals(Intent.ACTION_SEND, i.getAction());
		assertEquals("text/plain", i.getType());
		// The recipient list holds exactly one support address.
		assertArrayEquals(new String[] { "reportes@soporte.example" }, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Social Futbol - Reportar a un usuario", i.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body has one "Label: value\n" line per field, in the order Nombre, Foro, Motivo.
		assertEquals("Nombre: pepe\nForo: Betis\nMotivo: insultos\n", i.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void emptyReportFieldStillSendsItsLabel() {
		// An empty field still sends its label with nothing after the colon.
		assertEquals("Nombre: pepe\nForo: \nMotivo: \n", envia("pepe", "", "").getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void entityLoaderOpensMain() {
		// Here enviar only provides a context for loadEntity.
		enviar e = Robolectric.buildActivity(enviar.class).setup().get();
		new EntityLoader().loadEntity(e, Entity.newInstance("k1", "Betis - Sevilla"));
		assertEquals(main.class.getName(), shadowOf(e).getNextStartedActivity().getComponent().getClassName());
	}
}
