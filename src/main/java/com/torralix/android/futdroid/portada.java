/*
 * Shows a newspaper front page. It takes the third ";;;" field of its data string as an image URL
 * and loads it through its own ImageThreadLoader. A cached bitmap is set at once; otherwise the
 * listener sets the downloaded one on the main thread.
 */
package com.torralix.android.futdroid;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.net.MalformedURLException;

/**
 * Portada del diario: la imagen del tercer campo de los datos de detallesNot.
 */
public class portada extends Fragment {

	ImageView imagen;
	private ImageThreadLoader imageLoader = new ImageThreadLoader();

	public static portada newInstance(String link) {
		portada pageFragment = new portada();
		Bundle b = new Bundle();
		b.putString("link", link);
		pageFragment.setArguments(b);
		return pageFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.portada, container, false);
		imagen = (ImageView) view.findViewById(R.id.portada);
		// Field 2 of "id;;;name;;;image;;;feed;;;date" is the image URL.
		String url = getArguments().getString("link").split(";;;")[2];
		Bitmap cachedImage = null;
		// A malformed URL throws before any download starts, leaving the image view empty.
		try {
			cachedImage = imageLoader.loadImage(url, new ImageThreadLoader.ImageLoadedListener() {
				public void imageLoaded(Bitmap imageBitmap) {
					imagen.setImageBitmap(imageBitmap);
				}
			});
		} catch (MalformedURLException e) {
		}
		// loadImage returns null until the image is cached, and in that case only the listener
		// sets it.
		if (cachedImage != null) {
			imagen.setImageBitmap(cachedImage);
		}
		return view;
	}
}
