/*
 * Stand-in for the Socialize SDK (com.socialize), not the real library: no sign-in, no network
 * but where its header says so, no UI.
 *
 * Network: getCommentsByApplication reads the application's comments as JSON from the one fixed URL
 * COMENTARIOS (a host of this stand-in's own, answered by the web stand-in), in this form:
 * {"items":[{"user":{"displayName":"..","smallImageUri":".."},"date":<ms>,"text":"..",
 * "entityKey":"..","entityDisplayName":".."}, ...]}. The start/end range is not applied.
 */
package com.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.socialize.entity.Comment;
import com.socialize.entity.Entity;
import com.socialize.entity.ListResult;
import com.socialize.entity.User;
import com.socialize.error.SocializeException;
import com.socialize.listener.comment.CommentListListener;
import com.socialize.ui.comment.LinkifyCommentViewActionListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentUtils {

	public static final String COMENTARIOS = "http://comments.socialize.example/comments.json";

	/** Opens no comment screen: logs the entity whose thread would open. */
	public static void showCommentView(Activity activity, Entity entity, LinkifyCommentViewActionListener listener) {
		Log.i("Socialize", "comments of " + entity.getKey() + " (" + entity.getDisplayName() + ")");
	}

	/** Downloads on a background thread; the listener is called on the main thread. */
	public static void getCommentsByApplication(Activity activity, int start, int end, final CommentListListener listener) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			public void run() {
				try {
					final ListResult<Comment> result = new ListResult<Comment>(leer());
					main.post(new Runnable() {
						public void run() {
							listener.onList(result);
						}
					});
				} catch (final Exception e) {
					Log.w("Socialize", "comments not read: " + e);
					main.post(new Runnable() {
						public void run() {
							listener.onError(new SocializeException(e.toString()));
						}
					});
				}
			}
		}).start();
	}

	private static List<Comment> leer() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream in = new URL(COMENTARIOS).openStream();
		try {
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
		}
		JSONArray items = new JSONObject(out.toString("UTF-8")).getJSONArray("items");
		List<Comment> comments = new ArrayList<Comment>();
		for (int i = 0; i < items.length(); i++) {
			JSONObject c = items.getJSONObject(i);
			JSONObject u = c.getJSONObject("user");
			comments.add(new Comment(new User(u.getString("displayName"), u.getString("smallImageUri")),
					c.getLong("date"), c.getString("text"), c.getString("entityKey"), c.getString("entityDisplayName")));
		}
		return comments;
	}
}
