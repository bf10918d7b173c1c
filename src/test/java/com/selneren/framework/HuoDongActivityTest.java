/*
 * Opens the pay screen for an order and taps its promotion row. It builds HuoDongActivity from the
 * intent that the pay screen started for a result and selects the first promotion. The promotion
 * page's result code and intent are handed back to the pay screen through receiveResult, after
 * which the pay screen shows the lowered price.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A promotion picked while paying. */
@RunWith(RobolectricTestRunner.class)
public class HuoDongActivityTest {
	@Rule
	public final ExternalResource loggedIn = Orders.loggedIn();

	@Test
	public void thePromotionOfTheCinemaLowersThePrice() {
		ChoosePayWayActivity choose = Orders.payScreen("3:4");
		Orders.click(choose, R.id.rl_chooseway_huodong);
		Intent intent = shadowOf(choose).getNextStartedActivityForResult().intent;
		HuoDongActivity huoDong = Robolectric.buildActivity(HuoDongActivity.class, intent).setup().get();
		ListView list = (ListView) huoDong.findViewById(R.id.lv);
		list.getAdapter().getView(0, null, list).findViewById(R.id.select_coupon_item).performClick();
		shadowOf(choose).receiveResult(intent, shadowOf(huoDong).getResultCode(), shadowOf(huoDong).getResultIntent());

		assertEquals("40.00元", Orders.text(choose, R.id.tv_choosepay_prices));
	}
}
