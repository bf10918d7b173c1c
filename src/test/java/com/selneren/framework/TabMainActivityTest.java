/*
 * Robolectric tests that start TabMainActivity, switch its tab host to one of its four tabs, and
 * check what the embedded activity shows to a user who is not logged in. Each test gets that
 * activity from tab(), waits with Backend.await for the server's replies, then reads views or the
 * intents the activity started through its shadow. The helpers names and text turn adapter items
 * and TextView contents into plain strings, so the assertions compare strings and lists.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.selneren.bean.CinemaSearch;
import com.selneren.city.CitySelectMActivity;
import com.selneren.util.AppConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The home screen's four tabs, each as a new user who has not logged in finds it. */
@RunWith(RobolectricTestRunner.class)
public class TabMainActivityTest {

	/**
	 * Restarting the backend and logging out before every test gives each test the same start,
	 * whatever an earlier test in the process changed.
	 */
	@Before
	public void startServer() {
		Backend.restart();
		AppConfig.logout();
	}

	@Test
	public void theMoviesTabShowsTheShowingMoviesAndTheBanners() {
		Activity movies = tab(0);
		// The first movie's name shows that the tab's data has arrived, so the banner checks below
		// wait on it.
		Backend.await(() -> "星海归途".equals(text(movies, R.id.text_movie_name)));
		// Idling the main looper for 100 ms lets posted work such as layout run before the
		// banner's visibility is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// getGlobalVisibleRect returns true only when some part of the view is visible in its
		// window.
		assertTrue("the banner is on screen", movies.findViewById(R.id.view_loopviewpager).getGlobalVisibleRect(new Rect()));
		// "1/2" is the counter for the first of two banners.
		assertEquals("1/2", text(movies, R.id.text_number));

		// The pager's first page wraps the banner's clickable view, so the click goes to that
		// page's first child.
		ViewPager banners = (ViewPager) movies.findViewById(R.id.adv_pager);
		((ViewGroup) banners.getChildAt(0)).getChildAt(0).performClick();
		// getNextStartedActivity takes the intent off the shadow's queue, so the next call at 65
		// sees only the video row's start.
		Intent page = shadowOf(movies).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
		assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/pages/banner_1.html"));

		movies.findViewById(R.id.layout_list_video).performClick();
		assertEquals("601", shadowOf(movies).getNextStartedActivity().getStringExtra("id"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theCityPickerDrawsAndTheMoviesTabFollowsTheCityChosen() {
		Activity movies = tab(0);
		Backend.await(() -> "星海归途".equals(text(movies, R.id.text_movie_name)));
		movies.findViewById(R.id.text_floatcity).performClick();
		Intent pick = shadowOf(movies).getNextStartedActivity();
		CitySelectMActivity picker = Robolectric.buildActivity(CitySelectMActivity.class, pick).setup().get();
		View root = picker.getWindow().getDecorView();
		// Drawing the whole window into an ARGB_8888 bitmap runs the picker's drawing code on a
		// real canvas, which the NATIVE graphics mode makes possible.
		root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
		View letters = picker.findViewById(R.id.common_city_indential_list);
		long now = SystemClock.uptimeMillis();
		// G, the seventh of the 26 letters
		letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, letters.getHeight() * 6.5f / 26, 0));
		assertEquals("G", text(picker, R.id.common_city_initial_dialog));
		Backend.await(() -> Screens.withText(root, "广州") != null);
		Screens.withText(root, "广州").performClick();
		// The picker's result code and intent are handed to the movies tab as if the picker had
		// returned to it.
		shadowOf(movies).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		// 疾风追击 plays in 上海 and 北京 only.
		MainPageImageAdapter posters = ((MainPageActivity) movies).mTopAdapter;
		// Waiting for the film to leave the list shows that the posters were reloaded for the
		// chosen city.
		Backend.await(() -> !names(posters).contains("疾风追击"));
		assertEquals(Arrays.asList("星海归途", "老城旧事"), names(posters));
	}

	@Test
	public void theCinemasTabListsTheCinemasOfTheDefaultCity() {
		CinemaActivity cinemas = (CinemaActivity) tab(1);
		// The list is read only once the adapter holds at least one cinema.
		Backend.await(() -> cinemas.cinemaHomePageAdapter.getCount() > 0);
		assertEquals("上海", text(cinemas, R.id.title_left_tv));
		assertEquals(Arrays.asList("浦江影城", "外滩国际影院", "徐汇星光影城"), names(cinemas));
	}

	@Test
	public void anAreaChosenWhileTheLastOneLoadsListsItsOwnCinemas() {
		CinemaActivity cinemas = (CinemaActivity) tab(1);
		Backend.await(() -> cinemas.cinemaHomePageAdapter.getCount() > 0);
		ListView areas = (ListView) cinemas.findViewById(R.id.lv_ciaemaselect);
		cinemas.showorhideView(1);
		// The second area is picked before the first pick's reply has been handled, so the two
		// requests overlap.
		areas.performItemClick(null, 1, 0); // 黄浦区, whose reply hasn't come when
		cinemas.showorhideView(1);
		areas.performItemClick(null, 2, 0); // 徐汇区 is chosen
		// Once isLoading is false, the area label and the list must both match the last pick, 徐汇区,
		// and not the first one.
		Backend.await(() -> !cinemas.isLoading);
		assertEquals("徐汇区", text(cinemas, R.id.tv_cinme_area));
		assertEquals(Arrays.asList("徐汇星光影城"), names(cinemas));
	}

	@Test
	public void theEventsTabLoadsTheEventsPage() {
		Activity events = tab(2);
		String url = shadowOf((WebView) events.findViewById(R.id.webview)).getLastLoadedUrl();
		// Shadow WebView records the last URL passed to it, so the check needs no page to load.
		assertTrue(url, url.contains("/appwap/activity/index"));
	}

	@Test
	public void theMyTabOffersLoginAndRegister() {
		Activity my = tab(3);
		assertEquals(View.VISIBLE, my.findViewById(R.id.ll_no_login).getVisibility());
		assertEquals("登录", text(my, R.id.btn_go_login));
		assertEquals("注册", text(my, R.id.btn_register));
	}

	@Test
	public void withTheServerDownTheMoviesTabShowsTheNoConnectionMessage() {
		// With the backend stopped before the tab opens, the tab's first request fails.
		Backend.stop();
		Activity movies = tab(0);
		Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("当前网络不给力,请稍候再试", ShadowToast.getTextOfLatestToast());
		// When the load fails, the banner area is hidden altogether (GONE) rather than left empty.
		assertEquals(View.GONE, movies.findViewById(R.id.view_loopviewpager).getVisibility());
	}

	/**
	 * setup() takes TabMainActivity through create, start and resume. getCurrentActivity then
	 * returns the activity of the tab just selected; the tests use indexes 0 to 3.
	 */
	private static Activity tab(int index) {
		TabMainActivity home = Robolectric.buildActivity(TabMainActivity.class).setup().get();
		home.getTabHost().setCurrentTab(index);
		return home.getCurrentActivity();
	}

	/**
	 * Film names in adapter order, read from the adapter's items and not from laid-out rows.
	 */
	private static List<String> names(MainPageImageAdapter posters) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < posters.getCount(); i++) {
			names.add(posters.getItem(i).getFilm_name());
		}
		return names;
	}

	private static List<String> names(CinemaActivity cinemas) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < cinemas.cinemaHomePageAdapter.getCount(); i++) {
			// Each adapter item is cast to CinemaSearch; an item of another type would throw
			// ClassCastException.
			names.add(((CinemaSearch) cinemas.cinemaHomePageAdapter.getItem(i)).getName());
		}
		return names;
	}

	private static String text(Activity activity, int id) {
		// The view must be a TextView; any other view throws ClassCastException here.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
