/*
 * Exercises cinema 201's showtime screen and the cinema search on a fresh backend. Each day's
 * showtimes sit in one MoiveScheduleFragmentNew inside mMyPaperAdapter. rows reads them and
 * returns null until the adapter has pages and the day's fragment has a view, so waits can poll
 * it. The tests cover seven day pages with a showtime opening the seat map, a tap on the third
 * poster changing the film, the play types shown after a cancelled login, and a search word
 * finding the matching cinema.
 */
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dev.util.DialogUtil;
import com.selneren.bean.CinemaSearch;
import com.selneren.bean.ScheduleDetailBean;
import com.selneren.frag.MoiveScheduleFragmentNew;

import com.selneren.util.AppConfig;
import com.selneren.view.coverflow.GalleryView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A cinema's showtimes per day, a showtime to the seat map, and the cinema search. */
@RunWith(RobolectricTestRunner.class)
public class CinemaMovieSheduleActivityTest {

	@Before
	public void setUp() {
		Backend.restart();
	}

	/** DialogUtil's dialogs are static: close this test's before the next test's screens show theirs. */
	@After
	public void closeDialogs() {
		Account.settle();
	}

	@Test
	public void sevenDaysOfShowtimesAndAShowtimeOpensItsSeatMap() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaMovieSheduleActivity.class)
				.putExtra("id", "201").putExtra("filmId", "1");
		CinemaMovieSheduleActivity activity = Robolectric.buildActivity(CinemaMovieSheduleActivity.class, intent).setup().get();
		// Waits until day 0's fragment exists and has drawn at least one row.
		Backend.await(() -> rows(activity, 0) != null && rows(activity, 0).getChildCount() > 0);

		assertEquals(7, activity.mMyPaperAdapter.getCount());
		LinearLayout rows = rows(activity, 0);
		assertEquals(3, rows.getChildCount());
		assertEquals("10:30", ((TextView) rows.getChildAt(0).findViewById(R.id.schedule_item_start)).getText().toString());

		rows.getChildAt(0).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(SelectSeatActivity.class.getName(), started.getComponent().getClassName());
		ScheduleDetailBean showtime = (ScheduleDetailBean) started.getSerializableExtra("ScheduleDetailBean");
		assertEquals("201", showtime.getCinema_id());
		assertEquals("浦江影城", started.getStringExtra("cinemaName"));
		assertEquals("星海归途", started.getStringExtra("movieName"));

		// Switching to day 1 loads its page, which must also show three showtimes.
		activity.mPager.setCurrentItem(1);
		Backend.await(() -> rows(activity, 1) != null && rows(activity, 1).getChildCount() == 3);

		// A day two tabs on shows its showtimes once, after any second answer would have come.
		activity.mPager.setCurrentItem(3);
		Backend.await(() -> rows(activity, 3) != null && rows(activity, 3).getChildCount() >= 3);
		// The first wait accepts 3 or more rows; the extra second then lets a doubled list appear,
		// so the exact count of 3 can catch it.
		long waited = System.currentTimeMillis() + 1000;
		Backend.await(() -> System.currentTimeMillis() > waited);
		assertEquals(3, rows(activity, 3).getChildCount());
	}

	/** The poster strip reaches the right edge: a tap on the third poster there picks its film. */
	@Test
	public void aTapOnThePosterAtTheRightPicksItsFilm() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaMovieSheduleActivity.class)
				.putExtra("id", "201").putExtra("filmId", "1");
		CinemaMovieSheduleActivity activity = Robolectric.buildActivity(CinemaMovieSheduleActivity.class, intent).setup().get();
		GalleryView gallery = activity.findViewById(R.id.galleryFlow);
		ViewGroup strip = (ViewGroup) gallery.getChildAt(0);
		Backend.await(() -> strip.getChildCount() == 3);
		View third = strip.getChildAt(2);
		// The poster's centre in gallery coordinates: the strip's left plus its translation, plus
		// the poster's left and half its width.
		float x = strip.getLeft() + strip.getTranslationX() + third.getLeft() + third.getWidth() / 2f;
		float y = strip.getTop() + third.getTop() + third.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// DOWN and UP at one point 50 ms apart make a tap.
		gallery.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		gallery.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// The gallery scrolls by reposting itself at once, so the clock moves a frame per task.
		for (int i = 0; i < 100; i++) {
			SystemClock.sleep(16);
			// A hundred 16 ms steps give the gallery about 1.6 s of clock time to finish its
			// scroll.
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertEquals("疾风追击", ((TextView) activity.findViewById(R.id.tvFilmName)).getText().toString());
	}

	@Test
	public void backFromTheLoginTheFavouriteButtonAskedForTheCinemaIsShownOnce() {
		// Logged out, so the favourite button first asks whether to log in.
		AppConfig.logout();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaMovieSheduleActivity.class).putExtra("id", "201");
		CinemaMovieSheduleActivity activity = Robolectric.buildActivity(CinemaMovieSheduleActivity.class, intent).setup().get();
		Backend.await(() -> activity.cinemaDetailResponse != null);
		activity.findViewById(R.id.imgBtnRight).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs what the dialog button posted before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(UserHallActivity.class.getName(), login.getComponent().getClassName());

		// The login is cancelled, and the screen then redraws its cinema data.
		shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, null);
		Backend.await(() -> !DialogUtil.isShowing());
		// One child per play type; a repeated redraw would add more.
		assertEquals("IMAX and 3D, once each", 2, ((LinearLayout) activity.findViewById(R.id.film_playtype)).getChildCount());
	}

	@Test
	public void aSearchWordListsTheCinemasWhoseNameHasIt() {
		// Saves Shanghai as the current city before searching.
		CinemaBuyTickitNewActivityTest.inShanghai();
		CinemaSeekActivity seek = Robolectric.buildActivity(CinemaSeekActivity.class).setup().get();
		EditText word = seek.findViewById(R.id.editText);
		word.setText("徐汇");
		// The keyboard's search action starts the result screen with the word.
		word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Intent started = shadowOf(seek).getNextStartedActivity();
		assertEquals(CinemaSeekResultActivity.class.getName(), started.getComponent().getClassName());

		CinemaSeekResultActivity result = Robolectric.buildActivity(CinemaSeekResultActivity.class, started).setup().get();
		// Results load asynchronously into listDataAll before the adapter is read.
		Backend.await(() -> result.listDataAll.size() > 0);
		assertEquals(1, result.homePageAdapter.getCount());
		assertEquals("徐汇星光影城", ((CinemaSearch) result.homePageAdapter.getItem(0)).getName());
	}

	/** The showtime rows of a day's page. */
	private static LinearLayout rows(CinemaMovieSheduleActivity activity, int day) {
		// Returns null until pages exist, so await conditions keep polling instead of throwing.
		if (activity.mMyPaperAdapter == null || activity.mMyPaperAdapter.getCount() == 0) {
			return null;
		}
		MoiveScheduleFragmentNew page = (MoiveScheduleFragmentNew) activity.mMyPaperAdapter.getItem(day);
		// A day fragment without a view yet also gives null.
		return page.getView() == null ? null : (LinearLayout) page.getView().findViewById(R.id.google_mark_container);
	}
}
