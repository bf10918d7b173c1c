/*
 * Clicks a view three times on the looper's clock: the second click, 500 ms after the first, is
 * dropped, and the third, 1100 ms after the first, goes through. The listener's window is
 * therefore longer than 500 ms and no longer than 1100 ms.
 */
package com.dev.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoDoubleClickListenerTest {

	@Test
	public void aSecondTapInsideTheWindowIsDroppedAndALaterOnePasses() {
		final int[] clicks = { 0 };
		View button = new View(RuntimeEnvironment.getApplication());
		button.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				clicks[0]++;
			}
		});
		button.performClick();
		// idleFor moves Robolectric's clock 500 ms at once; no real time passes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		button.performClick();
		assertEquals(1, clicks[0]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		button.performClick();
		// Only the first and third clicks reached onNoDoubleClick.
		assertEquals(2, clicks[0]);
	}
}
