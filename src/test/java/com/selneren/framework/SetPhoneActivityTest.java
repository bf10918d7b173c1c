/*
 * For a seeded, logged-in user, binds a new phone on SetPhoneActivity with the captcha requested
 * for that phone. It then waits for the screen to finish and checks that the server's record holds
 * the new phone.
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

/** Changing the phone from the profile editor's phone row. */
@RunWith(RobolectricTestRunner.class)
public class SetPhoneActivityTest {

	private static final String NEW_PHONE = "13711112222";

	@Rule
	public final ExternalResource seededUser = Account.seededUserEachTest();

	@Test
	public void theNewPhoneIsBoundWithItsLoggedCaptchaAndTheScreenCloses() {
		SetPhoneActivity phone = Robolectric.buildActivity(SetPhoneActivity.class).setup().get();
		((TextView) phone.findViewById(R.id.edt_new_mobile)).setText(NEW_PHONE);
		// The captcha is requested for the new phone, not the current one, because it is read back
		// below for NEW_PHONE.
		phone.findViewById(R.id.txt_again_verify).performClick();
		((TextView) phone.findViewById(R.id.edt_phone_verify)).setText(Account.captcha(NEW_PHONE));
		Account.pause();
		phone.findViewById(R.id.btn_setphone).performClick();
		Backend.await(phone::isFinishing);
		assertEquals(NEW_PHONE, Account.onServer().getPhone());
	}
}
