/*
 * Checks that ToggleButton reports to its listener for clicks but not for setToggleOn: after one
 * setToggleOn call and two clicks the listener has heard exactly two values, "false true ", one
 * for each click.
 */
package com.dev.view.togglebutton;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToggleButtonTest {

	@Test
	public void aTapFlipsTheSwitchAndReportsItButSettingItFromCodeDoesNot() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ToggleButton button = new ToggleButton(activity);
		final StringBuilder reported = new StringBuilder();
		button.setOnToggleChanged(new OnToggleChangedListener() {
			@Override
			public void onToggle(boolean on) {
				reported.append(on).append(' ');
			}
		});
		button.setToggleOn(false);
		button.performClick();
		button.performClick();
		assertEquals("false true ", reported.toString());
	}
}
