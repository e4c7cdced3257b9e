/*
 * Stand-in for the Google AdMob Ads SDK (com.google.ads), not the real library: serves no ad.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An empty view where the banner would be. */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
