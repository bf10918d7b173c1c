/*
 * Starts CitySelectActivity, gives its adapter three cities whose pinyin is made by PinyinUtils,
 * and types "sh" into the search box. Both 上海 and 深圳 have pinyin starting with "sh", so the result
 * list should show those two in the order given, with 上海 first. A tap on the second result should
 * show 深圳 in a toast.
 */
package com.dev.view.selectcity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dev.UIActivity.BaseApplication;
import com.dev.resources.ResourceIds;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CitySelectActivityTest {

	@Test
	public void typingPinyinListsTheMatchingCitiesAndATapShowsTheOnePicked() {
		// curContext is static and is set before the activity starts, so the activity can use it
		// during setup.
		BaseApplication.curContext = RuntimeEnvironment.getApplication();
		// Any AsyncTask the activity starts now runs at once on the calling thread, so its work is
		// done by the idle below.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
		activity.cityAdapter.setCities(new ArrayList<City>(Arrays.asList(new City("北京", PinyinUtils.toPinyin("北京")),
				new City("上海", PinyinUtils.toPinyin("上海")), new City("深圳", PinyinUtils.toPinyin("深圳")))));

		((EditText) activity.findViewById(ResourceIds.input_search_query)).setText("sh");
		shadowOf(Looper.getMainLooper()).idle();
		ListView results = (ListView) activity.findViewById(ResourceIds.list_selected);
		// Of shanghai, shenzhen and beijing only the first two match "sh", so two rows.
		assertEquals(2, results.getChildCount());
		assertEquals("上海", ((TextView) results.getChildAt(0).findViewById(ResourceIds.text)).getText().toString());

		results.getChildAt(1).performClick();
		// The toast carries the picked city's name.
		assertEquals("深圳", ShadowToast.getTextOfLatestToast());
	}
}
