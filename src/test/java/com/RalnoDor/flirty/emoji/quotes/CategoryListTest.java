/*
 * Checks the category screen: nine rows with fixed names and icons, and a tap that starts the
 * message pager with the row's position and name and counts the open in default preferences. It
 * also checks that the interstitial shows on the first and third opens only. Each test gets a
 * fresh activity, idled two seconds so the list is filled.
 */
package com.RalnoDor.flirty.emoji.quotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.RalnoDor.flirty.emoji.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
	private UAppscafeDirtyCategoryListActivity activity;
	private ListView list;

	@Before
	public void start() {
		activity = Robolectric.setupActivity(UAppscafeDirtyCategoryListActivity.class);
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
		list = (ListView) activity.findViewById(R.id.listView2);
	}

	@Test
	public void showsTheNineCategoriesWithTheirIcons() {
		String[] names = { "Flirty", "Friendship", "Love", "Romantic", "Cute Status",
				"Anniversary", "Breakup", "Emotional", "Goodday" };
		int[] icons = { R.drawable.flirty, R.drawable.friendship, R.drawable.love_message,
				R.drawable.romantic, R.drawable.cutestatus, R.drawable.anniversary,
				R.drawable.breakup, R.drawable.emotional, R.drawable.goodday };
		ListAdapter adapter = list.getAdapter();
		assertEquals(9, adapter.getCount());
		for (int i = 0; i < 9; i++) {
			// Rows are built straight from the adapter, so all nine are checked even if not all
			// fit on screen.
			View row = adapter.getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.textView1)).getText());
			// getCreatedFromResId gives the drawable resource the image was set from, so icon
			// order is checked without comparing pixels.
			assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.imageView1))
					.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void tappingARowOpensItsCategoryAndCountsTheOpen() {
		tap(2);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(UAppscafeDirtyMessageFragmentActivity.class.getName(),
				started.getComponent().getClassName());
		assertEquals(2, started.getIntExtra("position", -1));
		assertEquals("Love", started.getStringExtra("categoryMessage"));
		// Reads 1 because preferences start empty in each test and only one tap happened.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity)
				.getInt("appRunCounter1", 0));
	}

	@Test
	public void interstitialShowsOnOddOpensOnly() {
		int[] shownAfterTap = new int[3];
		for (int i = 0; i < 3; i++) {
			tap(i);
			// InterstitialAd here logs each show under this tag and the log builds up across taps,
			// so 1, 1, 2 means shows on the first and third taps.
			shownAfterTap[i] = ShadowLog.getLogsForTag("InterstitialAd").size();
		}
		assertEquals(1, shownAfterTap[0]);
		assertEquals(1, shownAfterTap[1]);
		assertEquals(2, shownAfterTap[2]);
	}

	private void tap(int position) {
		list.performItemClick(list.getChildAt(position), position, position);
	}
}
