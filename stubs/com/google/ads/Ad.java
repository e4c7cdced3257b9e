/*
 * Stand-in for the Google AdMob Ads SDK (com.google.ads), not the real library: serves no ad.
 */
package com.google.ads;

public interface Ad {
}
