/*
 * Stand-in for every outside web host the app reaches (football JSON API, pools XML service, RSS
 * feeds, images, the comment list). It is not the real servers: the JVM's http.proxyHost and
 * http.proxyPort point java.net.URL at it, and it answers each absolute URL from the folder it was
 * given, with the file <folder>/<host><path>, plus "?<query>" when the URL has one; 404 when there
 * is no such file. It holds no data of its own.
 */
package web;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class WebStandIn {

	/** JVM-wide, so every class loader's copy of this class answers from the same folder. */
	private static final String FOLDER = "web.standin.folder";

	private static HttpServer server;

	/** Starts the stand-in on 127.0.0.1 at the port of http.proxyPort (once) and serves folder. */
	public static synchronized void serve(File folder) throws IOException {
		System.setProperty(FOLDER, folder.getAbsolutePath());
		if (server != null || System.getProperty(FOLDER + ".port") != null) {
			return;
		}
		int port = Integer.parseInt(System.getProperty("http.proxyPort"));
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		} catch (BindException alreadyServing) {
			return;
		}
		server.createContext("/", exchange -> {
			URI uri = exchange.getRequestURI();
			String name = uri.getHost() + uri.getRawPath()
					+ (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
			File file = new File(System.getProperty(FOLDER), name);
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.setProperty(FOLDER + ".port", String.valueOf(port));
	}
}
