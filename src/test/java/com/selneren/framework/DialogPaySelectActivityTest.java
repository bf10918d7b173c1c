/*
 * Starts the pay dialog the way a web page does: with the order id, the offered pay styles, the H5
 * tag and a time left of 900. It then taps the pay text of the second style. The test waits for
 * the failure toast and checks that the order is still unpaid. It also checks that the first
 * AliPay log line carries a 15-minute limit, so 900 was read as seconds: 900 / 60 = 15.
 */
package com.selneren.framework;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The web page's pay dialog pays an order the same way as the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class DialogPaySelectActivityTest {
	@Rule
	public final ExternalResource loggedIn = Orders.loggedIn();

	@Test
	public void alipayAsksForTheOrdersTimeLeftAndEndsUnpaidWithTheAppsMessage() {
		String order = Orders.place("3:4");
		Intent intent = new Intent(MovieBaseApplication.app, DialogPaySelectActivity.class);
		intent.putExtra("orderId", order);
		intent.putExtra("payStyles", "wechat,alipay");
		intent.putExtra("tag", "H5_TO_JUMP");
		intent.putExtra("leftTime", 900L);
		DialogPaySelectActivity dialog = Robolectric.buildActivity(DialogPaySelectActivity.class, intent).setup().get();
		ListView styles = (ListView) dialog.findViewById(R.id.btn_paystyle_lv);
		// Row index 1 is the second style, so with "wechat,alipay" it is the alipay row.
		Orders.click(styles.getAdapter().getView(1, null, styles), R.id.pay_money_txt);

		Backend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(Orders.unpaid().contains(order));
		String payInfo = ShadowLog.getLogsForTag("AliPay").get(0).msg;
		assertTrue(payInfo, payInfo.contains("it_b_pay=\"15m\""));
	}
}
