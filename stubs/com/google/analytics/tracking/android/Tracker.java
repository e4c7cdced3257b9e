/*
 * Stand-in for Google Analytics v2 (com.google.analytics.tracking.android), not the real library:
 * records nothing.
 */
package com.google.analytics.tracking.android;

public class Tracker {

	public void sendView(String screen) {
	}
}
