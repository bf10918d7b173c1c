/*
 * Each test starts fresh, clears the followed-movie cache, opens the my tab and taps its login
 * button, then builds the login screen from the intent that started. submit() fills in phone and
 * password and taps login. A malformed phone must be refused by the app at once, and a wrong
 * password with the server's toast. The right password must finish the screen, load the user and
 * fill KeyCache with the films the user follows.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.AttentionFilmReq;
import com.selneren.util.AppConfig;
import com.selneren.util.KeyCache;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in with phone and password, from the my tab's login button. */
@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {

	@Rule
	public final ExternalResource freshStart = Account.freshStartEachTest();

	private UserHallActivity hall;
	private LoginNewActivity login;

	@Before
	public void openLoginFromMyTab() {
		// A new empty map, so that a film id left from an earlier test cannot satisfy the await on
		// KeyCache.
		KeyCache.cache = new HashMap<String, String>();
		hall = Account.openMyTab();
		hall.findViewById(R.id.btn_go_login).performClick();
		login = Robolectric.buildActivity(LoginNewActivity.class, shadowOf(hall).getNextStartedActivity()).setup().get();
	}

	private void submit(String phone, String password) {
		((TextView) login.findViewById(R.id.editLoginMobile)).setText(phone);
		((TextView) login.findViewById(R.id.editLoginPwd)).setText(password);
		login.findViewById(R.id.btnLogin).performClick();
	}

	@Test
	public void aBadPhoneIsRefusedByTheApp() {
		submit("1380000", "123456");
		assertEquals("请输入有效的手机号码", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aWrongPasswordIsRefusedWithTheServersMessage() {
		submit("13800000000", "654321");
		Backend.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(AppConfig.isLoggedIn());
		assertFalse(login.isFinishing());
	}

	@Test
	public void theRightPasswordLogsInFetchesTheFollowedMoviesAndTheMyTabShowsIt() {
		// The account first logs in directly, follows film 2 and logs out again, so the login
		// under test has a followed film to fetch.
		Account.login("13800000000", "123456");
		AttentionFilmReq follow = new AttentionFilmReq();
		follow.setFilmId("2");
		RequestBean bean = new RequestBean();
		bean.setAttentionFilm(follow);
		Account.send("attentionFilm", bean);
		AppConfig.logout();

		submit("13800000000", "123456");
		Backend.await(() -> KeyCache.cache.containsKey("2"));
		assertTrue(login.isFinishing());
		assertEquals("10001", AppConfig.getCurrentUser().getUid());
		// The my tab is still open under the login screen and must refresh to show its logged-in
		// section.
		assertEquals(View.VISIBLE, hall.findViewById(R.id.ll_login_suc).getVisibility());
		assertEquals("影迷小王", ((TextView) hall.findViewById(R.id.txt_user_nick)).getText().toString());
	}
}
