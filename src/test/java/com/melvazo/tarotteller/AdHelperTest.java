/*
 * Checks when AdHelper shows an interstitial, using Robolectric. It counts "Ads" log lines to see
 * whether one was shown, and inspects the static AdHelper.asyncTask and AdHelper.mInterstitialAd.
 * ad_secs on the application holds a time in whole seconds. The tests set it relative to now to
 * pick a case.
 */
package com.melvazo.tarotteller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

	@After
	public void tearDown() {
		// asyncTask is static, so stopping it here keeps a waiting task from running into the next
		// test.
		AdHelper.stopAds();
	}

	/**
	 * The count is the number of "Ads" entries whose message starts with "interstitial shown".
	 */
	private static int interstitialsShown() {
		int shown = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			shown += item.msg.startsWith("interstitial shown") ? 1 : 0;
		}
		return shown;
	}

	@Test
	public void interstitialWaitsWithinAMinuteOfAdSecsAndStopAdsCancelsTheWait() throws Exception {
		TTApplication application = (TTApplication) RuntimeEnvironment.getApplication();
		// Start at the top of a second, so the whole check falls within the same second.
		Thread.sleep(1000 - System.currentTimeMillis() % 1000);
		// Exactly 60 seconds back is the boundary: the test expects no interstitial yet, and a
		// task that is still running.
		application.ad_secs = System.currentTimeMillis() / 1000 - 60;
		AdHelper.startAds(application);
		assertEquals(0, interstitialsShown());
		assertEquals(AsyncTask.Status.RUNNING, AdHelper.asyncTask.getStatus());
		AdHelper.stopAds();
		assertTrue(AdHelper.asyncTask.isCancelled());
	}

	@Test
	public void interstitialShowsAtOnceAfterAMinuteAndClosingItReloadsReschedulesAndRecords() {
		TTApplication application = (TTApplication) RuntimeEnvironment.getApplication();
		long now = System.currentTimeMillis() / 1000;
		// One second past the boundary, so startAds must show the interstitial at once.
		application.ad_secs = now - 61;
		// The old task is kept so the test can prove that startAds put a new one in its place.
		AsyncTask before = AdHelper.asyncTask;
		AdHelper.startAds(application);
		assertEquals(1, interstitialsShown());
		// The first "Ads" entry names the ad unit, which must be full_ad_unit_id.
		assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.endsWith(application.getString(R.string.full_ad_unit_id)));
		assertTrue(AdHelper.mInterstitialAd.isLoaded());
		assertNotSame(before, AdHelper.asyncTask);
		assertEquals(AsyncTask.Status.RUNNING, AdHelper.asyncTask.getStatus());
		// After the ad closes, ad_secs has been moved forward to the current second or later.
		assertTrue(application.ad_secs >= now);
	}
}
