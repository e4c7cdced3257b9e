package com.torralix.android.futdroid;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONObject;

/**
 * Descarga una URL de la API de futbol y la lee como JSON. Si la descarga o el JSON fallan
 * devuelve un objeto vacio: quien llama lee sus claves dentro de un try, de modo que la pantalla
 * se queda sin filas.
 */
public class DirectoParser {

	public JSONObject getJSONFromUrl(String url) {
		JSONObject json = new JSONObject();
		try {
			InputStream is = new URL(url).openStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			StringBuilder sb = new StringBuilder();
			String linea;
			while ((linea = reader.readLine()) != null) {
				sb.append(linea).append("\n");
			}
			is.close();
			json = new JSONObject(sb.toString());
		} catch (Exception e) {
			Log.e("DirectoParser", "Error al leer " + url + ": " + e.toString());
		}
		return json;
	}
}
