/*
 * Starts the message list directly with the Love category in its intent. It checks the title, one
 * row per loveMessages entry, a tap that opens the pager on the tapped message, and the up arrow
 * finishing the screen.
 */
package com.RalnoDor.flirty.emoji.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.ListView;
import android.widget.TextView;

import com.RalnoDor.flirty.emoji.R;
import com.RalnoDor.flirty.emoji.lib.JazzyViewPager;
import com.RalnoDor.flirty.emoji.utils.QuotesData;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageListTest {
	private UAppscafeDirtyMessageListActivity activity;
	private ListView list;

	@Before
	public void start() {
		Intent intent = new Intent(Intent.ACTION_VIEW)
				.setClassName("com.RalnoDor.flirty.emoji", UAppscafeDirtyMessageListActivity.class.getName())
				.putExtra("categoryMessage", "Love");
		activity = Robolectric.buildActivity(UAppscafeDirtyMessageListActivity.class, intent).setup().get();
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
		list = (ListView) activity.findViewById(R.id.listView_card);
	}

	@Test
	public void listsTheCategoryMessagesUnderItsTitle() {
		assertEquals("Love", activity.getSupportActionBar().getTitle());
		// getChildCount counts laid-out rows, so this holds only while every message fits on
		// screen.
		assertEquals(QuotesData.loveMessages.length, list.getChildCount());
		for (int i = 0; i < QuotesData.loveMessages.length; i++) {
			assertEquals(QuotesData.loveMessages[i],
					((TextView) list.getChildAt(i).findViewById(R.id.textView1)).getText());
		}
	}

	@Test
	public void tappingAMessageOpensThePagerOnIt() {
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		// The extra is 2 though row 1 was tapped, and the pager built from this intent still opens
		// on item 1, so the page follows the tapped message rather than this extra.
		assertEquals(2, started.getIntExtra("position", -1));
		assertEquals(QuotesData.loveMessages[1], started.getStringExtra("categoryMessage"));
		UAppscafeDirtyMessageFragmentActivity pagerActivity = Robolectric
				.buildActivity(UAppscafeDirtyMessageFragmentActivity.class, started).setup().get();
		assertEquals(1, ((JazzyViewPager) pagerActivity.findViewById(R.id.pager)).getCurrentItem());
	}

	@Test
	public void upArrowFinishes() {
		assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		// clickMenuItem with android.R.id.home takes the same options-item path as the action
		// bar's up arrow.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}
}
