/*
 * Records launch time in seconds; AdHelper reads and resets ad_secs to space out interstitial ads.
 */
package com.melvazo.tarotteller;

import android.app.Application;

public class TTApplication extends Application {
	long ad_secs = 0;
	@Override
	public void onCreate() {
		super.onCreate();
		ad_secs = System.currentTimeMillis() / 1000;
	}
}
