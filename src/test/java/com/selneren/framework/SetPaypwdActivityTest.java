/*
 * A new phone is registered before the test. The test then sets a pay password on
 * SetPaypwdActivity with the captcha issued for that phone. It checks both the logged-in user's
 * stored pay password and the server's flag that a pay password is set.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.selneren.util.AppConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Setting the pay password from the profile editor's row, as a new user without one. */
@RunWith(RobolectricTestRunner.class)
public class SetPaypwdActivityTest {

	private static final String PHONE = "13912345678";

	@Rule
	public final ExternalResource freshStart = Account.freshStartEachTest();

	@Before
	public void aNewUser() {
		Account.register(PHONE, "pass1234");
	}

	@Test
	public void thePayPasswordIsSetWithTheLoggedCaptcha() {
		SetPaypwdActivity set = Robolectric.buildActivity(SetPaypwdActivity.class).setup().get();
		((TextView) set.findViewById(R.id.edit_pay_mobile)).setText(PHONE);
		// The captcha is requested first, so that Account.captcha can read back the one issued for
		// PHONE.
		set.findViewById(R.id.btn_again_verify).performClick();
		((TextView) set.findViewById(R.id.edit_pay_verify)).setText(Account.captcha(PHONE));
		((TextView) set.findViewById(R.id.edit_pay_pwd)).setText("112233");
		Account.pause();
		set.findViewById(R.id.btn_setpaypwd).performClick();
		Backend.await(set::isFinishing);
		assertEquals("112233", AppConfig.getCurrentUser().getPay_password());
		// The server reports the set flag as the string "1".
		assertEquals("1", Account.onServer().getPay_password_set());
	}
}
