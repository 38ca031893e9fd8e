/*
 * Lists one category's messages as animated cards with a banner ad, and opens the message pager at
 * a tapped message. onCreate matches the "categoryMessage" extra against the nine categoryNames to
 * get categoryIndex, which picks the QuotesData array and the title. A tap sends categoryIndex as
 * "position" and the row's tag as "categoryMessage". The pager then shows the same category,
 * starting at the tapped message. The banner is resumed, paused and destroyed along with the
 * activity's lifecycle.
 */
package com.RalnoDor.flirty.emoji.quotes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.RalnoDor.flirty.emoji.R;
import com.RalnoDor.flirty.emoji.utils.QuotesData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.SwipeDismissAdapter;

import java.util.Arrays;

public class UAppscafeDirtyMessageListActivity extends AppCompatActivity implements
		AdapterView.OnItemClickListener, OnDismissCallback {

	private String categoryName = null;
	private String[] messages;
	private AdView adView;
	private int categoryIndex;
	private String[] categoryNames = { "Flirty", "Friendship", "Love","Romantic", "Cute Status", "Anniversary", "Breakup", "Emotional", "Goodday" };
	ListView listView;
	MessageListAdapter adapter;

	@Override
	public View onCreatePanelView(final int featureId) {
		return super.onCreatePanelView(featureId);
	}

	@Override
	public final Intent getSupportParentActivityIntent() {
		return super.getSupportParentActivityIntent();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.friendship_activity_listditeal);

		this.adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		this.adView.loadAd(adRequest);

		Intent intent = getIntent();
		String messageValue = intent.getStringExtra("categoryMessage");
		// The extra must exactly equal one of the nine names: "Cute Status" gives 4. Any other
		// string gives -1, which matches no branch and leaves messages and categoryName null.
		categoryIndex = Arrays.asList(categoryNames).indexOf(messageValue);
		int i = categoryIndex;
		if (i == 0) {
			messages = QuotesData.flirtyMessages;
			categoryName = "Flirty";
		}  else if (i == 1) {
			messages = QuotesData.friendshipMessages;
			categoryName = "Friendship";
		} else if (i == 2) {
			messages = QuotesData.loveMessages;
			categoryName = "Love";
		}  else if(i == 3) {
			messages = QuotesData.romanticMessages;
			categoryName = "Romantic";
		} else if(i == 4) {
			messages = QuotesData.cuteStatusMessages;
			categoryName = "Cute";
		} else if(i == 5) {
			messages = QuotesData.anniversaryMessages;
			categoryName = "Anniversary";
		} else if(i == 6) {
			messages = QuotesData.breakupMessages;
			categoryName = "Breakup";
		} else if(i == 7) {
			messages = QuotesData.emotionalMessages;
			categoryName = "Emotional";
		} else if (i == 8) {
			messages = QuotesData.gooddayMessages;
			categoryName = "Goodday";
		} 
        
		
		

		// getSupportActionBar() is dereferenced directly, so the theme must provide a support
		// action bar.
		getDelegate().getSupportActionBar().setTitle(categoryName);

		listView = (ListView) findViewById(R.id.listView_card);

		adapter = new MessageListAdapter(
				UAppscafeDirtyMessageListActivity.this, messages);
		// Swipe dismissals are reported to this activity, whose onDismiss is empty, so messages is
		// left unchanged.
		SwipeDismissAdapter swipeAdapter = new SwipeDismissAdapter(adapter,this);
		SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(swipeAdapter);
		// The animation adapter gets the list view before it becomes the list's adapter, so rows
		// can swing in from the bottom.
		swingBottomInAnimationAdapter.setAbsListView(listView);
		listView.setAdapter(swingBottomInAnimationAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public final void onItemClick(AdapterView<?> adapterView, View v,
					final int position, long id) {
				// The category index goes as "position" and the tag on the row's textView1 as
				// "categoryMessage", so the pager opens this category on the tapped message.
				String message = v.findViewById(R.id.textView1)
						.getTag().toString();
				Intent i = new Intent(
						UAppscafeDirtyMessageListActivity.this,
						UAppscafeDirtyMessageFragmentActivity.class);

				i.putExtra("position", categoryIndex);
				i.putExtra("type", categoryIndex);
				i.putExtra("categoryMessage", message);

				startActivity(i);

			}
		});
	}
	
	@Override
	public MenuInflater getMenuInflater() {
		return super.getMenuInflater();
	}

	@Override
	public void setContentView(final View view) {
		super.setContentView(view);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The action bar's home item simply finishes, returning to whichever activity opened this
		// one.
		case android.R.id.home:
			this.finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// adView is used here, in onPause and in onDestroy without a null check, so the layout
		// must contain R.id.adView, as onCreate already requires.
		adView.resume();

	}

	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		
	}

	@Override
	public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
		
	}

}
