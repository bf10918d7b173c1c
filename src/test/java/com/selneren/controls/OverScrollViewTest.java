/*
 * Checks OverScrollView's stretch with synthetic single-pointer touches on a 300 by 400 view that
 * holds 1000 px of content. One Heard object is registered as both listeners. It records every
 * reported vertical offset and flags the release, header and footer callbacks. settle runs the
 * main looper and the content's scroller before a test reads the newest offset. The cases cover a
 * pull at the top, the cap set by the over-scroll height, a push at the bottom, and over-scroll
 * switched off.
 */
package com.selneren.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverScrollViewTest {

	/** What a screen's listeners hear. */
	static class Heard implements ScrollEventListener, HeaderFooterListener {
		/**
		 * Offsets in arrival order; lastOffset throws IndexOutOfBoundsException if none has been
		 * reported yet.
		 */
		final List<Integer> offsets = new ArrayList<Integer>();
		boolean loosened, header, footer;

		@Override
		public void scrollDistance(int x, int y) {
		}

		@Override
		public void scrollY(int y) {
			offsets.add(y);
		}

		@Override
		public void scrollLoosen() {
			loosened = true;
		}

		@Override
		public void headerScroll() {
			header = true;
		}

		@Override
		public void footerScroll() {
			footer = true;
		}

		int lastOffset() {
			return offsets.get(offsets.size() - 1);
		}
	}

	private final Heard heard = new Heard();

	/** A 400 px high view over 1000 px of content, as inflated from a layout. */
	private OverScrollView view() {
		OverScrollView view = new OverScrollView(RuntimeEnvironment.getApplication());
		view.addView(new View(RuntimeEnvironment.getApplication()),
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000));
		// Called directly because no inflater runs here; this mimics the view arriving from a
		// layout before it is measured.
		view.onFinishInflate();
		view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 300, 400);
		view.setOverScrollTinyListener(heard);
		view.setOverScrollListener(heard);
		return view;
	}

	private static void touch(OverScrollView view, int action, float y) {
		long now = SystemClock.uptimeMillis();
		// Every event is at x 100, so only y varies between events.
		MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Lets the content's scroller run to its end and the content draw once. */
	private static void settle(OverScrollView view) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		view.getChildAt(0).computeScroll();
	}

	@Test
	public void pulledDownAtTheTopTheContentFollowsAtHalfTheDistanceAndSpringsBack() {
		OverScrollView view = view();
		touch(view, MotionEvent.ACTION_DOWN, 100);
		touch(view, MotionEvent.ACTION_MOVE, 200);
		touch(view, MotionEvent.ACTION_MOVE, 300);
		settle(view);
		// A drag from 100 to 300 is 200 px at the top; halved, it leaves the content 100 px above
		// its resting place, reported as -100.
		assertEquals(-100, heard.lastOffset());

		touch(view, MotionEvent.ACTION_UP, 300);
		settle(view);
		assertTrue(heard.loosened);
		assertTrue(heard.header);
		// After release the content springs back to 0, and both the release and header callbacks
		// have fired.
		assertEquals(0, heard.lastOffset());
	}

	@Test
	public void theStretchStopsAtTheOverScrollHeight() {
		OverScrollView view = view();
		view.setoverscrollMaxheight(30);
		touch(view, MotionEvent.ACTION_DOWN, 100);
		touch(view, MotionEvent.ACTION_MOVE, 300);
		settle(view);
		// The same 200 px pull would give 100 px, but the cap of 30 stops it at -30.
		assertEquals(-30, heard.lastOffset());
	}

	@Test
	public void pushedUpAtTheBottomAndLetGoItAsksForMore() {
		OverScrollView view = view();
		// 600 is the bottom: 1000 px of content minus the 400 px view.
		view.scrollTo(0, 600);
		touch(view, MotionEvent.ACTION_DOWN, 300);
		touch(view, MotionEvent.ACTION_MOVE, 200);
		settle(view);
		// A 100 px push upward past the bottom, halved, reports 50.
		assertEquals(50, heard.lastOffset());

		touch(view, MotionEvent.ACTION_UP, 200);
		assertTrue(heard.footer);
	}

	@Test
	public void withOverScrollOffTheContentNeverStretches() {
		OverScrollView view = view();
		view.setOverScroll(false);
		touch(view, MotionEvent.ACTION_DOWN, 100);
		touch(view, MotionEvent.ACTION_MOVE, 300);
		touch(view, MotionEvent.ACTION_UP, 300);
		settle(view);
		// The only offset reported stays 0, and no release is signalled.
		assertEquals(0, heard.lastOffset());
		assertFalse(heard.loosened);
	}
}
