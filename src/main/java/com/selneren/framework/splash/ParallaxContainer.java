package com.selneren.framework.splash;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selneren.framework.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Intro pages with parallax. setupChildren inflates each page layout into this container, over an
 * empty ViewPager (ParallaxPagerAdapter) that takes the swipes. While it scrolls, the leaving page
 * and the coming one move with the finger, and each of their views that carries a ParallaxViewTag
 * moves and fades on top of that by the rates its layout gives in the attributes x_in, x_out, y_in,
 * y_out, a_in and a_out.
 */
public class ParallaxContainer extends FrameLayout implements ViewPager.OnPageChangeListener {

	/**
	 * Told when another page is shown: first onPageChanged, then onPageSelected with the page and
	 * the scroll offset it was reached at.
	 */
	public interface PageChangeListener {
		void onPageChanged();

		void onPageSelected(int position, float offset, int offsetPixels);
	}

	private final List<View> pages = new ArrayList<View>();
	private final List<View> parallaxViews = new ArrayList<View>();
	private PageChangeListener mPageChangeListener;
	private boolean isLooping;
	private int containerWidth;
	private float lastOffset;
	private int lastOffsetPixels;

	public ParallaxContainer(Context context) {
		super(context);
	}

	public ParallaxContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * A looping container swipes on from the last page to the first.
	 */
	public void setLooping(boolean looping) {
		isLooping = looping;
	}

	public void setmPageChangeListener(PageChangeListener listener) {
		mPageChangeListener = listener;
	}

	/**
	 * Inflates the pages in order and shows the first one, telling the listener as for any other
	 * page.
	 */
	public void setupChildren(LayoutInflater inflater, int... childIds) {
		removeAllViews();
		pages.clear();
		parallaxViews.clear();

		ViewPager viewPager = new ViewPager(getContext());
		viewPager.setId(R.id.parallax_pager);
		// Added first, so it lies under the pages: a touch on a page's button reaches the button,
		// any other touch falls through to the pager.
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		LayoutInflater pageInflater = inflater.cloneInContext(getContext());
		if (pageInflater.getFactory() == null) {
			pageInflater.setFactory2(new ParallaxFactory(pageInflater));
		}
		for (int i = 0; i < childIds.length; i++) {
			View page = pageInflater.inflate(childIds[i], this, false);
			addView(page);
			pages.add(page);
			collectParallaxViews(page, i);
		}

		ParallaxPagerAdapter adapter = new ParallaxPagerAdapter(getContext());
		adapter.setCount(isLooping ? Integer.MAX_VALUE : pages.size());
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
		if (!pages.isEmpty()) {
			onPageScrolled(0, 0, 0);
			onPageSelected(0);
		}
	}

	private void collectParallaxViews(View view, int pageIndex) {
		Object tag = view.getTag(R.id.parallax_view_tag);
		if (tag instanceof ParallaxViewTag) {
			((ParallaxViewTag) tag).index = pageIndex;
			parallaxViews.add(view);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collectParallaxViews(group.getChildAt(i), pageIndex);
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		containerWidth = w;
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		lastOffset = offset;
		lastOffsetPixels = offsetPixels;
		int pageCount = pages.size();
		int out = position % pageCount;
		int in = isLooping || position + 1 < pageCount ? (position + 1) % pageCount : -1;
		for (int i = 0; i < pageCount; i++) {
			View page = pages.get(i);
			if (i == out) {
				page.setVisibility(VISIBLE);
				page.setTranslationX(-offsetPixels);
			} else if (i == in && offsetPixels > 0) {
				// The coming page shows only once the scroll has begun to bring it in.
				page.setVisibility(VISIBLE);
				page.setTranslationX(containerWidth - offsetPixels);
			} else {
				page.setVisibility(INVISIBLE);
			}
		}
		for (View view : parallaxViews) {
			ParallaxViewTag tag = (ParallaxViewTag) view.getTag(R.id.parallax_view_tag);
			if (tag.index == out) {
				view.setTranslationX(-offsetPixels * tag.xOut);
				view.setTranslationY(-offsetPixels * tag.yOut);
				view.setAlpha(1 - offset * tag.alphaOut);
			} else if (tag.index == in) {
				int remaining = containerWidth - offsetPixels;
				view.setTranslationX(remaining * tag.xIn);
				view.setTranslationY(remaining * tag.yIn);
				view.setAlpha(1 - (1 - offset) * tag.alphaIn);
			}
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (mPageChangeListener != null) {
			mPageChangeListener.onPageChanged();
			mPageChangeListener.onPageSelected(position % pages.size(), lastOffset, lastOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * Creates the pages' framework views itself, so that it sees their attributes and can tag the
	 * views that have parallax rates.
	 */
	private static class ParallaxFactory implements LayoutInflater.Factory2 {
		private static final String[] PREFIXES = { "android.widget.", "android.view.", "android.webkit." };
		private final LayoutInflater inflater;

		ParallaxFactory(LayoutInflater inflater) {
			this.inflater = inflater;
		}

		@Override
		public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
			View view = null;
			for (String prefix : name.indexOf('.') >= 0 ? new String[] { null } : PREFIXES) {
				try {
					view = inflater.createView(name, prefix, attrs);
					break;
				} catch (ClassNotFoundException e) {
					// the next prefix
				}
			}
			if (view != null) {
				ParallaxViewTag tag = readTag(attrs);
				if (tag != null) {
					view.setTag(R.id.parallax_view_tag, tag);
				}
			}
			return view;
		}

		@Override
		public View onCreateView(String name, Context context, AttributeSet attrs) {
			return onCreateView(null, name, context, attrs);
		}

		private static ParallaxViewTag readTag(AttributeSet attrs) {
			ParallaxViewTag tag = null;
			for (int i = 0; i < attrs.getAttributeCount(); i++) {
				String name = attrs.getAttributeName(i);
				if (!name.matches("[xya]_(in|out)")) {
					continue;
				}
				float value = attrs.getAttributeFloatValue(i, 0f);
				if (tag == null) {
					tag = new ParallaxViewTag();
				}
				if ("x_in".equals(name)) {
					tag.xIn = value;
				} else if ("x_out".equals(name)) {
					tag.xOut = value;
				} else if ("y_in".equals(name)) {
					tag.yIn = value;
				} else if ("y_out".equals(name)) {
					tag.yOut = value;
				} else if ("a_in".equals(name)) {
					tag.alphaIn = value;
				} else {
					tag.alphaOut = value;
				}
			}
			return tag;
		}
	}
}
