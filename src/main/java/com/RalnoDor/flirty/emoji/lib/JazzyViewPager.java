/*
 * Extends ViewPager with a Stack paging effect, which setTransitionEffect installs as a page
 * transformer that runs on every scroll.
 */
package com.RalnoDor.flirty.emoji.lib;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager that animates paging with a transition effect.
 */
public class JazzyViewPager extends ViewPager {

	public enum TransitionEffect {
		Stack
	}

	public JazzyViewPager(Context context) {
		super(context);
	}

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect effect) {
		// Stack: the page on the left stays where it is and the next page, drawn after it, slides
		// in over it.
		setPageTransformer(false, new PageTransformer() {
			@Override
			public void transformPage(View page, float position) {
				// position is the page's offset in page widths: at -0.5 the page has scrolled half
				// off to the left, and shifting it right by half its width holds it still; pages
				// at 0 or beyond move normally.
				page.setTranslationX(position < 0 ? -position * page.getWidth() : 0);
			}
		});
	}
}
