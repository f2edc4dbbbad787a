/*
 * Runs Home under Robolectric to test the screen as it launches and how ring swipes change the
 * spread. It also follows the more-apps button through InfoPage to the store links, and tests the
 * reminder notification and the AppRater prompt. GlobalValues.mNumberSelection is static state
 * shared with Home, so setUp resets it to 1. The activity controller is kept in a field so that
 * tearDown can destroy whatever Home a test left running.
 */
package com.melvazo.tarotteller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.melvazo.globalvalue.GlobalValues;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private ActivityController<Home> controller;

	@Before
	public void setUp() {
		// Without this reset, a swipe in an earlier test would carry over into the next one.
		GlobalValues.mNumberSelection = 1;
	}

	@After
	public void tearDown() {
		// Tests that destroy their own Home set controller to null, so it is not destroyed twice.
		if (controller != null) {
			controller.destroy();
		}
	}

	private Home startHome() {
		controller = Robolectric.buildActivity(Home.class).setup();
		return controller.get();
	}

	/**
	 * Sends a down event at fromX and an up event 100 ms later at toX, both at y 50. From the
	 * asserts: a leftward move (200 to 100) steps the spread back, a rightward one steps it
	 * forward, and equal x changes nothing.
	 */
	static void swipe(Home home, float fromX, float toX) {
		View ring = home.findViewById(R.id.imageView_ring);
		long now = SystemClock.uptimeMillis();
		ring.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 50, 0));
		ring.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 50, 0));
	}

	private void assertHeader(Home home, int drawable) {
		ImageView header = (ImageView) home.findViewById(R.id.img_Header);
		// Drawable instances differ between lookups, so the test compares their shared constant
		// state instead.
		assertSame(home.getDrawable(drawable).getConstantState(), header.getDrawable().getConstantState());
	}

	@Test
	public void launchShowsHomeUnderTTApplicationWithBannerRingHeaderAndArrow() {
		Home home = startHome();
		assertTrue(home.getApplication() instanceof TTApplication);
		assertTrue(home.findViewById(R.id.imageView_ring).isShown());
		assertTrue(home.findViewById(R.id.img_Arrow).isShown());
		assertHeader(home, R.drawable.img1);
		// launch_count being 1 shows that launching Home called AppRater.app_launched once.
		assertEquals("banner loaded", ShadowLog.getLogsForTag("Ads").get(0).msg);
		assertEquals(1, home.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
	}

	@Test
	public void swipeStepsTheSpreadBothWaysAndWraps() {
		Home home = startHome();
		swipe(home, 200, 100);
		// Stepping back from spread 1 wraps round to 12.
		assertEquals(12, GlobalValues.mNumberSelection);
		assertHeader(home, R.drawable.img12);
		swipe(home, 100, 200);
		assertEquals(1, GlobalValues.mNumberSelection);
		swipe(home, 100, 200);
		assertEquals(2, GlobalValues.mNumberSelection);
		assertHeader(home, R.drawable.img2);
		swipe(home, 100, 100);
		assertEquals(2, GlobalValues.mNumberSelection);
		// A new Home, as after a rotation, shows spread 1 and selects it.
		controller.destroy();
		assertHeader(startHome(), R.drawable.img1);
		assertEquals(1, GlobalValues.mNumberSelection);
	}

	@Test
	public void infoOpensTheGridOfAppsAndATapOpensThatAppsStorePage() {
		Home home = startHome();
		home.findViewById(R.id.btnMoreApps).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		InfoPage page = Robolectric.buildActivity(InfoPage.class, started).setup().get();
		GridView grid = (GridView) page.findViewById(R.id.gridInfoPage);
		// The grid shows one tile per entry in GlobalData.InfoImages.
		assertEquals(10, grid.getAdapter().getCount());

		// Position 4 is passed as both the position and the id.
		grid.performItemClick(grid.getChildAt(4), 4, 4);
		assertEquals(Uri.parse(GlobalData.appMarketURL[4]), shadowOf(page).getNextStartedActivity().getData());

		// Where no app handles market links, the web page of the same app opens.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With checkActivities on, starting an intent that nothing resolves throws
		// ActivityNotFoundException. Only the web intent gets a resolver here, so the market start
		// fails and openStorePage falls back.
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(GlobalData.appURL[4]));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(page.getPackageManager()).addResolveInfoForIntent(web, browser);
		grid.performItemClick(grid.getChildAt(4), 4, 4);
		assertEquals(web.getData(), shadowOf(page).getNextStartedActivity().getData());
	}

	/**
	 * Sets the default time zone so the local hour equals hour, then runs one MyTimerTask directly
	 * on this thread instead of waiting for the timer. It returns notification 1, or null, and
	 * always restores the zone.
	 */
	private Notification runReminderAt(Home home, int hour) {
		TimeZone saved = TimeZone.getDefault();
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		// Picks the offset in -12..+11 that turns the UTC hour into hour. Example: hour 10 at UTC
		// 22 gives (-12 + 36) % 24 - 12 = -12, so GMT-12. Hour 10 at UTC 3 gives 43 % 24 - 12 = 7,
		// so GMT+7.
		int offset = ((hour - utcHour) % 24 + 24 + 12) % 24 - 12;
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
		try {
			NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
			// Clearing first means a notification from an earlier call cannot be returned for this
			// one.
			manager.cancelAll();
			home.new MyTimerTask().run();
			return shadowOf(manager).getNotification(1);
		} finally {
			TimeZone.setDefault(saved);
		}
	}

	@Test
	public void reminderPostsNotificationOneAtTenOClockOnly() throws InterruptedException {
		// Taking a snapshot before launch means only threads started by this Home are counted.
		// "Timer-" is java.util.Timer's default thread name.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		Home home = startHome();
		assertNull(runReminderAt(home, 11));
		Notification notification = runReminderAt(home, 10);
		assertNotNull(notification);
		assertEquals(R.drawable.candle, notification.icon);
		assertEquals("Cheak Your Daily Predictions", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

		// The hourly timer's thread ends with its Home.
		List<Thread> timers = new ArrayList<Thread>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
				timers.add(thread);
			}
		}
		assertEquals(1, timers.size());
		controller.destroy();
		// Set to null so tearDown does not destroy this Home again.
		controller = null;
		timers.get(0).join(2000);
		assertFalse(timers.get(0).isAlive());
	}

	/**
	 * Stores a launch count and a first-launch time the given number of days back. Each
	 * app_launched call adds one to the count.
	 */
	private SharedPreferences raterPrefs(long launches, long daysSinceFirst) {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
		prefs.edit().putLong("launch_count", launches)
				.putLong("date_firstlaunch", System.currentTimeMillis() - daysSinceFirst * 24 * 60 * 60 * 1000L).commit();
		return prefs;
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// The dialog delivers a button click as a main-looper message, so idling runs the listener
		// before the test checks the preferences.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void ratePromptWaitsForLaunchesThenLaterAsksAgainAndRateStopsIt() {
		// Startup makes 6 launches, below 7, so no prompt. The next call makes 7 launches over 4
		// days, which is at least 3, so it prompts. Later leaves the flag unset, so launch 8
		// prompts again. Rate sets the flag and opens store entry 7. The third call then returns
		// early, so no new dialog appears.
		SharedPreferences prefs = raterPrefs(5, 4);
		Home home = startHome();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		AppRater.app_launched(home);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		click(dialog, AlertDialog.BUTTON_NEUTRAL);
		assertFalse(prefs.getBoolean("dontshowagain", false));

		AppRater.app_launched(home);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(prefs.getBoolean("dontshowagain", false));
		assertEquals(Uri.parse(GlobalData.appMarketURL[7]), shadowOf(home).getNextStartedActivity().getData());

		AppRater.app_launched(home);
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void ratePromptWaitsForDaysAndNeverStopsIt() {
		// Startup makes 11 launches but only 1 day, so no prompt. Resetting to 10 launches over 4
		// days makes the next call prompt. Never sets the flag and starts no activity.
		SharedPreferences prefs = raterPrefs(10, 1);
		Home home = startHome();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		raterPrefs(10, 4);
		AppRater.app_launched(home);
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(prefs.getBoolean("dontshowagain", false));
		assertNull(shadowOf(home).getNextStartedActivity());
	}
}
