/*
 * Holds one RSS item and turns a feed into a list of them. getRssItems downloads the URL and
 * parses it into a DOM. It then makes one RssItem per item element, using texto for each field.
 */
package com.torralix.android.futdroid;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Un elemento de un feed RSS 2.0: titulo, descripcion y enlace.
 */
public class RssItem {

	private String title;
	private String description;
	private String link;

	public RssItem(String title, String description, String link) {
		this.title = title;
		this.description = description;
		this.link = link;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getLink() {
		return link;
	}

	/**
	 * Lee los <item> del feed. Un campo que falta queda vacio; si la descarga falla la lista
	 * vuelve vacia.
	 */
	public static ArrayList<RssItem> getRssItems(String feedUrl) {
		ArrayList<RssItem> rssItems = new ArrayList<RssItem>();
		try {
			URL url = new URL(feedUrl);
			InputStream is = url.openStream();
			DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			Document document = db.parse(is);
			is.close();
			// getElementsByTagName searches all descendants, so item elements anywhere in the
			// document are collected, in document order.
			NodeList nodeList = document.getElementsByTagName("item");
			for (int i = 0; i < nodeList.getLength(); i++) {
				Element entry = (Element) nodeList.item(i);
				rssItems.add(new RssItem(texto(entry, "title"), texto(entry, "description"), texto(entry, "link")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rssItems;
	}

	/**
	 * Returns the trimmed text of the first descendant with this tag. For example, <title>  Gol
	 * </title> gives "Gol", and a missing tag gives "".
	 */
	private static String texto(Element entry, String tag) {
		NodeList nodos = entry.getElementsByTagName(tag);
		if (nodos.getLength() == 0)
			return "";
		return nodos.item(0).getTextContent().trim();
	}
}
