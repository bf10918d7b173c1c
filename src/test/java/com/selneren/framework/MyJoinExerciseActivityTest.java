package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selneren.util.AppConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyJoinExerciseActivityTest {

	@Before
	public void setUp() {
		Backend.restart();
		AppConfig.logout();
		WebPages.logIn();
	}

	@Test
	public void theJoinedEventsListAndOneOpensItsPage() throws IOException {
		MyJoinExerciseActivity activity = Robolectric.setupActivity(MyJoinExerciseActivity.class);
		ListView list = (ListView) activity.findViewById(R.id.pullRefreshView_huodong);
		Backend.await(() -> list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 2000);

		List<String> names = new ArrayList<>();
		for (int i = list.getHeaderViewsCount(); i < list.getChildCount(); i++) {
			TextView name = (TextView) list.getChildAt(i).findViewById(R.id.activity_name);
			if (name != null) {
				names.add(name.getText().toString());
			}
		}
		assertEquals(Arrays.asList("周二半价观影", "国庆观影季", "会员专享场"), names);
		int first = list.getHeaderViewsCount();
		list.performItemClick(list.getChildAt(first), first, list.getItemIdAtPosition(first));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(EventOverDetailActivity.class.getName(), started.getComponent().getClassName());

		EventOverDetailActivity event = Robolectric.buildActivity(EventOverDetailActivity.class, started).setup().get();
		Backend.await(() -> shadowOf(event.web_detailOfEvents).getLastLoadedUrl() != null);
		assertTrue(WebPages.page(event.web_detailOfEvents).contains("<title>周二半价观影</title>"));
	}
}
