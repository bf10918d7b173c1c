/*
 * Each test starts from the fresh state Account's rule sets up and walks the two reset screens
 * through reset(). That means entering the phone, requesting a code, typing the code
 * Account.captcha gives for the phone and submitting, then entering newpass1 twice on the second
 * screen. The first test starts from the login screen's link and checks that the old password is
 * refused afterwards and the new one accepted. The second uses a phone with no account and expects
 * a toast, with the second screen left open.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.selneren.util.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Resetting a forgotten password from the login screen's link. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

	private static final String PHONE = "13800000000";

	@Rule
	public final ExternalResource freshStart = Account.freshStartEachTest();

	@Test
	public void theNewPasswordReplacesTheOld() {
		LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class,
				new Intent(MovieBaseApplication.app, LoginNewActivity.class).putExtra("fromact", "tabmain")).setup().get();
		login.findViewById(R.id.btnLoginForgetPwd).performClick();
		ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
		ForgetPwd2Activity reset = reset(forget, PHONE);
		Backend.await(reset::isFinishing);
		// A successful reset finishes the whole chain of screens, the login screen included.
		assertTrue(forget.isFinishing() && login.isFinishing());

		AppConfig.logout();
		// Account.login signals a refused login by throwing an AssertionError whose message
		// carries the server's text.
		AssertionError refused = assertThrows(AssertionError.class, () -> Account.login(PHONE, "123456"));
		assertEquals("refused: 用户名或密码错误", refused.getMessage());
		assertEquals("10001", Account.login(PHONE, "newpass1").getUid());
	}

	@Test
	public void aPhoneWithNoAccountIsToldSo() {
		ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
		ForgetPwd2Activity reset = reset(forget, "13900000009");
		Backend.await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(reset.isFinishing());
	}

	/** The phone's code asked for and entered, then newpass1 twice on the next screen, sent. */
	private static ForgetPwd2Activity reset(ForgetPwdActivity forget, String phone) {
		((TextView) forget.findViewById(R.id.edit_forget_mobile)).setText(phone);
		forget.findViewById(R.id.txt_againverify).performClick();
		((TextView) forget.findViewById(R.id.edit_forget_verify)).setText(Account.captcha(phone));
		Account.pause();
		forget.findViewById(R.id.btn_getverify).performClick();
		// The second screen starts asynchronously after submitting, so the test polls for its
		// intent before building it.
		Backend.await(() -> shadowOf(forget).peekNextStartedActivity() != null);

		ForgetPwd2Activity reset = Robolectric.buildActivity(ForgetPwd2Activity.class,
				shadowOf(forget).getNextStartedActivity()).setup().get();
		((TextView) reset.findViewById(R.id.edit_forget_new_pwd)).setText("newpass1");
		((TextView) reset.findViewById(R.id.edit_forget_again_pwd)).setText("newpass1");
		reset.findViewById(R.id.btn_resetpwd).performClick();
		return reset;
	}
}
