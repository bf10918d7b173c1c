/*
 * Tests a WheelVerticalView over NumericWheelAdapter 1 to 12, so indexes run from 0 to 11, and
 * records each onChanged as "old>new ". Drags measured in item heights check that the wheel
 * reports every item it passes. A drag downward at the first item should leave it there unless the
 * wheel is cyclic, in which case it wraps to the last.
 */
package com.dev.view.sponnerwheel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;

import com.dev.view.sponnerwheel.adapter.NumericWheelAdapter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WheelVerticalViewTest {
	private WheelVerticalView wheel;
	private final StringBuilder changes = new StringBuilder();

	@Before
	public void showWheel() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		wheel = new WheelVerticalView(activity);
		wheel.setViewAdapter(new NumericWheelAdapter(activity, 1, 12));
		wheel.addChangeListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(AbstractWheel changed, int oldValue, int newValue) {
				changes.append(oldValue).append('>').append(newValue).append(' ');
			}
		});
		activity.setContentView(wheel);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Drags in ten slow moves, so the wheel stops where the finger left it. */
	private void drag(float distance) {
		// Each drag starts at the wheel's vertical middle.
		float y = wheel.getHeight() / 2f;
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
		for (int move = 1; move <= 10; move++) {
			// Ten moves 100 ms apart spread the drag over a second, so the release carries almost
			// no speed and adds no fling.
			wheel.dispatchTouchEvent(MotionEvent.obtain(0, move * 100, MotionEvent.ACTION_MOVE, 10, y + distance * move / 10, 0));
		}
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, y + distance, 0));
		// Half a second lets the wheel settle on the nearest item.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	@Test
	public void turningTheWheelReportsEachOldAndNewItem() {
		// The finger goes up two item heights, which turns the wheel forward two items.
		drag(-2 * wheel.getItemDimension());
		assertEquals(2, wheel.getCurrentItem());
		// One change per item passed, 0 to 1 then 1 to 2, not one jump from 0 to 2.
		assertEquals("0>1 1>2 ", changes.toString());
	}

	@Test
	public void onlyACyclicWheelTurnsPastItsFirstItemToItsLast() {
		drag(wheel.getItemDimension());
		// Not cyclic: at index 0 a downward drag changes nothing and reports nothing, as the final
		// check confirms.
		assertEquals(0, wheel.getCurrentItem());

		wheel.setCyclic(true);
		drag(wheel.getItemDimension());
		// 11 is the last index of the twelve items, reached in a single step.
		assertEquals(11, wheel.getCurrentItem());
		assertEquals("0>11 ", changes.toString());
	}
}
