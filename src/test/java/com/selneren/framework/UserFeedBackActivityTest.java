/*
 * Opens UserFeedBackActivity for the seeded user, types a message, sends it with the title bar's
 * right button, and expects the screen to finish with the toast "感谢您的反馈".
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sending feedback from the settings' feedback row. */
@RunWith(RobolectricTestRunner.class)
public class UserFeedBackActivityTest {

	@Rule
	public final ExternalResource seededUser = Account.seededUserEachTest();

	@Test
	public void feedbackIsSentAndThanked() {
		UserFeedBackActivity feedback = Robolectric.buildActivity(UserFeedBackActivity.class).setup().get();
		((TextView) feedback.findViewById(R.id.edit_feedback)).setText("选座页面很好用");
		feedback.findViewById(R.id.txt_right_tv).performClick();
		// Finishing is the sign that the send completed; only then is the latest toast the thanks.
		Backend.await(feedback::isFinishing);
		assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
	}
}
