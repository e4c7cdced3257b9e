/*
 * Stand-in for Google Analytics v2 (com.google.analytics.tracking.android), not the real library:
 * records nothing.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics {

	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics();
	}

	public Tracker getTracker(String trackingId) {
		return new Tracker();
	}
}
