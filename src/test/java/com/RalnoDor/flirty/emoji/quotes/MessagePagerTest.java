/*
 * Builds the message pager for the Love category and checks its cards: one page per message, each
 * labelled with the category, and copy putting the current card's message on the clipboard with a
 * toast. It also checks that share starts a chooser around a plain-text send and that the Stack
 * effect applies during a drag. Cards are found by their message text, not by child index, since a
 * ViewPager keeps only pages near the current one as children.
 */
package com.RalnoDor.flirty.emoji.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.RalnoDor.flirty.emoji.R;
import com.RalnoDor.flirty.emoji.lib.JazzyViewPager;
import com.RalnoDor.flirty.emoji.utils.QuotesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessagePagerTest {
	private UAppscafeDirtyMessageFragmentActivity activity;
	private JazzyViewPager pager;

	@Before
	public void start() {
		// As the category list starts it for its third row.
		Intent intent = new Intent(Intent.ACTION_VIEW)
				.setClassName("com.RalnoDor.flirty.emoji", UAppscafeDirtyMessageFragmentActivity.class.getName())
				.putExtra("position", 2).putExtra("categoryMessage", "Love");
		activity = Robolectric.buildActivity(UAppscafeDirtyMessageFragmentActivity.class, intent)
				.setup().get();
		pager = (JazzyViewPager) activity.findViewById(R.id.pager);
	}

	@Test
	public void showsTheCategoryMessagesAsCards() {
		assertEquals("Love", activity.getSupportActionBar().getTitle());
		assertEquals(QuotesData.loveMessages.length, pager.getAdapter().getCount());
		View card = page(0);
		assertEquals("Love", ((TextView) card.findViewById(R.id.category_textview)).getText().toString());
	}

	@Test
	public void copyPutsTheMessageOnScreenOnTheClipboard() {
		// No smooth scroll, so item 1 is current at once; page(1) then idles the looper so the
		// pager lays it out.
		pager.setCurrentItem(1, false);
		page(1).findViewById(R.id.copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(QuotesData.loveMessages[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOffersTheMessageOnScreenAsText() {
		pager.setCurrentItem(1, false);
		page(1).findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Choose", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(QuotesData.loveMessages[1], send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void stackKeepsTheLeftPageInPlaceWhileTheNextSlidesOver() {
		View left = page(0);
		View right = page(1);
		// Screen x of page 1 before the drag: its left edge minus the pager's scroll.
		int rightBefore = right.getLeft() - pager.getScrollX();
		pager.beginFakeDrag();
		pager.fakeDragBy(-pager.getWidth() / 2f);
		// Dragging half a width to the left puts page 0 at position -0.5; Stack shifts it right by
		// half a width, cancelling the scroll, so it stays at screen x 0 within half a pixel.
		assertEquals(0f, left.getLeft() + left.getTranslationX() - pager.getScrollX(), 0.5f);
		// Page 1 sits at position 0.5 and gets no shift, so the scroll alone moves it left.
		assertNotEquals(rightBefore, right.getLeft() + right.getTranslationX() - pager.getScrollX(), 0.5f);
	}

	/** The card that shows message i. */
	private View page(int i) {
		ShadowLooper.idleMainLooper();
		for (int c = 0; c < pager.getChildCount(); c++) {
			View card = pager.getChildAt(c);
			TextView text = (TextView) card.findViewById(R.id.textview);
			if (QuotesData.loveMessages[i].equals(text.getText().toString())) {
				return card;
			}
		}
		// Only pages near the current one are children, so a far page, or one not yet laid out,
		// ends here.
		throw new AssertionError("no card shows message " + i);
	}
}
