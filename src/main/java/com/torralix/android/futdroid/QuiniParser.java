/*
 * Downloads XML from the URL fixed at construction and walks it with a pull parser, adding two
 * strings per Resultado tag: its third attribute, then its fifth and seventh joined with '-'. Any
 * failure, including the wrapped IOException from opening the stream, ends as a null list.
 */
package com.torralix.android.futdroid;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class QuiniParser {

	private URL rssUrl;

	public QuiniParser(String url) {

		try {
			this.rssUrl = new URL(url);
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		}
	}

	public ArrayList<String> parse() {
		ArrayList<String> noticias = null; 
		XmlPullParser parser = Xml.newPullParser(); 
		InputStream entrada = null;
		try {
			entrada = this.getInputStream();
			parser.setInput(entrada, null);
			String noticiaActual = "";
			int evento = parser.getEventType();
			while (evento != XmlPullParser.END_DOCUMENT) {
				switch (evento) {
				case XmlPullParser.START_DOCUMENT:
					// START_DOCUMENT is the first event, so the list exists before any tag is
					// added.
					noticias = new ArrayList<String>();
					break;
				case XmlPullParser.START_TAG:	
					if(parser.getName().equals("Resultado")){
						// Attributes are read by position, so a Resultado tag with fewer than
						// seven makes the whole parse return null.
						noticiaActual = parser.getAttributeValue(2);
						noticias.add(noticiaActual);
						noticiaActual = "" + parser.getAttributeValue(4) + "-" + parser.getAttributeValue(6);
						noticias.add(noticiaActual);
					}
					break;
				}  
				evento = parser.next();
				} 
			return noticias;
		} catch (Exception e) {
			// A failed download or a broken reply gives null, which the caller reports.
			return null;
		} finally {
			try {
				if (entrada != null) entrada.close();
			} catch (IOException e) {
			}
		}
	}
	private InputStream getInputStream() {
		try {
			return rssUrl.openConnection().getInputStream();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
