package com.selneren.framework;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.dev.imageloader.ImageManager;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.SendCaptcha;
import com.selneren.jsonbean.apis.User;
import com.selneren.util.AppConfig;
import com.selneren.util.TripleDesCipher;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

/**
 * The account steps the tests take around the screen under test, through the app's own request
 * service: logging in as the login screens do, reading the server's copy of the user, and the
 * captcha codes that the stand-in writes to its log.
 */
final class Account {
	private static final String SEEDED_PHONE = "13800000000";
	private static final String SEEDED_PASSWORD = "123456";
	private static final String URL = "https://api.movie-tickets.example/api3/android";
	private static final Pattern CAPTCHA = Pattern.compile("captcha for (\\d+): (\\d+)");
	private static final Map<String, String> captchas = new ConcurrentHashMap<>();
	/** Held here so that the handler stays on the logger. */
	private static final Logger serverLog = Logger.getLogger("standin");

	static {
		serverLog.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				Matcher matcher = CAPTCHA.matcher(String.valueOf(record.getMessage()));
				if (matcher.matches()) {
					captchas.put(matcher.group(1), matcher.group(2));
				}
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
	}

	/** The my tab, as TabMainActivity opens it. */
	static UserHallActivity openMyTab() {
		return Robolectric.buildActivity(UserHallActivity.class,
				new Intent(MovieBaseApplication.app, UserHallActivity.class).putExtra("fromact", "tabmain")).setup().get();
	}

	/** For a @Rule: freshStart before each test, settle after it. */
	static ExternalResource freshStartEachTest() {
		return eachTest(false);
	}

	/** For a @Rule: freshStart and the seeded user logged in before each test, settle after it. */
	static ExternalResource seededUserEachTest() {
		return eachTest(true);
	}

	private static ExternalResource eachTest(final boolean seededUser) {
		return new ExternalResource() {
			@Override
			protected void before() {
				freshStart();
				if (seededUser) {
					login(SEEDED_PHONE, SEEDED_PASSWORD);
				}
			}

			@Override
			protected void after() {
				settle();
			}
		};
	}

	/** A user's pause between two taps: a screen's click listener drops a second tap within a second. */
	static void pause() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** DialogUtil's dialogs and BaseActivity's back lock are static and outlive one test. */
	static void settle() {
		DialogUtil.dismiss();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/**
	 * A fresh server; the app's start let finish; no session and no codes of an earlier test. The
	 * start's cinema list request goes out once the location fix comes through the main looper, and
	 * its answer brings a session cookie of its own: answered after a login, it would replace the
	 * login's session.
	 */
	private static void freshStart() {
		Backend.restart();
		MovieBaseApplication.cinemaHomeInitData = null;
		Backend.await(() -> MovieBaseApplication.cinemaHomeInitData != null);
		AppConfig.logout();
		captchas.clear();
	}

	/** The captcha code the server last wrote to its log for the phone, read once (waits for a new one). */
	static String captcha(String phone) {
		Backend.await(() -> captchas.containsKey(phone));
		return captchas.remove(phone);
	}

	/** Logs in as the login screens do: the server's session, and the app's current user. */
	static User login(String phone, String password) {
		User login = new User();
		login.setUsername(phone);
		login.setPassword(password);
		RequestBean bean = new RequestBean();
		bean.setLogin(login);
		return loggedInAs(send("login", bean).getLogin());
	}

	/** Registers a new phone as RegisterActivity does, with the code from the server's log, and logs in as it. */
	static User register(String phone, String password) {
		SendCaptcha sendCaptcha = new SendCaptcha();
		sendCaptcha.setPhone(phone);
		sendCaptcha.setIsReg("1");
		RequestBean captchaBean = new RequestBean();
		captchaBean.setSendCaptcha(sendCaptcha);
		User register = new User();
		register.setPhone(phone);
		register.setOperateId(send("captcha", captchaBean).getSendCaptcha().getOperateId());
		register.setCaptcha(captcha(phone));
		register.setPassword(password);
		RequestBean bean = new RequestBean();
		bean.setRegister(register);
		return loggedInAs(send("register", bean).getRegister());
	}

	private static User loggedInAs(User user) {
		AppConfig.loginState.setLogin(true);
		AppConfig.setCurrentUser(user);
		return user;
	}

	/** The user as the server's store has it for this session. */
	static User onServer() {
		RequestBean bean = new RequestBean();
		bean.setUserInfo(new User());
		return send("userInfo", bean).getUserInfo();
	}

	/**
	 * The status the server answers a userInfo request of an earlier session with ("1" while its
	 * user is logged in, "1001" once not): sent outside the app, whose own session is gone.
	 */
	static String statusOfSession(String sessionId) throws Exception {
		HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty(ImageManager.BACKEND_URL) + "/api3/android").openConnection();
		http.setDoOutput(true);
		http.setRequestProperty("Cookie", "PHPSESSID=" + sessionId);
		try (OutputStream out = http.getOutputStream()) {
			out.write(("data=" + URLEncoder.encode(TripleDesCipher.encrypt("{\"userInfo\":{}}"), "UTF-8")).getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = http.getInputStream()) {
			return JSON.parseObject(TripleDesCipher.decrypt(new String(in.readAllBytes(), StandardCharsets.UTF_8))).getString("status");
		}
	}

	/** Sends one request; a refusal fails with the server's message. */
	static ResponseBean send(String tag, RequestBean bean) {
		String[] answer = new String[1];
		MovieBaseApplication.getWebHttpSevice().request(URL, tag, bean, new HttpCallback() {
			@Override
			public void onSuccess(String data) {
				answer[0] = data;
			}

			@Override
			public void onFailure(VolleyError error) {
				answer[0] = "refused: " + error.getMessage();
			}
		});
		Backend.await(() -> answer[0] != null);
		if (answer[0].startsWith("refused: ")) {
			throw new AssertionError(answer[0]);
		}
		return JsonParser.parse(answer[0], ResponseBean.class);
	}
}
