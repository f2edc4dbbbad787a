package com.melvazo.tarotteller;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdHelper {
	static InterstitialAd mInterstitialAd;
	static AsyncTask asyncTask;

	/**
	 * The application must be a TTApplication, or the cast throws ClassCastException.
	 */
	public static void startAds(Application application) {
		final TTApplication ttApplication = (TTApplication) application;
		long cur_sec = System.currentTimeMillis() / 1000;
		mInterstitialAd = new InterstitialAd(application);
		mInterstitialAd.setAdUnitId(application.getString(R.string.full_ad_unit_id));

		// Reload and reschedule once the ad is dismissed by the user.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				scheduleTimer();
				// record when the last ad was closed
				ttApplication.ad_secs = System.currentTimeMillis() / 1000;
			}
		});

		requestNewInterstitial();

		// The ad shows at once only if more than 60 s have passed since ad_secs. For example, with
		// ad_secs 1000, it shows at 1061 and waits at 1060.
		if (cur_sec > (ttApplication.ad_secs + 60)) {
			showAd();
		} else {
			scheduleTimer();
		}

	}

	static void scheduleTimer() {
		// Only the newest task is kept in asyncTask, so stopAds cancels only that one.
		asyncTask = new AsyncTask() {

			@Override
			protected Object doInBackground(Object[] params) {
				try {
					// wait 60 seconds before showing the next interstitial ad
					Thread.sleep(60 * 1000);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// The sleep runs off the main thread, and onProgressUpdate runs on it, so the ad
				// is shown from the main thread. A cancelled task never gets onProgressUpdate.
				this.publishProgress();
				return null;
			}

			@Override
			protected void onProgressUpdate(Object[] values) {
				super.onProgressUpdate(values);
				showAd();
			}
		};

		// The pool keeps this minute-long wait from holding up other screens' AsyncTasks, which
		// execute() would queue behind it on the serial executor.
		asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public static void stopAds() {
		if (asyncTask != null) {
			boolean result = asyncTask.cancel(true);
			Log.d("VITA", "cancel result : " + result);
		}
	}

	/**
	 * startAds must have run first, or mInterstitialAd is null.
	 */
	static void showAd() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			requestNewInterstitial();
		}
	}

	static void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("D4D256DE91D1A667A239A7438CCF725A")
				.build();

		mInterstitialAd.loadAd(adRequest);

	}

}
