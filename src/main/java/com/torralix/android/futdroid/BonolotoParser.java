/*
 * Downloads an XML document from the URL fixed at construction and flattens four kinds of tags
 * into one list of strings. parse opens the connection through getInputStream and walks the
 * pull-parser events. On each start tag named Fecha, Resultado, Premio or enlace it appends text
 * or attribute values; other tags add nothing. Any exception along the way, including the wrapped
 * I/O failure from getInputStream, makes parse return null, and an opened stream is closed in
 * every case.
 */
package com.torralix.android.futdroid;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class BonolotoParser {
    private URL rssUrl;

    /**
     * A malformed address fails here at construction as an unchecked exception, not later in
     * parse.
     */
    public BonolotoParser(String url) {
        try {
            this.rssUrl = new URL(url);
        }catch (MalformedURLException e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns one flat list of strings in document order, so callers must know how many entries
     * each tag adds. Any network or XML error gives null, which the caller reports.
     */
    public ArrayList<String> parse() {
        ArrayList<String> noticias = null;
        XmlPullParser parser = Xml.newPullParser();
        String noticiaActual;
        InputStream entrada = null;
        try {
            // auto-detect the encoding from the stream
            entrada = this.getInputStream();
            parser.setInput(entrada, null);
            int evento = parser.getEventType();
            while (evento != XmlPullParser.END_DOCUMENT){
                String etiqueta;
                switch(evento){
                    case XmlPullParser.START_DOCUMENT:
                        // The list exists only once the START_DOCUMENT event is seen, which is the
                        // parser's first event after setInput.
                        noticias = new ArrayList<String>();
                        break;
                    case XmlPullParser.START_TAG:
                        etiqueta = parser.getName();
                        if(etiqueta.equals("Fecha")){
                            noticiaActual = parser.nextText();
                            noticias.add(noticiaActual);
                        }else if(etiqueta.equals("Resultado")){
                            // Takes the attribute at index 1, the second one, so the result
                            // depends on attribute order in the feed.
                            noticiaActual = parser.getAttributeValue(1);
                            noticias.add(noticiaActual);
                        }
                        else if(etiqueta.equals("Premio")) {
                            // Premio always adds two entries, so positions stay aligned: first the
                            // third attribute, or a "0" placeholder when there are at most two
                            // attributes, then the second attribute.
                            if(parser.getAttributeCount()>2){
                            noticiaActual = parser.getAttributeValue(2).trim();
                            noticias.add(noticiaActual);
                            }else {
                                noticias.add("0");
                            }
                            noticiaActual = parser.getAttributeValue(1).trim();
                            noticias.add(noticiaActual);
                        }
                        else if(etiqueta.equals("enlace")) {
                            // Strips markup with a non-greedy match, so "<b>5</b> euros" becomes
                            // "5 euros".
                            noticiaActual = parser.nextText().replaceAll("\\<.*?>","");
                            noticias.add(noticiaActual);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        etiqueta = parser.getName();
                        break;
                }
                evento = parser.next();
            }
        }catch (Exception e){
            return null;
        }finally {
            try {
                if (entrada != null) entrada.close();
            } catch (IOException e) {
            }
        }
        return noticias;
    }
    private InputStream getInputStream() {
        try {
            // The wrapping RuntimeException is caught by parse's catch block, which turns it into
            // a null result.
            return rssUrl.openConnection().getInputStream();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
