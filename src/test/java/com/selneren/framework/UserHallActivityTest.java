/*
 * Tests of UserHallActivity opened through Account.openMyTab, with the fresh start rule applied
 * before each test. Logged out, the Sina row ends in the "授权失败" toast with the user still logged
 * out. The login and register buttons start their screens; after Account.login, the profile and
 * settings rows start theirs.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.selneren.util.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The my tab, logged out and logged in. */
@RunWith(RobolectricTestRunner.class)
public class UserHallActivityTest {

	@Rule
	public final ExternalResource freshStart = Account.freshStartEachTest();

	/**
	 * Clicks the view with the given id and returns the class name of the activity it started.
	 * getNextStartedActivity removes that intent from the queue, so two calls in a row each see
	 * their own click's start.
	 */
	private String started(UserHallActivity hall, int row) {
		hall.findViewById(row).performClick();
		return shadowOf(hall).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void sinaSignInFromTheMyTabEndsInTheAppsFailedMessage() {
		UserHallActivity hall = Account.openMyTab();
		hall.findViewById(R.id.ll_share_xl).performClick();
		assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
		assertFalse(AppConfig.isLoggedIn());
		assertEquals(View.VISIBLE, hall.findViewById(R.id.ll_no_login).getVisibility());
	}

	@Test
	public void loggedOutTheRowsOpenLoginAndRegister() {
		UserHallActivity hall = Account.openMyTab();
		assertEquals(LoginNewActivity.class.getName(), started(hall, R.id.btn_go_login));
		assertEquals(RegisterActivity.class.getName(), started(hall, R.id.btn_register));
	}

	@Test
	public void loggedInTheRowsOpenTheProfileEditorAndTheSettings() {
		Account.login("13800000000", "123456");
		UserHallActivity hall = Account.openMyTab();
		assertEquals(UserInfoEditorActivity.class.getName(), started(hall, R.id.lineLay_editor_btn));
		assertEquals(SetupActivity.class.getName(), started(hall, R.id.title_config));
	}
}
