package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.selneren.bean.CityBean;
import com.selneren.city.CityManager;
import com.selneren.util.AppConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J4: registering a new phone from the my tab's register button. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

	private static final String PHONE = "13912345678";

	@Rule
	public final ExternalResource freshStart = Account.freshStartEachTest();

	@Before
	public void theCityPickedAtTheStart() {
		CityManager.getInstance().saveLocationCity(MovieBaseApplication.app, new CityBean("上海市", "上海市", "310100"));
	}

	@Test
	public void aNewPhoneRegistersWithTheLoggedCaptchaAndCanLogInAgain() {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((TextView) register.findViewById(R.id.edit_register_phone)).setText(PHONE);
		register.findViewById(R.id.txt_againverify).performClick();
		((TextView) register.findViewById(R.id.edit_register_verify)).setText(Account.captcha(PHONE));
		((TextView) register.findViewById(R.id.edit_register_pwd)).setText("pass1234");
		Account.pause();
		register.findViewById(R.id.btn_register).performClick();
		Backend.await(register::isFinishing);
		Intent next = shadowOf(register).getNextStartedActivity();
		assertEquals(Register2Activity.class.getName(), next.getComponent().getClassName());

		Register2Activity details = Robolectric.buildActivity(Register2Activity.class, next).setup().get();
		((TextView) details.findViewById(R.id.edit_name)).setText("新影迷");
		details.findViewById(R.id.btn_first).performClick();
		Backend.await(details::isFinishing);
		assertEquals("新影迷", Account.onServer().getNickname());

		AppConfig.logout();
		assertEquals(PHONE, Account.login(PHONE, "pass1234").getPhone());
	}
}
