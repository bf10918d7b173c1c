package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.selneren.util.AppConfig;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An event's page, as the events tab opens it (EventActivity passes the link as "url"). */
@RunWith(RobolectricTestRunner.class)
public class EventDetailActivityTest {

	private EventDetailActivity activity;

	@Before
	public void setUp() {
		Backend.restart();
		AppConfig.logout();
	}

	private void open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class);
		intent.putExtra("url", WebPages.backend("/pages/activity_501.html"));
		activity = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
	}

	private Intent tap(String prefix) throws IOException {
		return WebPages.tap(activity, activity.wb_view, prefix);
	}

	@Test
	public void thePagesLinksOpenTheMovieTheShowtimesSeatsTheCouponsAndLoggedOutTheLogin() throws IOException {
		open();

		Intent movie = tap("htmltomoviedetail:");
		assertEquals(NewMovieDetailsActivity.class.getName(), movie.getComponent().getClassName());
		assertEquals("1", movie.getStringExtra("filmId"));
		String seatLink = WebPages.link(WebPages.page(activity.wb_view), "htmltoseat:");
		Intent seat = tap("htmltoseat:");
		assertEquals(SelectSeatActivity.class.getName(), seat.getComponent().getClassName());
		assertEquals(seatLink.substring("htmltoseat:x=".length()), seat.getStringExtra("filmscheduleid"));
		SelectSeatActivity seatMap = Robolectric.buildActivity(SelectSeatActivity.class, seat).setup().get();
		TextView cinema = (TextView) seatMap.findViewById(R.id.tvTitle2);
		Backend.await(() -> "浦江影城".equals(cinema.getText().toString()));
		assertEquals(CouponsActivity.class.getName(), tap("htmltocoupon:").getComponent().getClassName());
		assertEquals(UserHallActivity.class.getName(), tap("htmltologin").getComponent().getClassName());
	}

	@Test
	public void loggedInThePageGetsTheSessionCookieAndGreetsTheUser() throws IOException {
		WebPages.logIn();
		open();

		String page = WebPages.page(activity.wb_view);
		assertTrue(page.contains("欢迎参加活动"));
		assertFalse(page.contains("htmltologin"));
	}

	@Test
	public void theShareLinkGivesTheShareBoardTheEventsTitleTextImageAndPage() throws IOException {
		open();

		Intent share = tap("htmltoshare:");
		assertEquals(ShareAlertActivity.class.getName(), share.getComponent().getClassName());
		assertEquals("周二半价观影", share.getStringExtra("title"));
		assertEquals("每周二购票立享半价。", share.getStringExtra("content"));
		assertEquals(WebPages.backend("/images/activity_501.png"), share.getStringExtra("image"));
		assertEquals(WebPages.backend("/pages/activity_501.html"), share.getStringExtra("share_url"));
	}
}
