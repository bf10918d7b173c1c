/*
 * Horizontal tab strip built on ElasticHorizontalScrollView. Tabs go into an inner horizontal
 * LinearLayout, and onDraw paints a 3px line under the selected tab, shifted by elasticOffset. The
 * first draw after construction or clearTabs selects index 0 and notifies the ItemSelectListener.
 * Touches go to TabTouchListener and to a ViewTouchListener on each tab, while springBack and
 * startScrollAnimation start helpers that read scrollTarget and scrollSpeed.
 */
package com.selneren.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dev.controls.ElasticHorizontalScrollView;

@SuppressWarnings("deprecation")
public class TabHeaderView extends ElasticHorizontalScrollView {
	Context context;
	Paint indicatorPaint;
	LinearLayout tabContainer;

	int scrollPosition = 0;
	ItemSelectListener onItemSelectListener;
	Handler handler = new ScrollHandler(this);
	int scrollTarget = 0;
	int scrollSpeed = 5;
	/**
	 * -1 means nothing chosen yet; onDraw turns it into 0.
	 */
	int selectedIndex = -1;
	int pendingScroll;
	int tabPadding;

	public TabHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		// setOverScrollMode exists from API level 9, so older platforms skip it.
		if (Integer.parseInt(Build.VERSION.SDK) >= 9)
			this.setOverScrollMode(OVER_SCROLL_NEVER);

		this.setHorizontalScrollBarEnabled(false);
		this.setFillViewport(true);
		// Without this the scroll container skips onDraw and the indicator never appears.
		this.setWillNotDraw(false);
		this.tabContainer = new LinearLayout(context);
		tabContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabContainer.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		this.addView(tabContainer);

		this.indicatorPaint = new Paint();
		indicatorPaint.setStyle(Paint.Style.STROKE);
		indicatorPaint.setStrokeWidth(3f);
		indicatorPaint.setColor(0xFFFF6704);

		setOnTouchListener(new TabTouchListener(this));
	}

	/**
	 * Coordinates are in tabContainer's space, edges count as inside, and -1 means no tab holds
	 * the point.
	 */
	int findChildIndexAt(int x, int y) {
		int index = -1;
		for (int i = 0; i < this.tabContainer.getChildCount(); i++) {
			View child = this.tabContainer.getChildAt(i);
			int cl = child.getLeft();
			int cr = child.getRight();
			int ct = child.getTop();
			int cb = child.getBottom();
			if (x >= cl && x <= cr && y >= ct && y <= cb) {
				index = i;
				break;
			}
		}
		return index;
	}

	public static int dipToPx(Context context, float dip) {
		// Adding 0.5 before truncation rounds to nearest; e.g. 3dip at density 1.5 gives 4.5 + 0.5
		// = 5px.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	final void startScrollAnimation() {
		// e.g. elasticOffset 200 gives scrollTarget 20 at speed 10, while springBack gives 40 at
		// speed 5.
		scrollTarget = elasticOffset / 10;
		scrollSpeed = 10;
		ScrollAnimator anim = new ScrollAnimator(this);
		anim.start();
	}

	public Rect getChildRect(int position) {
		Rect rect = null;
		// Returns null with no tabs, which onDraw skips.
		if (this.tabContainer.getChildCount() == 0) {
			rect = null;
		} else {
			rect = new Rect();
			View child = this.tabContainer.getChildAt(position);
			int left = (int) child.getX();
			int right = left + child.getWidth();
			rect.left = left;
			rect.right = right;
			rect.top = getHeight() - 3;
			rect.bottom = rect.top;
		}
		return rect;
	}

	@Override
	public void springBack() {
		scrollTarget = elasticOffset / 5;
		scrollSpeed = 5;
		CenterScrollTask task = new CenterScrollTask(this);
		task.start();
	}

	public void addTab(View tab) {
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins are raw pixels, not dip.
		layoutParams.setMargins(10, 5, 10, 5);
		tab.setLayoutParams(layoutParams);
		// Tabs take no clicks or focus; their touches go only to ViewTouchListener.
		tab.setClickable(false);
		tab.setFocusable(false);
		tab.setFocusableInTouchMode(false);
		tab.setOnTouchListener(new ViewTouchListener(this));
		this.tabContainer.addView(tab);

		// The first tab added fires onSelect with the current selectedIndex, which is -1 unless a
		// draw has run since construction or clearTabs.
		if (this.tabContainer.getChildCount() == 1
				&& onItemSelectListener != null)
			onItemSelectListener.onSelect(null, selectedIndex, tab);
	}

	public void clearTabs() {
		// Back to -1 so the next draw reselects the first tab and notifies again.
		selectedIndex = -1;
		this.tabContainer.removeAllViews();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// If no tab exists yet, the listener gets a null view and index 0 is kept.
		if (selectedIndex == -1) {
			selectedIndex = 0;
			View tab = this.tabContainer.getChildCount() > 0 ? this.tabContainer
					.getChildAt(selectedIndex) : null;
			if (onItemSelectListener != null)
				onItemSelectListener.onSelect(null, selectedIndex, tab);
		}
		Rect childRect = getChildRect(selectedIndex);
		if (childRect != null)
			canvas.drawLine(childRect.left - elasticOffset, childRect.top, childRect.right
					- elasticOffset, childRect.bottom, indicatorPaint);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Redraws on each scroll so the indicator is repainted at its new place.
		invalidate();
	}

	public void setOnItemSelectEvent(ItemSelectListener event) {
		this.onItemSelectListener = event;
	}

}
