/*
 * Stand-in for the Socialize SDK (com.socialize), not the real library: no sign-in, no network
 * but where its header says so, no UI.
 */
package com.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.socialize.listener.SocializeInitListener;

public class Socialize {

	public static void onCreate(Activity activity, Bundle savedInstanceState) {
	}

	public static void initAsync(Context context, SocializeInitListener listener) {
	}
}
