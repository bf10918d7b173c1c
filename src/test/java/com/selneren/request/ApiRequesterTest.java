package com.selneren.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.selneren.bean.NewMovieBean;
import com.selneren.framework.Backend;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.ReqShowing;
import com.selneren.jsonbean.apis.User;
import com.selneren.util.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** requestData against the backend stand-in, started in-process; the app's URL names a placeholder host. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequesterTest {

	private static final String URL = "http://api.example/api3/android";

	@Before
	public void startServer() {
		Backend.restart();
		AppConfig.logout();
	}

	@Test
	public void showingAnswersTheSeededMovies() {
		ReqShowing showing = new ReqShowing();
		showing.setCity_code("310100");
		showing.setPage("1");
		showing.setPageSize("10");
		RequestBean bean = new RequestBean();
		bean.setShowing(showing);

		Reply reply = send(bean);

		List<String> names = new ArrayList<>();
		for (NewMovieBean movie : JSON.parseObject(reply.data).getJSONArray("showing").toJavaList(NewMovieBean.class)) {
			names.add(movie.getName());
		}
		assertEquals(Arrays.asList("星海归途", "老城旧事", "疾风追击"), names);
	}

	@Test
	public void loginAnswersTheUserAndLaterRequestsCarryTheSession() {
		Reply login = send(login("13800000000", "123456"));
		assertEquals("10001", JSON.parseObject(login.data).getJSONObject("login").getString("uid"));

		RequestBean userInfo = new RequestBean();
		userInfo.setUserInfo(new User());
		Reply reply = send(userInfo);
		assertEquals("13800000000", JSON.parseObject(reply.data).getJSONObject("userInfo").getString("phone"));
	}

	@Test
	public void aWrongPasswordReachesOnFailureWithTheServersMessage() {
		Reply reply = send(login("13800000000", "wrong"));
		assertNull(reply.data);
		assertEquals("用户名或密码错误", reply.error.getMessage());
	}

	@Test
	public void aRequestThatNeedsAUserWithoutOneLogsTheClientOut() {
		AppConfig.setCurrentUser(new User());
		AppConfig.loginState.setLogin(true);
		RequestBean userInfo = new RequestBean();
		userInfo.setUserInfo(new User());
		Reply reply = new Reply();

		MovieBaseApplication.getWebHttpSevice().requestData(URL, "userInfo", userInfo, reply);
		Backend.await(() -> !AppConfig.isLoggedIn());

		assertFalse(reply.answered());
		assertNull(AppConfig.getCurrentUser());
	}

	private static RequestBean login(String phone, String password) {
		User user = new User();
		user.setUsername(phone);
		user.setPassword(password);
		RequestBean bean = new RequestBean();
		bean.setLogin(user);
		return bean;
	}

	private static Reply send(RequestBean bean) {
		Reply reply = new Reply();
		MovieBaseApplication.getWebHttpSevice().requestData(URL, "test", bean, reply);
		Backend.await(reply::answered);
		return reply;
	}

	private static class Reply implements HttpCallback {
		String data;
		VolleyError error;

		@Override
		public void onSuccess(String result) {
			data = result;
		}

		@Override
		public void onFailure(VolleyError e) {
			error = e;
		}

		boolean answered() {
			return data != null || error != null;
		}
	}
}
