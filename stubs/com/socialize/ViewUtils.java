/*
 * Stand-in for the Socialize SDK (com.socialize), not the real library: no sign-in, no network
 * but where its header says so, no UI.
 */
package com.socialize;

import android.app.Activity;

import com.socialize.entity.Entity;
import com.socialize.listener.view.ViewAddListener;

public class ViewUtils {

	/** Records nothing; the listener is not called. */
	public static void view(Activity activity, Entity entity, ViewAddListener listener) {
	}
}
