package com.torralix.android.futdroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.graphics.Bitmap;
import android.widget.ListView;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import web.WebStandIn;

/** Test helper: what the web stand-in answers, and waiting for background loads. */
public class TestWeb {

	static File root;

	/** Starts serving a new, empty folder: every URL answers 404 until put. */
	public static void reset() throws Exception {
		root = Files.createTempDirectory("web").toFile();
		WebStandIn.serve(root);
	}

	/** The stand-in answers url with body. */
	public static void put(String url, byte[] body) throws Exception {
		URI uri = URI.create(url);
		String name = uri.getHost() + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
		File file = new File(root, name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), body);
	}

	public static void put(String url, String body) throws Exception {
		put(url, body.getBytes(StandardCharsets.UTF_8));
	}

	/** A small PNG image, for crests, logos and covers. */
	public static byte[] png() {
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/** Runs the main looper until done holds (background tasks post their results to it). */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** From now on each background load waits in the list returned, until it is run by hand. */
	public static List<Runnable> retenidas() {
		List<Runnable> cargas = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(cargas::add);
		return cargas;
	}

	/**
	 * Runs the held loads to their end on this thread, before their results reach the screen. Each
	 * list must still count the rows it was last told of: an adapter's content may change only on
	 * the main thread, followed by a notification, or the list may read rows that are gone.
	 */
	public static void sinAviso(List<Runnable> cargas, ListView... listas) {
		for (Runnable carga : new ArrayList<Runnable>(cargas)) {
			carga.run();
		}
		cargas.clear();
		for (ListView lista : listas) {
			assertEquals(lista.getCount(), lista.getAdapter().getCount());
		}
	}
}
