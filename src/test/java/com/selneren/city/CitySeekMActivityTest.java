/*
 * Drives the city search end to end. The city picker is opened with request code 200, and its
 * search box starts the search screen. One typed character brings matching cities from the
 * backend, and a tap on one must close both screens, return 200 as the picker's result code and
 * save the city's code as the location city. A new search screen must then list that city first in
 * its history.
 */
package com.selneren.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selneren.framework.Backend;
import com.selneren.framework.R;
import com.selneren.framework.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CitySeekMActivityTest {

	@Before
	public void setUp() {
		// Starts from a known city with a different code, so the saved code checked later can only
		// have come from the tap.
		Screens.startIn("上海", "310100");
	}

	@Test
	public void searchedCityIsChosenAndRemembered() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CitySelectMActivity.class).putExtra("reqCode", 200);
		CitySelectMActivity picker = Robolectric.buildActivity(CitySelectMActivity.class, intent).setup().get();
		picker.findViewById(R.id.common_city_list_search_input).performClick();
		// The picker's click only asks for the search screen, so the search screen is built by
		// hand from the intent the picker's shadow recorded.
		CitySeekMActivity seek = Robolectric.buildActivity(CitySeekMActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
		seek.searchEdit.setText("杭");
		View results = seek.findViewById(R.id.seek_city_result_list_mc);
		// Results arrive asynchronously; this keeps running the main looper for up to 10 s until a
		// row with the city's name exists.
		Backend.await(() -> Screens.withText(results, "杭州") != null);
		Screens.withText(results, "杭州").performClick();
		assertTrue(seek.isFinishing());
		assertTrue(picker.isFinishing());
		assertEquals(200, shadowOf(picker).getResultCode());
		assertEquals("330100", CityManager.getInstance().getSavedLocationCity(picker).getCode());
		CitySeekMActivity again = Robolectric.setupActivity(CitySeekMActivity.class);
		assertTrue(Screens.texts(again.findViewById(R.id.seek_city_history_mc)).startsWith("杭州\n"));
	}
}
