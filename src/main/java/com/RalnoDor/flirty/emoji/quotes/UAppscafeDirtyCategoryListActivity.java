/*
 * Shows the nine quote categories as an animated list with a banner ad, opens the message pager
 * for a tapped category, and asks the user to rate the app on the first back press. A tap sends
 * the row position and the tag of the row's textView1 to UAppscafeDirtyMessageFragmentActivity,
 * then bumps the appRunCounter1 preference and, on odd counts, asks AdHelper for an interstitial.
 * The default SharedPreferences held in prefs link onCreate and onBackPressed: the rateapp flag
 * written by the dialog's "Love it!" button stops later prompts. categoryNames and categoryIcons
 * each hold nine entries in the same category order. The pager maps row positions 0 to 8 to
 * categories in that same order, so all three must stay aligned.
 */
package com.RalnoDor.flirty.emoji.quotes;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.RalnoDor.flirty.emoji.AdHelper;
import com.RalnoDor.flirty.emoji.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.SwipeDismissAdapter;

public class UAppscafeDirtyCategoryListActivity extends AppCompatActivity implements
		AdapterView.OnItemClickListener, OnDismissCallback {
	ListView listView;
	private static final String[] categoryNames = { "Flirty", "Friendship",
			"Love", "Romantic", "Cute Status", "Anniversary", "Breakup",
			"Emotional", "Goodday" };

	private static final String[] quotes = {
			"The bible teaches us to love, and Kamasutra shows how to do that...",
			"The spaces between your fingers are meant to be filled with mine....",
			"		Your friend is the man who knows all about you ",
			"       Nothing is perfect, but when I’m with you everything "
					+ "\n       is perfect.",
			"		I will always love you.",
			"		I love my life because it gave me you",
			"		I only want to be with you twice... Now...\n      And forever... ",
			"     Best thing to lead a Happy life.. Forget who hurt \n      you yesterday",
			"      some people can stay in my heart but not in my life",
			"         At a good time on a good day...." };
	CategoryListAdapter categoryAdapter;
	private int[] categoryIcons = { R.drawable.flirty, R.drawable.friendship,
			R.drawable.love_message, R.drawable.romantic, R.drawable.cutestatus,
			R.drawable.anniversary, R.drawable.breakup, R.drawable.emotional,
			R.drawable.goodday};
	private AdView adView;
	private InterstitialAd interstitialAd;
	/**
	 * Counts back presses for this activity instance only. It starts at 0 and is never saved, so a
	 * recreated activity treats its next back press as the first again.
	 */
	private int backPressCount;
	boolean messageOpened = false;
	SharedPreferences prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friendship_activity_category_list);
		listView = (ListView) findViewById(R.id.listView2);
		categoryAdapter = new CategoryListAdapter(
				UAppscafeDirtyCategoryListActivity.this, categoryNames,
				categoryIcons);
		// Wraps the category adapter for swipe-to-dismiss and reports swipes to this activity,
		// whose onDismiss below is empty.
		SwipeDismissAdapter swipeAdapter = new SwipeDismissAdapter(
				categoryAdapter, this);
		SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(
				swipeAdapter);
		// The outermost animation adapter is given the list view before it becomes the list's
		// adapter, so it can animate rows swinging in from the bottom.
		swingBottomInAnimationAdapter.setAbsListView(listView);

		listView.setAdapter(swingBottomInAnimationAdapter);

		listView.setOnItemClickListener(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public final void onItemClick(AdapterView<?> adapterView, View v,
					int position, long id) {
				
			// The category sent on is the tag of the row's textView1, not its visible text; a row
			// whose textView1 has no tag would throw on toString().
			String category = v.findViewById(R.id.textView1).getTag()
						.toString();

				Intent i = new Intent(
						UAppscafeDirtyCategoryListActivity.this,
						UAppscafeDirtyMessageFragmentActivity.class);
				messageOpened = true;
				// position is the tapped row index, 0 to 8, which the pager activity maps to a
				// QuotesData array in categoryNames order.
				i.putExtra("position", position);
				i.putExtra("categoryMessage", category);
				startActivity(i);

				prefs = PreferenceManager
						.getDefaultSharedPreferences(UAppscafeDirtyCategoryListActivity.this);
				// The counter persists across launches. The first tap reads 0 and stores 1, and 1
				// % 2 = 1, so an ad is tried. The second tap stores 2, and 2 % 2 = 0, so none is
				// tried. The third tap stores 3 and tries again.
				int openCount = prefs.getInt("appRunCounter1", 0);
				SharedPreferences.Editor prefEditor = prefs.edit();
				prefEditor.putInt("appRunCounter1", openCount + 1);
				prefEditor.commit();
				// Show an interstitial on every other opened category
				if ((openCount + 1) % 2 != 0) {
					// An interstitial is attempted only when AdHelper reports ready. An odd count
					// is still used up when it is not ready, so the next try comes two taps later.
					if (AdHelper.isAdReady()) {

						AdHelper.prepareAd();
						AdHelper.showAd(UAppscafeDirtyCategoryListActivity.this);

					}

				}
			}
		});
		// prefs must be set here and not only in the click handler, because onBackPressed reads it
		// even if no category was ever tapped.
		prefs = PreferenceManager
				.getDefaultSharedPreferences(UAppscafeDirtyCategoryListActivity.this);
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(this.getResources().getString(
				R.string.ADMOB_INTERSTITIAL_APP_ID));

		this.adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		this.adView.loadAd(adRequest);
		// Start loading the ad for the next interstitial.
		AdRequest interstitialAdRequest = new AdRequest.Builder().build();
		this.interstitialAd.loadAd(interstitialAdRequest);

	}

	@Override
	public MenuInflater getMenuInflater() {
		return super.getMenuInflater();
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView,
			View paramView, int paramInt, long paramLong) {
	}

	@Override
	public void setContentView(View v, android.view.ViewGroup.LayoutParams p) {
		super.setContentView(v, p);
	}

	@Override
	public void onBackPressed() {
		this.backPressCount++;

		// On the first back press, ask for a rating unless the user already rated
		if(this.backPressCount == 1 && !prefs.getBoolean("rateapp", false)){
			try{
				AlertDialog.Builder builder = new AlertDialog.Builder(UAppscafeDirtyCategoryListActivity.this, R.style.AppCompatAlertDialogStyle);
				builder.setIcon(R.drawable.icon);
				builder.setTitle(getResources().getString(R.string.app_name));
				String alertMessage = "We are constantly working to improve this app for you. \nIf you enjoy using " + getString(R.string.app_name) + ", please take a moment to rate it. Thank You!";

				builder.setMessage(alertMessage);
				// Not cancelable, so the dialog only closes through one of its three buttons.
				builder.setCancelable(false);
				builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					
					}
				});
				
				// Opens a mail chooser addressed to R.string.email_id. rateapp stays false, so a
				// new instance of this activity will prompt again.
				builder.setNeutralButton("Needs Work", new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, int which) {
						
						final Intent intent = new Intent(Intent.ACTION_SEND);
						intent.setType("message/rfc822");
						intent.putExtra(Intent.EXTRA_EMAIL,  new String [] {getString(R.string.email_id)});
						intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + getResources().getString(R.string.app_name) );
						startActivity(Intent.createChooser(intent, "Choose"));
						dialog.cancel();					
					}
				});
				
				builder.setPositiveButton("Love it!", new DialogInterface.OnClickListener()
				{
				    public void onClick(DialogInterface dialog, int which)
				    {
				        // rateapp is recorded before the user leaves for the store, so future
				        // first back presses skip the dialog.
				        SharedPreferences.Editor prefsEditor = prefs.edit();
						prefsEditor.putBoolean("rateapp", true);
						prefsEditor.commit();

						final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
						startActivity(intent);	
						dialog.cancel();	
				     }
				                                                      
				});
				final AlertDialog theMainDialog = builder.create();
				theMainDialog.show();		
							
			}catch(Exception e){
				
			}
			
		}else{
			super.onBackPressed();
		}
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (this.adView != null) {
			this.adView.resume();
		}

	}

	@Override
	public void onPause() {
		// The banner is paused before the superclass call here, and in onDestroy it is destroyed
		// before the superclass call.
		if (this.adView != null) {
			this.adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
		
	}

}
