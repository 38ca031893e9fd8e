/*
 * Reuses the category row for plain messages; passing null icons makes getView leave each row's
 * image view as inflated.
 */
package com.RalnoDor.flirty.emoji.quotes;

import android.content.Context;

/**
 * One row per message, in the category row without an icon.
 */
public class MessageListAdapter extends CategoryListAdapter {

	public MessageListAdapter(Context context, String[] messages) {
		super(context, messages, null);
	}
}
