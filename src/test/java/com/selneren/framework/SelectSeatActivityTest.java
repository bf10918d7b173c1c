package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cinema.view.seat.MovieSeatView;
import com.cinema.view.seat.SeatState;
import com.selneren.bean.UsableActivity;
import com.selneren.frag.MoiveScheduleFragmentNew;
import com.selneren.util.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A showtime's seat map, picking seats, and the order that holds them. */
@RunWith(RobolectricTestRunner.class)
public class SelectSeatActivityTest {

	private SelectSeatActivity seats;
	private MovieSeatView map;

	@Before
	public void setUp() {
		Backend.restart();
		AppConfig.logout();
	}

	/** DialogUtil's dialogs are static: close this test's before the next test's screens show theirs. */
	@After
	public void closeDialogs() {
		Account.settle();
	}

	@Test
	public void soldSeatsStaySoldTwoFreeSeatsArePickedTheSixthIsRefusedAndNoneLeftDropsTheTotal() {
		openSeatsOfTheFirstShowtime();
		tap(3, 1);
		tap(4, 1);
		tap(1, 0); // 1:1, sold
		assertEquals(2, map.getSelectedSeats().size());
		assertEquals(2, chips().getChildCount());
		assertEquals("2排3座", ((TextView) chips().getChildAt(0).findViewById(R.id.tvSeat)).getText().toString());

		tap(5, 1);
		tap(6, 1);
		tap(7, 1);
		tap(8, 1);
		assertEquals(5, map.getSelectedSeats().size());
		assertEquals("抱歉，一次最多只能购买5张，超过5张请分批购买", ShadowToast.getTextOfLatestToast());

		chips().getChildAt(0).findViewById(R.id.vRemove).performClick();
		assertEquals(4, map.getSelectedSeats().size());
		assertEquals(4, chips().getChildCount());

		// With the last seat taken off, the button drops its total.
		for (int left = 4; left > 0; left--) {
			Account.pause();
			chips().getChildAt(0).findViewById(R.id.vRemove).performClick();
		}
		assertEquals(0, map.getSelectedSeats().size());
		assertEquals("确定", ((TextView) seats.findViewById(R.id.btnSubmit)).getText().toString());
	}

	@Test
	public void submittingLoggedOutAsksToLogInFirstAndTheOrderKeepsTheShowtimesOffer() {
		UsableActivity offer = new UsableActivity();
		offer.setId("1");
		open(openSeatsOfTheFirstShowtime().putExtra("usableActivity", offer));
		tap(3, 1);
		seats.findViewById(R.id.btnSubmit).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent login = shadowOf(seats).getNextStartedActivity();
		assertEquals(UserHallActivity.class.getName(), login.getComponent().getClassName());

		TestUser.logInNow();
		shadowOf(seats).receiveResult(login, Activity.RESULT_OK, null);
		Intent order = shadowOf(seats).getNextStartedActivity();
		assertEquals(OrderformActivity.class.getName(), order.getComponent().getClassName());
		assertEquals("1", ((UsableActivity) order.getSerializableExtra("usableActivity")).getId());
	}

	@Test
	public void theWebPagesSeatLinkShowsTheShowtimeFromItsIdAlone() {
		open(new Intent(RuntimeEnvironment.getApplication(), SelectSeatActivity.class).putExtra(SelectSeatActivity.EXTRA_FILM_SCHEDULE_ID, "1"));
		assertEquals("星海归途", ((TextView) seats.findViewById(R.id.tvTitle1)).getText().toString());
		assertEquals("浦江影城", ((TextView) seats.findViewById(R.id.tvTitle2)).getText().toString());
		assertEquals("1号厅银幕", ((TextView) seats.findViewById(R.id.tvScreen)).getText().toString());
	}

