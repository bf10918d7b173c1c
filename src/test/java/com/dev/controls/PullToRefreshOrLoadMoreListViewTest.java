/*
 * Pulls a two-row PullToRefreshOrLoadMoreListView down with synthetic touches and checks that one
 * refresh callback fires and the list is marked refreshing. It then calls onRefreshComplete and
 * drives the closing scroll frame by frame until the refresh flag is cleared and the header's
 * visible height is 0.
 */
package com.dev.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshOrLoadMoreListViewTest {

	/**
	 * Sends one event at x 100, recycles it, and idles the looper so anything the touch posted
	 * runs before the next event.
	 */
	private static void touch(PullToRefreshOrLoadMoreListView list, int action, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
		list.dispatchTouchEvent(event);
		event.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aPullPastTheHeaderRefreshesAndOnRefreshCompleteClosesIt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PullToRefreshOrLoadMoreListView list = new PullToRefreshOrLoadMoreListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] { "a", "b" }));
		activity.setContentView(list);
		// Idling lets the list lay out its rows before the first touch.
		shadowOf(Looper.getMainLooper()).idle();
		final int[] refreshes = { 0 };
		list.setOnPullToRefreshLisenter(new OnPullRefreshListener() {
			public void onPullDownToRefresh() {
				refreshes[0]++;
			}

			public void onPullUpToRefresh() {
			}

			public void onPullDownFinish() {
			}

			public void onPullUpFinish() {
			}
		});

		touch(list, MotionEvent.ACTION_DOWN, 10);
		// Eleven moves in 40 px steps, from y 50 to 450, take the finger 440 px below the down at
		// y 10.
		for (int y = 50; y <= 450; y += 40) {
			touch(list, MotionEvent.ACTION_MOVE, y);
		}
		touch(list, MotionEvent.ACTION_UP, 450);
		// The whole gesture gives one onPullDownToRefresh, not one per move.
		assertEquals(1, refreshes[0]);
		assertTrue(list.refreshing);

		list.onRefreshComplete();
		// The header closes through the list's scroller, which is driven from frames drawn.
		for (int frame = 0; frame < 30; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			// No frames are drawn under this runner, so computeScroll is called by hand: 30 frames
			// of 20 ms give the scroll 600 ms of clock.
			list.computeScroll();
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(list.refreshing);
		assertEquals(0, list.header.getVisiableHeight());
	}
}
