/*
 * Checks the rate prompt that the category screen shows on back: the first press opens a
 * non-cancelable dialog titled with the app name and three buttons, and the next press finishes.
 * Love it stores rateapp true and opens the store page, Needs Work starts a chooser around a
 * feedback mail, and Later stores and starts nothing. With rateapp already true, back finishes at
 * once. Flags are read from the same default preferences the activity writes.
 */
package com.RalnoDor.flirty.emoji.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.RalnoDor.flirty.emoji.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
	private UAppscafeDirtyCategoryListActivity activity;
	private SharedPreferences prefs;

	@Before
	public void start() {
		activity = Robolectric.setupActivity(UAppscafeDirtyCategoryListActivity.class);
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
	}

	@Test
	public void firstBackShowsThePromptAndTheNextOneExits() {
		AlertDialog dialog = pressBack();
		assertEquals(activity.getString(R.string.app_name),
				((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals("Love it!", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		assertEquals("Needs Work", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
		assertFalse(activity.isFinishing());
		// Called on the activity itself while the dialog is still showing; the test expects this
		// second press to finish.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void loveItMarksTheAppRatedAndOpensTheStore() {
		click(pressBack(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(prefs.getBoolean("rateapp", false));
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.RalnoDor.flirty.emoji", store.getDataString());
	}

	@Test
	public void needsWorkOffersAFeedbackMail() {
		click(pressBack(), DialogInterface.BUTTON_NEUTRAL);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals("Choose", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", mail.getType());
		assertEquals(activity.getString(R.string.email_id), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Feedback for " + activity.getString(R.string.app_name),
				mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void laterLeavesTheAppUnrated() {
		click(pressBack(), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(prefs.getBoolean("rateapp", false));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void onceRatedTheFirstBackExits() {
		// commit writes before returning, so the activity sees the flag on the very next back
		// press.
		prefs.edit().putBoolean("rateapp", true).commit();
		activity.onBackPressed();
		// Robolectric resets its shadows between tests, so null here means this test opened no
		// dialog.
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(activity.isFinishing());
	}

	private AlertDialog pressBack() {
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Button clicks hand the listener and the dismiss to the main looper, so idling is needed
		// before the listener's effects show.
		ShadowLooper.idleMainLooper();
	}
}
