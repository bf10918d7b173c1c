/*
 * After creation the window's content is moved into a SwipeBackLayout. Its onInterceptTouchEvent
 * claims a gesture whose down lies within 20dp of the left edge and that then moves right by more
 * than the touch slop. From then on onTouchEvent slides the page with the finger and, on release,
 * decides between back() and sliding the page back.
 */
package com.selneren.framework.swipebackactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dev.UIActivity.BaseFragmentActivity;

/**
 * A screen whose page can be dragged to the right from its left edge; let go past a third of the
 * width, the screen closes as by back(), else the page slides back.
 */
public class SwipeBackActivity extends BaseFragmentActivity {

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// In onPostCreate the layout set in onCreate is already in the decor; its first child is
		// moved into the swipe layout, which is then added to the decor.
		ViewGroup decor = (ViewGroup) getWindow().getDecorView();
		View content = decor.getChildAt(0);
		decor.removeView(content);
		SwipeBackLayout layout = new SwipeBackLayout(this);
		layout.addView(content);
		decor.addView(layout);
	}

	class SwipeBackLayout extends FrameLayout {
		private final int edge;
		private final int touchSlop;
		private float downX;
		private boolean dragging;

		SwipeBackLayout(Context context) {
			super(context);
			// 20dp in pixels, e.g. 40 at density 2.0; a down to the right of this never starts a
			// drag.
			edge = (int) (20 * context.getResources().getDisplayMetrics().density);
			touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
				downX = ev.getX();
				dragging = false;
			} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downX <= edge
					&& ev.getX() - downX > touchSlop) {
				dragging = true;
			}
			return dragging;
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			View page = getChildAt(0);
			// Only rightward movement counts: a finger left of its down point gives 0, so the page
			// never slides left.
			float dx = Math.max(0, ev.getX() - downX);
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				return downX <= edge;
			case MotionEvent.ACTION_MOVE:
				page.setTranslationX(dx);
				return true;
			case MotionEvent.ACTION_UP:
				// Integer division: at a width of 1080 pixels the drag must exceed 360.
				if (dx > getWidth() / 3) {
					back();
				} else {
					page.animate().translationX(0).start();
				}
				dragging = false;
				return true;
			case MotionEvent.ACTION_CANCEL:
				page.animate().translationX(0).start();
				dragging = false;
				return true;
			}
			return super.onTouchEvent(ev);
		}
	}
}
