/*
 * With nobody logged in, opens the login screen and taps the Weibo sign-in button. The test
 * expects the failure toast at once, with no wait, and the user still logged out.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.selneren.util.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Signing in with a Sina account on the login screen that the comment prompts open. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Test
	public void sinaSignInEndsInTheAppsFailedMessage() {
		AppConfig.logout();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.img_btn_weibo_login_orther).performClick();
		assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
		assertFalse(AppConfig.isLoggedIn());
	}
}
