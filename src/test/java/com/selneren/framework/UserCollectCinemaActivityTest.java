/*
 * Tests that a cinema favourited from its showtimes screen or its details screen is listed on
 * UserCollectCinemaActivity, and that both the swipe menu's delete and clear-all remove it. Each
 * removal is checked again on a newly opened list. Before each test the backend restarts and the
 * seeded user logs in through TestUser.logIn. favourite waits for the button's tag to become "1".
 * open waits for DialogUtil's dialog to close and the main looper to idle, and names then reads
 * the name TextView of each laid-out row.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dev.util.DialogUtil;
import com.selneren.util.AppConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A cinema favourited on its showtimes screen is on the favourites list, and leaves it there. */
@RunWith(RobolectricTestRunner.class)
public class UserCollectCinemaActivityTest {

	@Before
	public void setUp() {
		Backend.restart();
		// Logging out before TestUser.logIn means the login starts from the logged-out state,
		// whatever an earlier test left behind.
		AppConfig.logout();
		TestUser.logIn();
	}

	/** DialogUtil's dialogs are static: close this test's before the next test's screens show theirs. */
	@After
	public void closeDialogs() {
		Account.settle();
	}

	@Test
	public void aFavouritedCinemaIsListedAndTheSwipeMenuDeletesIt() {
		favourite("201");
		UserCollectCinemaActivity favourites = open();
		assertEquals(List.of("浦江影城"), names(favourites));

		ListView list = favourites.findViewById(R.id.listView);
		// Tapping the first row starts the cinema screen with that cinema's id.
		shadowOf(list).performItemClick(0);
		assertEquals("201", shadowOf(favourites).getNextStartedActivity().getStringExtra("id"));

		int width = list.getWidth();
		// Middle of the first row: a row at top 0 with height 100 gives y = 50.
		float y = list.getChildAt(0).getTop() + list.getChildAt(0).getHeight() / 2f;
		// A right-to-left drag from 10 pixels inside the right edge to 10 pixels from the left
		// edge swipes the row open.
		touch(list, MotionEvent.ACTION_DOWN, width - 10, y);
		touch(list, MotionEvent.ACTION_MOVE, width / 2f, y);
		touch(list, MotionEvent.ACTION_MOVE, 10, y);
		touch(list, MotionEvent.ACTION_UP, 10, y);
		// The 500 ms idle lets the swipe animation settle before the uncovered area is tapped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// The tap at width − 20 falls inside the strip the swipe uncovered on the row's right
		// side.
		touch(list, MotionEvent.ACTION_DOWN, width - 20, y);
		touch(list, MotionEvent.ACTION_UP, width - 20, y);
		Backend.await(() -> favourites.list.isEmpty());

		// A newly opened list reloads from the server, so an empty result shows the deletion was
		// saved and not only removed locally.
		assertEquals(List.of(), names(open()));
	}

	@Test
	public void aCinemaFavouritedOnItsDetailsJoinsTheListAndClearingAllEmptiesIt() {
		favourite("201");
		// The second cinema, "202", is favourited through the details screen instead of the
		// showtimes screen.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaDetailsChildActivity.class).putExtra("id", "202");
		CinemaDetailsChildActivity details = Robolectric.buildActivity(CinemaDetailsChildActivity.class, intent).setup().get();
		Backend.await(() -> details.cinemaDetail != null);
		details.findViewById(R.id.imgBtnRight).performClick();
		Backend.await(() -> details.is_favorite);
		UserCollectCinemaActivity favourites = open();
		// Both cinemas, 201 and 202, are now on the list.
		assertEquals(2, favourites.list.size());

		favourites.findViewById(R.id.txt_right_tv).performClick();
		// Clear-all opens CinemaAlertActivity for a result; its intent is kept so that result can
		// be handed back at 375.
		ShadowActivity.IntentForResult alert = shadowOf(favourites).getNextStartedActivityForResult();
		CinemaAlertActivity confirm = Robolectric.buildActivity(CinemaAlertActivity.class, alert.intent).setup().get();
		confirm.findViewById(R.id.bt_il).performClick();
		Backend.await(confirm::isFinishing);
		// The favourites screen receives the alert's result code and data only when they are
		// delivered to it here.
		shadowOf(favourites).receiveResult(alert.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());

		assertTrue(favourites.list.isEmpty());
		// With no favourites left, the empty-record layout is shown.
		assertEquals(View.VISIBLE, favourites.findViewById(R.id.lineLay_record).getVisibility());
		assertEquals(List.of(), names(open()));
	}

	/** The favourite button of the cinema's showtimes screen. */
	private static void favourite(String cinemaId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaMovieSheduleActivity.class).putExtra("id", cinemaId);
		CinemaMovieSheduleActivity schedule = Robolectric.buildActivity(CinemaMovieSheduleActivity.class, intent).setup().get();
		Backend.await(() -> schedule.cinemaDetailResponse != null);
		View button = schedule.findViewById(R.id.imgBtnRight);
		button.performClick();
		// The tag is set to "1" once the favourite reply has been handled, so waiting on it shows
		// the server has the favourite.
		Backend.await(() -> "1".equals(button.getTag()));
	}

	private static UserCollectCinemaActivity open() {
		UserCollectCinemaActivity favourites = Robolectric.buildActivity(UserCollectCinemaActivity.class).setup().get();
		// The loading dialog closes when the list reply has been handled; idling afterwards lets
		// the rows lay out before names reads them.
		Backend.await(() -> !com.dev.util.DialogUtil.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		return favourites;
	}

	/**
	 * Reads only the rows laid out as children of the ListView, not the adapter, so it depends on
	 * open having idled the looper.
	 */
	private static List<String> names(UserCollectCinemaActivity favourites) {
		List<String> names = new ArrayList<>();
		ListView list = favourites.findViewById(R.id.listView);
		for (int i = 0; i < list.getChildCount(); i++) {
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.shipname)).getText().toString());
		}
		return names;
	}

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both set to now; the event is recycled after dispatch so it
		// goes back to MotionEvent's pool.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
