/*
 * Shows one category's messages as swipeable cards in a stack-effect pager, with a banner ad and
 * copy and share buttons on each card. onCreate reads the "position" extra to pick a QuotesData
 * array and title. It then opens the pager on the message whose text equals the "categoryMessage"
 * extra. MessagePagerAdapter builds each card from the shared messages and categoryName fields,
 * and the card buttons act on the pager's current item. copyText puts text on the clipboard
 * through whichever clipboard API suits the device's SDK level.
 */
package com.RalnoDor.flirty.emoji.quotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.RalnoDor.flirty.emoji.R;
import com.RalnoDor.flirty.emoji.lib.JazzyViewPager;
import com.RalnoDor.flirty.emoji.utils.QuotesData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;

public class UAppscafeDirtyMessageFragmentActivity extends AppCompatActivity {

	/**
	 * Set once in onCreate and shown on every card as its label.
	 */
	private String categoryName = null;
	private String[] messages;

	private JazzyViewPager pager;
	private AdView adView;
	private InterstitialAd interstitialAd;
	private int categoryIndex;
	private String[] categoryNames = { "Flirty", "Friendship", "Love",
			"Romantic", "Cute Status", "Anniversary", "Breakup", "Emotional",
			"Goodday" };

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friendship_fragment_activity);

		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(this.getResources().getString(
				R.string.ADMOB_INTERSTITIAL_APP_ID));

		// Start loading the ad for the next interstitial.
		AdRequest interstitialAdRequest = new AdRequest.Builder().build();
		this.interstitialAd.loadAd(interstitialAdRequest);

		this.adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		this.adView.loadAd(adRequest);

		Intent intent = getIntent();
		// Defaults to 0, the Flirty branch, when the extra is missing.
		int position = intent.getIntExtra("position", 0);
		String messageValue = intent.getStringExtra("categoryMessage");
		categoryIndex = Arrays.asList(categoryNames).indexOf(messageValue);
		// Precondition: position must be 0 to 8. Any other value matches no branch and leaves
		// messages and categoryName null.
		if (position == 0) {
			messages = QuotesData.flirtyMessages;
			categoryName = "Flirty";
		}  else if (position == 1) {
			messages = QuotesData.friendshipMessages;
			categoryName = "Friendship";
		} else if (position == 2) {
			messages = QuotesData.loveMessages;
			categoryName = "Love";
		}  else if(position == 3) {
			messages = QuotesData.romanticMessages;
			categoryName = "Romantic";
		} else if(position == 4) {
			messages = QuotesData.cuteStatusMessages;
			categoryName = "Cute Status";
		} else if(position == 5) {
			messages = QuotesData.anniversaryMessages;
			categoryName = "Anniversary";
		} else if(position == 6) {
			messages = QuotesData.breakupMessages;
			categoryName = "Breakup";
		} else if(position == 7) {
			messages = QuotesData.emotionalMessages;
			categoryName = "Emotional";
		} else if (position == 8) {
			messages = QuotesData.gooddayMessages;
			categoryName = "Goodday";
		} 
		

		// getSupportActionBar() is dereferenced directly, so the activity's theme must provide a
		// support action bar.
		getDelegate().getSupportActionBar().setTitle(categoryName);

		// When the extra text exactly matches a message, for example the third one, indexOf gives
		// 2 and the pager opens there. When no message matches, it gives -1.
		int messageIndex = Arrays.asList(messages).indexOf(messageValue);
		this.pager = (JazzyViewPager) this.findViewById(R.id.pager);
		this.pager.setTransitionEffect(JazzyViewPager.TransitionEffect.Stack);
		this.pager.setAdapter(new MessagePagerAdapter(this));
		this.pager.setPageMargin(30);
		this.pager.setCurrentItem(messageIndex);

	}

	@Override
	public boolean onPreparePanel(int paramInt, View paramView,
			Menu paramMenu) {
		return super.onPreparePanel(paramInt, paramView, paramMenu);
	}

	/**
	 * Builds each page on demand from the enclosing activity's messages array. The page view
	 * itself is the key object that instantiateItem returns.
	 */
	final class MessagePagerAdapter extends PagerAdapter {
		Context context;
		LayoutInflater inflater;

		public MessagePagerAdapter(final Context context) {
			this.context = context;
			this.inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public final int getCount() {
			return messages.length;
		}

		@Override
		public final boolean isViewFromObject(final View view, final Object o) {
			// Pages are keyed by their own view, so an identity check suffices. The cast here and
			// in destroyItem requires card_view's root to be a LinearLayout.
			return view == (LinearLayout) o;
		}

		@Override
		public final Object instantiateItem(final ViewGroup container,
				final int position) {
			// Inflated with attachToRoot false and added to the container by hand below, since
			// instantiateItem must add its page itself.
			final View itemView = this.inflater.inflate(R.layout.card_view,
					container, false);
			final TextView textView = (TextView) itemView
					.findViewById(R.id.textview);
			textView.setText(messages[position]);
			// A scrolling movement method with an 8-line cap lets long messages scroll inside the
			// card instead of growing it.
			textView.setMovementMethod(new ScrollingMovementMethod());
			textView.setMaxLines(8);
			textView.setGravity(Gravity.CENTER);
			textView.setTextSize(25);
			textView.setTextColor(Color.BLACK);
			final TextView textView2 = (TextView) itemView
					.findViewById(R.id.category_textview);
			textView2.setText(categoryName);
			container.addView(itemView);
			((ImageButton) itemView.findViewById(R.id.copy))
					.setOnClickListener(new View.OnClickListener() {
						public final void onClick(final View view) {
							// The message is taken from the pager's current item at click time,
							// not from the position this page was built for.
							final int currentItem = pager.getCurrentItem();
							if (copyText(getApplicationContext(),
									messages[currentItem])) {
								Toast.makeText(
										UAppscafeDirtyMessageFragmentActivity.this,
										"Text Copied!", Toast.LENGTH_SHORT)
										.show();
							}
						}
					});
			((ImageButton) itemView.findViewById(R.id.share))
					.setOnClickListener(new View.OnClickListener() {
						public final void onClick(final View view) {
							final int currentItem = pager.getCurrentItem();
							Log.d("check",
									"value : " + String.valueOf(currentItem));
							final String string = messages[currentItem];
							final Intent intent = new Intent(
									"android.intent.action.SEND");
							intent.setType("text/plain");
							// The same message goes into the stream, subject and text extras of
							// the plain-text send intent.
							intent.putExtra("android.intent.extra.STREAM",
									string);
							intent.putExtra("android.intent.extra.SUBJECT",
									string);
							intent.putExtra("android.intent.extra.TEXT", string);
							startActivity(Intent.createChooser(intent,
									"Choose"));
						}
					});
			return itemView;
		}

		@Override
		public final void destroyItem(final ViewGroup container,
				final int position, final Object object) {
			container.removeView((LinearLayout) object);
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

	/**
	 * Returns true once the text is on the clipboard and false on any exception, so the copy
	 * button shows its toast only on success. Below Honeycomb (API 11) the older
	 * android.text.ClipboardManager is used. From API 11 on, a plain-text ClipData is set as the
	 * primary clip; that path is what the NewApi suppression covers.
	 */
	@SuppressLint("NewApi")
	public static boolean copyText(Context context, String text) {
		try {
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(text);
			} else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				android.content.ClipData clip = android.content.ClipData
						.newPlainText("", text);
				clipboard.setPrimaryClip(clip);
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

}
