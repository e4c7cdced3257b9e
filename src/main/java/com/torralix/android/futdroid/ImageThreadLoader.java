package com.torralix.android.futdroid;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

/**
 * Carga imagenes (escudos, logos de canales, fotos) en segundo plano y las guarda en memoria.
 */
public class ImageThreadLoader {

	public interface ImageLoadedListener {
		public void imageLoaded(Bitmap imageBitmap);
	}

	private final HashMap<String, Bitmap> cache = new HashMap<String, Bitmap>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Devuelve la imagen si ya esta cargada. Si no, devuelve null, la descarga en otro hilo y
	 * llama a listener en el hilo principal cuando la tiene (si no se pudo leer, no lo llama).
	 */
	public Bitmap loadImage(final String uri, final ImageLoadedListener listener) throws MalformedURLException {
		synchronized (cache) {
			if (cache.containsKey(uri)) {
				return cache.get(uri);
			}
		}
		final URL url = new URL(uri);
		new Thread() {
			@Override
			public void run() {
				Bitmap imagen = null;
				try {
					InputStream is = url.openStream();
					imagen = BitmapFactory.decodeStream(is);
					is.close();
				} catch (Exception e) {
					Log.e("ImageThreadLoader", "Error al leer " + uri + ": " + e.toString());
				}
				if (imagen == null) {
					return;
				}
				synchronized (cache) {
					cache.put(uri, imagen);
				}
				final Bitmap cargada = imagen;
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.imageLoaded(cargada);
					}
				});
			}
		}.start();
		return null;
	}
}
