/*
 * Drives MyRatingBar with real touch events on a bar laid out 500 pixels wide. A clickable bar
 * sets its rating from the finger's x position, capped at 10, and reports each change to its
 * listener. A bar that is not clickable keeps the rating set in code.
 */
package com.selneren.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyRatingBarTest {

	/**
	 * Each event is built at y = 10, dispatched as one touch, then recycled.
	 */
	private static void touch(MyRatingBar bar, int action, float x) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
		bar.dispatchTouchEvent(event);
		event.recycle();
	}

	private static MyRatingBar bar(boolean clickable) {
		MyRatingBar bar = new MyRatingBar(RuntimeEnvironment.getApplication());
		// Clickability decides whether touches may change the rating.
		bar.setClickable(clickable);
		// The 500-pixel width is the scale that x positions are measured against.
		bar.layout(0, 0, 500, 100);
		return bar;
	}

	@Test
	public void aTouchSetsTheRatingUnderTheFingerAndTellsTheListener() {
		MyRatingBar bar = bar(true);
		final List<Float> heard = new ArrayList<Float>();
		bar.setOnRatingBarChangeListener(new OnRatingChangeListener() {
			@Override
			public void onRatingChanged(MyRatingBar ratingBar, float rating) {
				heard.add(rating);
			}
		});

		// 320 px of 500 is 6.4 points of 10, rounded up: three and a half stars.
		touch(bar, MotionEvent.ACTION_DOWN, 320);
		assertEquals(7f, bar.getCurrentRating(), 0);
		// Past the last star the rating stays at the top.
		touch(bar, MotionEvent.ACTION_UP, 640);
		assertEquals(10f, bar.getCurrentRating(), 0);
		// The listener hears each change in order, once per touch.
		assertEquals(Arrays.asList(7f, 10f), heard);
	}

	@Test
	public void aBarThatIsNotClickableOnlyShowsItsRating() {
		MyRatingBar bar = bar(false);
		bar.setCurrentRating(4);
		touch(bar, MotionEvent.ACTION_DOWN, 450);
		touch(bar, MotionEvent.ACTION_UP, 450);
		// Both touches at 450 would have set a high rating on a clickable bar.
		assertEquals(4f, bar.getCurrentRating(), 0);
	}
}
