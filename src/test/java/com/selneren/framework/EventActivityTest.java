/*
 * Restarts the backend with nobody logged in and opens the events tab. The test checks that the
 * web view loaded the backend's event index with the app agent query. It then taps an event link
 * and checks that EventDetailActivity starts with the link's .html page as "url".
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selneren.util.AppConfig;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventActivityTest {

	@Before
	public void setUp() {
		Backend.restart();
		AppConfig.logout();
	}

	@Test
	public void theEventsTabShowsTheStandInsEventListWhoseLinksOpenTheEventsPages() throws IOException {
		EventActivity activity = Robolectric.setupActivity(EventActivity.class);

		assertEquals(WebPages.backend("/appwap/activity/index?agent=app"), shadowOf(activity.wb_view).getLastLoadedUrl());
		assertTrue(WebPages.page(activity.wb_view).contains("周二半价观影"));
		Intent started = WebPages.tap(activity, activity.wb_view, WebPages.backend("/pages/activity_501"));
		assertEquals(EventDetailActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(WebPages.backend("/pages/activity_501.html"), started.getStringExtra("url"));
	}
}
