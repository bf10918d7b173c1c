package com.selneren.framework;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.CommonOrderBean;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.AddOrderReq;
import com.selneren.jsonbean.apis.CinemaSchedule;
import com.selneren.jsonbean.apis.OrderReq;
import com.selneren.jsonbean.apis.PayOrder;
import com.selneren.jsonbean.apis.User;
import com.selneren.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

/**
 * The seeded user (13800000000 / 123456, pay password 654321) and their orders, made through the
 * app's own requests and screens; the clicks and waits the pay and order tests share.
 */
final class Orders {
	static final String URL = "http://api.example/api3/android";
	/** A ticket at 浦江影城 (cinema 201), fee included, in cents. */
	static final int PRICE = 4500;

	private Orders() {
	}

	/**
	 * Before each test a fresh backend with the seeded user logged in; after it, no dialog of
	 * DialogUtil's left showing: it keeps the dialog it shows, which the next test's window could
	 * not close.
	 */
	static ExternalResource loggedIn() {
		return new ExternalResource() {
			@Override
			protected void before() {
				Backend.restart();
				login();
			}

			@Override
			protected void after() {
				DialogUtil.dismiss();
			}
		};
	}

	/**
	 * Logs the seeded user in as the login screen does, once the Application's start has asked for
	 * the cinemas near its position (that request goes out after the location fix, behind the first
	 * one): a reply to those, sent without a session, would set a new session cookie over the
	 * login's. Call it before anything else runs the main looper.
	 */
	private static void login() {
		MovieBaseApplication.setCinemaHomeInitData(null);
		Backend.await(() -> MovieBaseApplication.getCinemaHomeInitData() != null);
		AppConfig.logout();
		User login = new User();
		login.setUsername("13800000000");
		login.setPassword("123456");
		RequestBean bean = new RequestBean();
		bean.setLogin(login);
		User user = JsonParser.fromJson(send("login", bean), ResponseBean.class).getLogin();
		AppConfig.loginState.setLogin(true);
		AppConfig.setCurrentUser(user);
	}

	/** The user's balance on the server, in cents. */
	static int balance() {
		RequestBean bean = new RequestBean();
		bean.setUserInfo(new User());
		return Integer.parseInt(JsonParser.fromJson(send("userInfo", bean), ResponseBean.class).getUserInfo().getAccount());
	}

	/**
	 * Confirms an order of the seats (row:col, comma-joined) at tomorrow's first showtime of cinema
	 * 201 on the order screen, opened with the extras the seat map gives it; answers the screen.
	 */
	static OrderformActivity confirm(String seats) {
		Intent intent = new Intent(MovieBaseApplication.app, OrderformActivity.class);
		intent.putExtra("movieName", "星海归途");
		intent.putExtra("cinemaInfo", "浦江影城 1号厅");
		intent.putExtra("scheduleTime", "2030-01-01 10:30:00");
		intent.putExtra("seatsInfo", seats);
		intent.putExtra("seatsNote", seats);
		intent.putExtra("schedule_id", tomorrowsShowtime());
		intent.putExtra("servicePrice", "300");
		intent.putExtra("costMoney", (double) PRICE * seats.split(",").length + "");
		OrderformActivity form = Robolectric.buildActivity(OrderformActivity.class, intent).setup().get();
		click(form, R.id.btn_order_affirm);
		return form;
	}

	/** The intent the order screen starts the pay screen with, once the order is made. */
	static Intent order(String seats) {
		return awaitStarted(confirm(seats));
	}

	/** The pay screen as the order screen opens it for a new order of the seats. */
	static ChoosePayWayActivity payScreen(String seats) {
		return Robolectric.buildActivity(ChoosePayWayActivity.class, order(seats)).setup().get();
	}

