/*
 * Opens the cinema list for film 1 with Shanghai saved as the location city on a fresh backend,
 * then reads the first date's page of the pager. The page must list three cinemas. Choosing
 * position 2 in the district list must narrow it to one cinema and put the district's name on the
 * district button. Tapping that cinema's row must start the showtime screen with its id.
 * inShanghai is also used by the cinema search test.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selneren.bean.CityBean;
import com.selneren.city.CityManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From a movie's buy button to the cinemas that show it. */
@RunWith(RobolectricTestRunner.class)
public class CinemaBuyTickitNewActivityTest {

	@Before
	public void setUp() {
		// Each test gets a fresh backend store, so the lists always match the same data.
		Backend.restart();
		inShanghai();
	}

	/** DialogUtil's dialogs are static: close this test's before the next test's screens show theirs. */
	@After
	public void closeDialogs() {
		Account.settle();
	}

	/** The city the user picked (or was located in), as the city picker saves it. */
	static void inShanghai() {
		CityBean shanghai = new CityBean();
		shanghai.setCode("310100");
		shanghai.setFullName("上海市");
		shanghai.setNickName("上海");
		CityManager.getInstance().saveLocationCity(RuntimeEnvironment.getApplication(), shanghai);
	}

	@Test
	public void theFirstDateListsTheCityCinemasADistrictNarrowsThemAndARowOpensTheShowtimes() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaBuyTickitNewActivity.class)
				.putExtra("filmId", "1").putExtra("filmName", "星海归途");
		CinemaBuyTickitNewActivity activity = Robolectric.buildActivity(CinemaBuyTickitNewActivity.class, intent).setup().get();
		// firstPageNames idles the main looper on each call, so answers are drawn before the rows
		// are counted.
		Backend.await(() -> firstPageNames(activity).size() == 3);
		assertEquals(Arrays.asList("浦江影城", "外滩国际影院", "徐汇星光影城"), firstPageNames(activity));

		activity.findViewById(R.id.id_cinema_area).performClick();
		ListView districts = activity.findViewById(R.id.lv_ciaemaselect);
		// After this pick only one cinema remains, and its district's name replaces the button's
		// label.
		shadowOf(districts).performItemClick(2);
		Backend.await(() -> firstPageNames(activity).size() == 1);
		assertEquals(Arrays.asList("徐汇星光影城"), firstPageNames(activity));
		assertEquals("徐汇区", ((TextView) activity.findViewById(R.id.id_cinema_area)).getText().toString());

		// The first row after any header views is the remaining cinema, whose id 203 must travel
		// as the id extra.
		list(activity).getChildAt(list(activity).getHeaderViewsCount()).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(CinemaMovieSheduleActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("203", started.getStringExtra("id"));
	}

	private static ListView list(CinemaBuyTickitNewActivity activity) {
		// The first fragment may have no view yet; null then lets the callers keep polling.
		View page = activity.mPagerAdapter.getItem(0).getView();
		return page == null ? null : (ListView) page.findViewById(R.id.activity_cinema_buy_tickit_activity_listview);
	}

	/** The cinema names the first date's page shows. */
	private static List<String> firstPageNames(CinemaBuyTickitNewActivity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		List<String> names = new ArrayList<>();
		// Before the adapter exists there is no page, and the loop returns an empty list rather
		// than throwing.
		ListView list = activity.mPagerAdapter == null ? null : list(activity);
		for (int i = 0; list != null && i < list.getChildCount(); i++) {
			// Children without a cinema name view are skipped, so only real cinema rows are
			// counted.
			TextView name = list.getChildAt(i).findViewById(R.id.tv_cinema_name);
			if (name != null) {
				names.add(name.getText().toString());
			}
		}
		return names;
	}
}
