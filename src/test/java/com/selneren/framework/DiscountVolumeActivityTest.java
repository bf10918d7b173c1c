/*
 * Before each test, opens the pay screen for an order, taps its coupon row and builds
 * DiscountVolumeActivity from the intent the pay screen started. pick() selects a coupon on the
 * page's list, confirms, and feeds the page's result back to the pay screen. That hand-back is how
 * the price and payment checks see the chosen coupon. The tests bind a code on the page's second
 * tab, pay an order in full with a ticket coupon, and bind after the activity has been recreated.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selneren.bean.Coupon;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Coupons while paying, picked on the pay screen's coupon page. */
@RunWith(RobolectricTestRunner.class)
public class DiscountVolumeActivityTest {
	@Rule
	public final ExternalResource loggedIn = Orders.loggedIn();
	private ChoosePayWayActivity choose;
	private Intent volumeIntent;
	private DiscountVolumeActivity volume;

	@Before
	public void openTheCouponPage() {
		choose = Orders.payScreen("3:4");
		Orders.click(choose, R.id.rl_choose_pay_volume);
		// The same intent is kept so receiveResult can pair the result with this request, and so
		// the order extra can be read back after paying.
		volumeIntent = Orders.awaitStarted(choose);
		volume = Robolectric.buildActivity(DiscountVolumeActivity.class, volumeIntent).setup().get();
	}

	@Test
	public void aCouponCodeBoundOnTheSecondPageLowersThePrice() {
		((RadioGroup) volume.findViewById(R.id.rg)).getChildAt(1).performClick();
		((TextView) volume.findViewById(R.id.ticket_edit)).setText("Q3001");
		Orders.click(volume, R.id.bind_button);
		Backend.await(() -> "新增成功，请到已有卡券里面操作".equals(ShadowToast.getTextOfLatestToast()));
		pick("Q3001");

		assertEquals("40.00元", Orders.text(choose, R.id.tv_choosepay_prices));
	}

	@Test
	public void aTicketCouponForTheOneSeatPaysTheOrderAtOnce() {
		pick("T2001");
		Orders.click(choose.layout.getChildAt(1), R.id.ibt_single);
		Orders.click(choose, R.id.btn_choose_pay_affirm);

		assertEquals(PurchaseSuccessActivity.class.getName(), Orders.awaitStarted(choose).getComponent().getClassName());
		assertFalse(Orders.unpaid().contains(volumeIntent.getStringExtra("order")));
		assertEquals(50000, Orders.balance());
	}

	@Test
	public void aTurnedScreenStillBindsTheCodeToTheOrder() {
		// recreate() destroys and rebuilds the activity, so binding must work from the rebuilt
		// instance, which replaces the one built in setup.
		volume = Robolectric.buildActivity(DiscountVolumeActivity.class, volumeIntent).setup().recreate().get();
		((RadioGroup) volume.findViewById(R.id.rg)).getChildAt(1).performClick();
		((TextView) volume.findViewById(R.id.ticket_edit)).setText("Q3001");
		Orders.click(volume, R.id.bind_button);
		Backend.await(() -> ShadowToast.showedToast("新增成功，请到已有卡券里面操作"));
	}

	/** Picks the coupon on the first page, confirms, and hands the page's result back to the pay screen. */
	private void pick(String code) {
		ListView list = (ListView) volume.findViewById(R.id.body_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Every item is cast to Coupon, so a non-coupon item in the list would throw here.
			// Each matching row is clicked, not only the first.
			if (code.equals(((Coupon) list.getAdapter().getItem(i)).getCode())) {
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			}
		}
		Orders.click(volume, R.id.confirm_button);
		// This is checked at once with no await, so confirming must finish the page before the
		// click returns. The result read on the next line depends on that.
		assertEquals(true, volume.isFinishing());
		shadowOf(choose).receiveResult(volumeIntent, shadowOf(volume).getResultCode(), shadowOf(volume).getResultIntent());
	}
}