	/** The next activity the screen starts, once the requests it waits for have answered. */
	static Intent awaitStarted(Activity activity) {
		Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The ticket screen opened with the intent, once it shows the order it asked for. */
	static PurchaseSuccessActivity ticket(Intent intent) {
		PurchaseSuccessActivity ticket = Robolectric.buildActivity(PurchaseSuccessActivity.class, intent).setup().get();
		Backend.await(() -> ticket.findViewById(R.id.tv_order_pwd) != null);
		return ticket;
	}

	/** The eight-digit code the tickets are collected with, as the ticket screen shows it. */
	static boolean showsTicketCode(PurchaseSuccessActivity ticket) {
		return text(ticket, R.id.tv_order_pwd).matches("\\d{8}");
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	static void click(View parent, int id) {
		parent.findViewById(id).performClick();
	}

	private static final int[] KEYS = { R.id.digitkeypad_0, R.id.digitkeypad_1, R.id.digitkeypad_2, R.id.digitkeypad_3, R.id.digitkeypad_4,
			R.id.digitkeypad_5, R.id.digitkeypad_6, R.id.digitkeypad_7, R.id.digitkeypad_8, R.id.digitkeypad_9 };

	/** Opens the pay password screen and types the password on its keypad, then confirms. */
	static PayPaswActivity enterPayPassword(Intent intent, String password) {
		PayPaswActivity pasw = Robolectric.buildActivity(PayPaswActivity.class, intent).setup().get();
		for (char digit : password.toCharArray()) {
			click(pasw, KEYS[digit - '0']);
		}
		click(pasw, R.id.bt_sure);
		return pasw;
	}

	/**
	 * Orders the seats (row:col, comma-joined) at tomorrow's first showtime of cinema 201 with the
	 * order screen's request, and answers the order code.
	 */
	static String place(String seats) {
		AddOrderReq add = new AddOrderReq();
		add.setPhone("13800000000");
		add.setSchedule_id(tomorrowsShowtime());
		add.setSeat(seats);
		add.setSeat_note(seats);
		add.setTypes("3");
		RequestBean bean = new RequestBean();
		bean.setOrderAdd(add);
		return JsonParser.fromJson(send("orderAdd", bean), ResponseBean.class).getOrderAdd().getOrder_code();
	}

	/** An order of the seats, paid from the balance as the pay password screen pays it; answers its code. */
	static String paid(String seats) {
		String order = place(seats);
		PayOrder pay = new PayOrder();
		pay.setOrderCode(order);
		pay.setPayName("余额");
		pay.setPayType("1");
		pay.setPayPassword("654321");
		RequestBean bean = new RequestBean();
		bean.setOrderPay(pay);
		send("orderPay", bean);
		return order;
	}

	/** The row of the order in a list of orders, as the list shows it; null while it isn't there. */
	static View row(ListView list, String order) {
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			if (item instanceof CommonOrderBean && order.equals(((CommonOrderBean) item).getOrder_code())) {
				return adapter.getView(i, null, list);
			}
		}
		return null;
	}

	/** The screen's page of the type (one of OrderActivity's tabs, say), once its pager has made it. */
	static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(fragment)) {
				return fragment;
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	/** The codes of the user's orders on the to-pay list, as its tab asks for them. */
	static List<String> unpaid() {
		OrderReq req = new OrderReq();
		req.setPage("1");
		req.setPagesize("10");
		req.setStatus("1");
		RequestBean bean = new RequestBean();
		bean.setOrder(req);
		List<String> codes = new ArrayList<>();
		for (CommonOrderBean order : JsonParser.fromJson(send("order", bean), ResponseBean.class).getOrder()) {
			codes.add(order.getOrder_code());
		}
		return codes;
	}

	private static String tomorrowsShowtime() {
		CinemaSchedule schedule = new CinemaSchedule();
		schedule.setCinemaId("201");
		RequestBean bean = new RequestBean();
		bean.setCinemaSchedule(schedule);
		JSONArray days = JSON.parseObject(send("cinemaSchedule", bean)).getJSONArray("cinemaSchedule").getJSONObject(0).getJSONArray("schedule");
		return days.getJSONObject(1).getJSONArray("data").getJSONObject(0).getString("id");
	}

	static String send(String tag, RequestBean bean) {
		String[] reply = new String[2];
		MovieBaseApplication.getWebHttpSevice().requestData(URL, tag, bean, new HttpCallback() {
			@Override
			public void onSuccess(String result) {
				reply[0] = result;
			}

			@Override
			public void onFailure(VolleyError error) {
				reply[1] = String.valueOf(error.getMessage());
			}
		});
		Backend.await(() -> reply[0] != null || reply[1] != null);
		if (reply[0] == null) {
			throw new AssertionError(tag + " failed: " + reply[1]);
		}
		return reply[0];
	}
}
