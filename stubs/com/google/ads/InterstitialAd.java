/*
 * Stand-in for the Google AdMob Ads SDK (com.google.ads), not the real library: serves no ad.
 */
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Every request fails: the listener set by then is told so on the main thread. */
public class InterstitialAd implements Ad {

	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onFailedToReceiveAd(InterstitialAd.this, AdRequest.ErrorCode.NO_FILL);
				}
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void show() {
	}
}
