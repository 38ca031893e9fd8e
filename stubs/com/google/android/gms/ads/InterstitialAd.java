// Stand-in for Google Mobile Ads' InterstitialAd. There is no ad server here, so a request fills
// at once; show() logs that the ad was shown and uses it up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		// Fills at once and ignores the request in this stub; the real InterstitialAd loads
		// asynchronously and reports through an AdListener.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			// Logs instead of opening the full-screen ad, as the real show would.
			Log.i("InterstitialAd", "shown: " + adUnitId);
		}
	}
}
