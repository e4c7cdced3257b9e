/*
 * Stand-in for Google Analytics v2 (com.google.analytics.tracking.android), not the real library:
 * records nothing.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;

public class EasyTracker {

	public static EasyTracker getInstance() {
		return new EasyTracker();
	}

	public void activityStart(Activity activity) {
	}

	public void activityStop(Activity activity) {
	}
}
