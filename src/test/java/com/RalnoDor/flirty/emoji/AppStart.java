/*
 * Launches the app headlessly the way a launcher would. The package manager resolves the package's
 * launcher activity, and Robolectric builds and sets it up. Two seconds of main-looper time then
 * pass before the action bar title and the visible row texts are printed and the window is drawn
 * into a PNG.
 */
package com.RalnoDor.flirty.emoji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would: the launcher activity from the manifest. Prints what the
 * screen shows and saves it to target/screen.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0).get(0);
		Activity activity = Robolectric.buildActivity(
				Class.forName(info.activityInfo.name).asSubclass(Activity.class),
				launch.setClassName(info.activityInfo.packageName, info.activityInfo.name))
				.setup().get();
		// The main looper is paused under Robolectric, so posted and delayed work such as filling
		// the list runs only when time is advanced.
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));

		System.out.println("Title: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
		ListView list = (ListView) activity.findViewById(R.id.listView2);
		// getChildCount covers only rows laid out on the 360x720dp screen, not every adapter item.
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println("Row " + (i + 1) + ": "
					+ ((TextView) list.getChildAt(i).findViewById(R.id.textView1)).getText());
		}
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		// NATIVE graphics mode is what makes this draw real pixels.
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must exist or
		// FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to target/screen.png");
	}
}
