/*
 * Stand-in for the Socialize SDK (com.socialize), not the real library: no sign-in, no network
 * but where its header says so, no UI.
 */
package com.socialize.ui;

import android.app.Activity;
import android.content.Context;

import com.socialize.entity.Entity;

public interface SocializeEntityLoader {
	void loadEntity(Activity activity, Entity entity);

	boolean canLoad(Context context, Entity entity);
}
