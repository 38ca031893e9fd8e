/*
 * Adapts two index-matched arrays, names and optional drawable ids, to list rows, reusing recycled
 * rows and rebinding text, tag and icon on every call.
 */
package com.RalnoDor.flirty.emoji.quotes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.RalnoDor.flirty.emoji.R;

/**
 * One row per name, with its icon when icons are given. The row's textView1 shows the name and is
 * tagged with it, since the click handlers read that tag.
 */
public class CategoryListAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final String[] names;
	/**
	 * Null means no icons; otherwise it needs at least as many entries as names, since rows are
	 * counted from names alone.
	 */
	private final int[] icons;

	public CategoryListAdapter(Context context, String[] names, int[] icons) {
		this.inflater = LayoutInflater.from(context);
		this.names = names;
		this.icons = icons;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, which is what item-click listeners receive as id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating against parent without attaching gives the row the parent's layout params,
			// and the ListView attaches the row itself.
			convertView = inflater.inflate(R.layout.list_item, parent, false);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.textView1);
		textView.setText(names[position]);
		textView.setTag(names[position]);
		if (icons != null) {
			((ImageView) convertView.findViewById(R.id.imageView1))
					.setImageResource(icons[position]);
		}
		return convertView;
	}
}
