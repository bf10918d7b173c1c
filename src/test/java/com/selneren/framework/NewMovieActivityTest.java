/*
 * Tests the movies screen's two pages, the showing (hot) list and the upcoming list. The screen is
 * reached either from the home page's buttons or from an intent with a "tag" extra. openFromHome
 * waits for the application's showings before it taps. The hot list is read through the activity's
 * hotFrag and the upcoming one through the ViewPager's fragment tag. The later tests follow the
 * buy button, the city picker's round trip, and the follow button of an upcoming row.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.selneren.city.CitySelectMActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewMovieActivityTest {

	@Before
	public void setUp() {
		Screens.startIn("上海", "310100");
	}

	/** The home page's button opens the movies screen, as the user taps it once the page has loaded. */
	private NewMovieActivity openFromHome(String button) {
		Activity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
		Backend.await(() -> MovieBaseApplication.showings != null);
		Screens.withText(home.getWindow().getDecorView(), button).performClick();
		// The started intent carries the extras the tapped button set, so the movies screen opens
		// on that button's page.
		Intent intent = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(NewMovieActivity.class, intent).setup().get();
	}

	@Test
	public void hotListShowsShowingFilmsAndBuysTickets() {
		NewMovieActivity activity = openFromHome("正在热映");
		View hot = activity.hotFrag.getView();
		Backend.await(() -> Screens.texts(hot).contains("星海归途"));
		assertTrue(Screens.texts(hot).contains("老城旧事\n7.9分"));
		assertTrue(Screens.texts(hot).contains("疾风追击"));
		Screens.withText(hot, "购票").performClick();
		Intent buy = shadowOf(activity).getNextStartedActivity();
		assertEquals(CinemaBuyTickitNewActivity.class.getName(), buy.getComponent().getClassName());
		// The buy intent names film "1", the first film on the hot list.
		assertEquals("1", buy.getStringExtra("filmId"));
	}

	@Test
	public void upcomingListShowsComingFilms() {
		NewMovieActivity activity = openFromHome("即将上映");
		// "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
		// pages; position 1 is the upcoming list.
		View coming = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerMovie + ":1").getView();
		Backend.await(() -> Screens.texts(coming).contains("森林里的灯\n430人想看"));
		assertTrue(Screens.texts(coming).contains("深海协奏\n275人想看"));
		// Opening through "即将上映" leaves the pager on page 1, not on the hot list.
		assertEquals(1, activity.viewPagerMovie.getCurrentItem());
	}

	@Test
	public void chosenCityRefreshesHotList() {
		// Built straight from an intent with an empty tag, without the home page; the hot list is
		// read from it.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMovieActivity.class).putExtra("tag", "");
		NewMovieActivity activity = Robolectric.buildActivity(NewMovieActivity.class, intent).setup().get();
		View hot = activity.hotFrag.getView();
		Backend.await(() -> Screens.texts(hot).contains("疾风追击"));
		activity.txtTitleLeft.performClick();
		Intent pick = shadowOf(activity).getNextStartedActivity();
		CitySelectMActivity picker = Robolectric.buildActivity(CitySelectMActivity.class, pick).setup().get();
		// The picker loads its city list asynchronously, so the test waits for the 广州 row before
		// tapping it.
		Backend.await(() -> Screens.withText(picker.getWindow().getDecorView(), "广州") != null);
		Screens.withText(picker.getWindow().getDecorView(), "广州").performClick();
		assertTrue(picker.isFinishing());
		// Robolectric does not hand the picker's result back by itself; receiveResult passes its
		// result code and intent to the movies screen as the framework would.
		shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		// 疾风追击 plays in 上海 and 北京 only.
		Backend.await(() -> Screens.texts(hot).contains("星海归途") && !Screens.texts(hot).contains("疾风追击"));
		// 老城旧事 still shows, so the list was reloaded for 广州 rather than emptied.
		assertTrue(Screens.texts(hot).contains("老城旧事"));
	}

	@Test
	public void followFromTheUpcomingList() {
		// Following needs a logged-in user.
		Screens.logIn();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMovieActivity.class).putExtra("tag", "upcoming");
		NewMovieActivity activity = Robolectric.buildActivity(NewMovieActivity.class, intent).setup().get();
		ListView coming = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerMovie + ":1").getView().findViewById(R.id.movie_listview);
		Backend.await(() -> Screens.texts(coming).contains("森林里的灯\n430人想看"));
		Screens.withText(Screens.row(coming, "森林里的灯"), "关注").performClick();
		// The row is looked up again on each poll because the list may rebuild its views; the
		// count going from 430 to 431 shows the follow reached the server.
		Backend.await(() -> Screens.texts(Screens.row(coming, "森林里的灯")).contains("431人想看"));
		assertTrue(Screens.texts(Screens.row(coming, "森林里的灯")).endsWith("已关注\n"));
	}
}
