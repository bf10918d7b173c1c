package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selneren.bean.ScheduleDetailBean;
import com.selneren.bean.UsableActivity;
import com.selneren.jsonbean.apis.ScheduleBean;
import com.selneren.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An event from the server's list, as the event lists open it (its id as "activityId"), for the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsActivityTest {

	private EventDetailsActivity activity;
	private ListView showtimes;

	@Before
	public void setUp() {
		Backend.restart();
		AppConfig.logout();
		WebPages.logIn();
	}

	private void open(String activityId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailsActivity.class);
		intent.putExtra("activityId", activityId);
		activity = Robolectric.buildActivity(EventDetailsActivity.class, intent).setup().get();
		showtimes = (ListView) activity.findViewById(R.id.activity_event_listview);
		Backend.await(() -> showtimes.getCount() > showtimes.getHeaderViewsCount() + showtimes.getFooterViewsCount());
	}

	/** The first showtime's row as the screen shows it now. */
	private View firstRow() {
		showtimes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		showtimes.layout(0, 0, 480, 2000);
		return showtimes.getChildAt(showtimes.getHeaderViewsCount());
	}

	@Test
	public void theEventsPageAndShowtimesShowAndARowOpensItsSeatMapForTheEvent() {
		open("501");

		assertEquals(WebPages.backend("/pages/activity_501.html"), shadowOf(activity.detailsOfEventFragment.webView).getLastLoadedUrl());
		assertEquals("浦江影城", ((TextView) firstRow().findViewById(R.id.schedule_item_theater)).getText().toString());
		firstRow().findViewById(R.id.schedule_item_btn).performClick();
		Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent seat = shadowOf(activity).getNextStartedActivity();
		assertEquals(SelectSeatActivity.class.getName(), seat.getComponent().getClassName());
		assertEquals(((ScheduleBean) showtimes.getItemAtPosition(showtimes.getHeaderViewsCount())).getSchedule_id(),
				((ScheduleDetailBean) seat.getSerializableExtra("ScheduleDetailBean")).getId());
		assertEquals("501", ((UsableActivity) seat.getSerializableExtra("usableActivity")).getId());
	}

	@Test
	public void anEventTheUserHasJoinedAsOftenAsItAllowsIsRefused() {
		open("504");

		firstRow().findViewById(R.id.schedule_item_btn).performClick();
		Backend.await(() -> "当前用户不能参加此次活动".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(firstRow().findViewById(R.id.schedule_item_btn).isEnabled());
	}
}
