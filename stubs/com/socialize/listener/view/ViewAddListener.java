/*
 * Stand-in for the Socialize SDK (com.socialize), not the real library: no sign-in, no network
 * but where its header says so, no UI.
 */
package com.socialize.listener.view;

import com.socialize.entity.View;
import com.socialize.error.SocializeException;

public interface ViewAddListener {
	void onCreate(View result);

	void onError(SocializeException error);
}
