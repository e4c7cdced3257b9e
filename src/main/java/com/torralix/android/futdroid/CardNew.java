/*
 * Builds the card view for one lineup player. It inflates the card layout, fills in the title and
 * the goal, yellow-card and red-card texts, and shows the icon resource until the photo is ready.
 * The photo is fetched through this card's own ImageThreadLoader. A bitmap that is already cached
 * is set at once; otherwise the loader's listener replaces the icon later, on the main thread.
 */
package com.torralix.android.futdroid;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordavo.cardsui.objects.Card;

import java.net.MalformedURLException;

/**
 * Tarjeta de un jugador de la alineacion: titulo, foto (el icono hasta que llega la imagen) y
 * sus goles, amarillas y rojas.
 */
public class CardNew extends Card {

	String titulo;
	/**
	 * Drawable resource id shown as the placeholder while the photo is missing or still
	 * downloading.
	 */
	int icono;
	String descripcion;
	String foto;
	String goles;
	String amarillas;
	String rojas;

	/**
	 * Each card owns its loader, so the loader's cache is shared only between calls on this same
	 * card.
	 */
	private ImageThreadLoader imageLoader = new ImageThreadLoader();

	public CardNew(String titulo, int icono, String descripcion, String foto, String goles, String amarillas, String rojas) {
		this.titulo = titulo;
		this.icono = icono;
		this.descripcion = descripcion;
		this.foto = foto;
		this.goles = goles;
		this.amarillas = amarillas;
		this.rojas = rojas;
	}

	@Override
	public View getCardContent(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.card_new, null);

		((TextView) view.findViewById(R.id.title)).setText(titulo);
		((TextView) view.findViewById(R.id.goles)).setText(goles);
		((TextView) view.findViewById(R.id.amarillas)).setText(amarillas);
		((TextView) view.findViewById(R.id.rojas)).setText(rojas);

		final ImageView imagen = (ImageView) view.findViewById(R.id.imageView1);
		// Set before the load starts, so the icon shows during the download and a bitmap set later
		// simply overwrites it.
		imagen.setImageResource(icono);
		// If foto is not a valid URL, loadImage throws before starting any thread, the exception
		// is swallowed, and the icon stays.
		try {
			Bitmap bitmap = imageLoader.loadImage(foto, new ImageThreadLoader.ImageLoadedListener() {
				public void imageLoaded(Bitmap imageBitmap) {
					imagen.setImageBitmap(imageBitmap);
				}
			});
			// loadImage returns null when the photo is not cached yet; in that case only the
			// listener above will set the image.
			if (bitmap != null) {
				imagen.setImageBitmap(bitmap);
			}
		} catch (MalformedURLException e) {
		}
		return view;
	}
}
