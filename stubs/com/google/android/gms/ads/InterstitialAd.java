/*
 * Stand-in for the Google Mobile Ads interstitial (see AdView). loadAd makes it loaded; show
 * shows it once, logs it, and closes it as a user would, calling the listener's onAdClosed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		Log.d("Ads", "interstitial shown " + adUnitId);
		if (adListener != null) {
			adListener.onAdClosed();
		}
	}
}
