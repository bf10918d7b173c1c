/*
 * Checks that a ClearEditText with focus and text shows a right-hand compound drawable and that a
 * tap on it empties the field. The field sits in a real layout with a fixed width of 400 px, so
 * its size and the drawable's bounds are set before the tap is aimed.
 */
package com.dev.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClearEditTextTest {

	@Test
	public void aTapOnTheClearIconEmptiesTheField() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ClearEditText edit = new ClearEditText(activity);
		LinearLayout layout = new LinearLayout(activity);
		layout.addView(edit, new LinearLayout.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT));
		activity.setContentView(layout);
		edit.requestFocus();
		edit.setText("13800000000");
		shadowOf(Looper.getMainLooper()).idle();
		// Index 2 of getCompoundDrawables is the right drawable; the tap below is aimed at it, so
		// it must be set by now.
		assertNotNull(edit.getCompoundDrawables()[2]);

		// x is the drawable's horizontal centre: the width less the right padding less half the
		// drawable's width.
		float x = edit.getWidth() - edit.getPaddingRight() - edit.getCompoundDrawables()[2].getBounds().width() / 2f;
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, edit.getHeight() / 2f, 0);
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, edit.getHeight() / 2f, 0);
		// A down and an up at the same point, 50 ms apart, make one tap.
		edit.dispatchTouchEvent(down);
		edit.dispatchTouchEvent(up);
		assertEquals("", edit.getText().toString());
	}
}
