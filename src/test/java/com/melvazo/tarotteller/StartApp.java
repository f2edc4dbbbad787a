/*
 * Finds the launcher activity from the package manager's launch intent and builds it with that
 * same intent. It then lets queued main-looper work run so the first screen settles. The whole
 * window is drawn into a bitmap the size of its laid-out decor view and saved as a PNG. printTexts
 * then walks the view tree depth first and prints each TextView that is shown.
 */
package com.melvazo.tarotteller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Start example, not a test: plays Android's part under Robolectric. It starts the manifest's
 * launcher activity with its application, writes target/home.png and prints the texts on screen.
 * Run it with README's start command: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The manifest's class name is loaded by reflection. asSubclass throws ClassCastException
		// if it is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		View root = activity.getWindow().getDecorView();
		// The size comes from layout; createBitmap throws if either dimension is zero.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File screenshot = new File("target/home.png");
		try (FileOutputStream out = new FileOutputStream(screenshot)) {
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(activity.getApplication().getClass().getSimpleName() + " started "
				+ activity.getClass().getSimpleName() + "; screenshot " + screenshot.getAbsolutePath());
		printTexts(root);
	}

	private static void printTexts(View view) {
		// isShown is false for a hidden view or one under a hidden parent, so those texts are
		// skipped. The walk still goes into their children, which are not shown either.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  text: " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
