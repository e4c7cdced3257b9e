/*
 * Stand-in for the Socialize SDK (com.socialize), not the real library: no sign-in, no network
 * but where its header says so, no UI.
 */
package com.socialize.listener;

import android.content.Context;

import com.socialize.android.ioc.IOCContainer;
import com.socialize.error.SocializeException;

public interface SocializeInitListener {
	void onInit(Context context, IOCContainer container);

	void onError(SocializeException error);
}
