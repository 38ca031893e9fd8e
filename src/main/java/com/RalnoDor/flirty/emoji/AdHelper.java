/*
 * Keeps one interstitial and its request in static fields shared by all callers. prepareAd must
 * run before showAd. showAd creates the ad on first use with that activity's ad unit id, loads
 * when nothing is loaded, and shows whatever has filled.
 */
package com.RalnoDor.flirty.emoji;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps one interstitial for the whole app.
 */
public class AdHelper {
	private static InterstitialAd interstitialAd;
	private static AdRequest adRequest;
	private static boolean loading;

	/** False only while a load has not filled yet. */
	public static boolean isAdReady() {
		return !loading || interstitialAd.isLoaded();
	}

	public static void prepareAd() {
		adRequest = new AdRequest.Builder().build();
	}

	/** Loads the prepared request when no ad is loaded, and shows the ad once it is. */
	public static void showAd(Activity activity) {
		if (interstitialAd == null) {
			interstitialAd = new InterstitialAd(activity);
			interstitialAd.setAdUnitId(activity.getString(R.string.ADMOB_INTERSTITIAL_APP_ID));
		}
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(adRequest);
			loading = true;
		}
		// Checked again right after loadAd: an ad that fills at once is shown in this same call,
		// while one that fills later leaves loading true until a later call shows it.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
			loading = false;
		}
	}
}