	@Test
	public void submittingCreatesAnUnpaidOrderAndItsSeatsShowLockedToTheNextBuyer() {
		TestUser.logIn();
		Intent showtime = openSeatsOfTheFirstShowtime();
		tap(3, 1);
		tap(4, 1);
		seats.findViewById(R.id.btnSubmit).performClick();
		Intent order = shadowOf(seats).getNextStartedActivity();
		assertEquals(OrderformActivity.class.getName(), order.getComponent().getClassName());
		assertEquals("2:3,2:4", order.getStringExtra("seatsInfo"));

		OrderformActivity orderform = Robolectric.buildActivity(OrderformActivity.class, order).setup().get();
		assertEquals("¥90.00", ((TextView) orderform.findViewById(R.id.tv_orderform_money)).getText().toString());
		orderform.findViewById(R.id.btn_order_affirm).performClick();
		Backend.await(() -> shadowOf(orderform).peekNextStartedActivity() != null);
		Intent pay = shadowOf(orderform).getNextStartedActivity();
		assertEquals(ChoosePayWayActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(900, pay.getLongExtra("leftTime", 0), 5);

		AppConfig.logout();
		open(showtime);
		assertEquals(SeatState.SS_SOLD, stateOnTap(1, 0));
		assertEquals(SeatState.SS_LOCKED, stateOnTap(3, 1));
		assertEquals(SeatState.SS_LOCKED, stateOnTap(4, 1));
		assertEquals(SeatState.SS_CHECKED, stateOnTap(5, 1));
	}

	/** From 浦江影城's showtimes of 星海归途, as a user taps the first one. */
	private Intent openSeatsOfTheFirstShowtime() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaMovieSheduleActivity.class)
				.putExtra("id", "201").putExtra("filmId", "1");
		CinemaMovieSheduleActivity schedule = Robolectric.buildActivity(CinemaMovieSheduleActivity.class, intent).setup().get();
		Backend.await(() -> schedule.mMyPaperAdapter != null
				&& ((MoiveScheduleFragmentNew) schedule.mMyPaperAdapter.getItem(0)).getView() != null);
		LinearLayout rows = ((MoiveScheduleFragmentNew) schedule.mMyPaperAdapter.getItem(0)).getView()
				.findViewById(R.id.google_mark_container);
		rows.getChildAt(0).performClick();
		Intent showtime = shadowOf(schedule).getNextStartedActivity();
		open(showtime);
		return showtime;
	}

	private void open(Intent showtime) {
		seats = Robolectric.buildActivity(SelectSeatActivity.class, showtime).setup().get();
		Backend.await(() -> seats.mSeatConditions.size() > 0);
		shadowOf(Looper.getMainLooper()).idle();
		map = seats.findViewById(R.id.mSSView);
	}

	/** The state the seat map reports for a tap on seat (x, y): a free seat's new state, or the unchanged state of one that can't be had. */
	private SeatState stateOnTap(int x, int y) {
		SeatState[] reported = new SeatState[1];
		map.setOnSeatClickListener((column, row, state) -> reported[0] = state);
		tap(x, y);
		return reported[0];
	}

	private LinearLayout chips() {
		return seats.findViewById(R.id.seatLayout);
	}

	/**
	 * A finger tap on the centre of cell (x, y): x the cell in its row, whose first cell is the row's
	 * empty edge, y the row; seat "row:col" is cell (col, row - 1). The seat layer (the map's first child) draws the
	 * seats 36dp apart after an 8dp padding and the 20dp row-label bar, shrunk to fit the view's
	 * width, and is then scaled and moved by its own matrix.
	 */
	private void tap(int x, int y) {
		View layer = map.getChildAt(0);
		float dp = map.getResources().getDisplayMetrics().density;
		float contentWidth = (8 + 20 + 8) * dp + seats.EACH_ROW_COUNT * 36 * dp;
		float fit = layer.getLayoutParams().width / contentWidth;
		float[] point = { ((8 + 20) * dp + (x + 0.5f) * 36 * dp) * fit, (8 * dp + (y + 0.5f) * 36 * dp) * fit };
		layer.getMatrix().mapPoints(point);
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(now, now, action, point[0] + layer.getLeft(), point[1] + layer.getTop(), 0);
			map.dispatchTouchEvent(event);
			event.recycle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
