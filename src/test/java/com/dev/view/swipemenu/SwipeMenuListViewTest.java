/*
 * Tests SwipeMenuListView with three rows, each given two 100 px buttons by the creator: "open" at
 * index 0 and "delete" at index 1. Taps are recorded as "position:index ". Rows are dragged left
 * from near their right edge, and the row's SwipeMenuLayout offset shows how far its menu is open.
 */
package com.dev.view.swipemenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeMenuListViewTest {
	/**
	 * A fully open menu is two of these, 200 px.
	 */
	private static final int BUTTON_WIDTH = 100;

	private SwipeMenuListView list;
	private final StringBuilder tapped = new StringBuilder();

	@Before
	public void showList() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		list = new SwipeMenuListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				new String[] { "first", "second", "third" }));
		list.setMenuCreator(new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				for (String title : new String[] { "open", "delete" }) {
					SwipeMenuItem item = new SwipeMenuItem(activity);
					item.setBackground(new ColorDrawable(0xFFFF3232));
					item.setWidth(BUTTON_WIDTH);
					item.setTitle(title);
					menu.addMenuItem(item);
				}
			}
		});
		list.setOnMenuItemClickListener(new OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				tapped.append(position).append(':').append(index).append(' ');
				return false;
			}
		});
		activity.setContentView(list);
		idle();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/**
	 * Sends the event without idling; each gesture idles once, after its last event.
	 */
	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		list.dispatchTouchEvent(event);
		event.recycle();
	}

	private void drag(int row, float fromX, float toX) {
		// y is the vertical middle of the row, so every event of the drag falls inside it.
		float y = list.getChildAt(row).getTop() + list.getChildAt(row).getHeight() / 2f;
		touch(MotionEvent.ACTION_DOWN, fromX, y);
		// One halfway move before the last gives the list a move event past the start before the
		// drag ends.
		touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y);
		touch(MotionEvent.ACTION_MOVE, toX, y);
		touch(MotionEvent.ACTION_UP, toX, y);
		idle();
	}

	private float offset(int row) {
		return ((SwipeMenuLayout) list.getChildAt(row)).getOffset();
	}

	@Test
	public void aDraggedRowOpensItsButtonsAndReportsTheOneTapped() {
		int width = list.getWidth();
		drag(1, width - 10, width - 10 - 2 * BUTTON_WIDTH);
		// A 200 px drag left opens the row exactly the width of both buttons.
		assertEquals(2 * BUTTON_WIDTH, offset(1), 0);

		float y = list.getChildAt(1).getTop() + list.getChildAt(1).getHeight() / 2f;
		// 50 px from the right edge is the middle of the rightmost button.
		touch(MotionEvent.ACTION_DOWN, width - BUTTON_WIDTH / 2, y);
		touch(MotionEvent.ACTION_UP, width - BUTTON_WIDTH / 2, y);
		idle();
		// Row 1, button index 1, the second added, "delete", is reported, and the row is shut
		// again after the tap.
		assertEquals("1:1 ", tapped.toString());
		assertEquals(0, offset(1), 0);
	}

	@Test
	public void aRowLetGoUnderHalfOpenSnapsShutAndTouchingAnotherRowShutsTheOpenOne() {
		int width = list.getWidth();
		// 50 px is a quarter of the 200 px menu, under half, so on release the row snaps back to
		// 0.
		drag(0, width - 10, width - 10 - BUTTON_WIDTH / 2);
		assertEquals(0, offset(0), 0);

		drag(0, width - 10, width - 10 - 2 * BUTTON_WIDTH);
		// A drag of zero length is a plain touch on row 2; it shuts row 0 and presses no button.
		drag(2, 10, 10);
		assertEquals(0, offset(0), 0);
		assertEquals("", tapped.toString());
	}
}
