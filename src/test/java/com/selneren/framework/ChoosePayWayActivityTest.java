/*
 * Tests paying for a seat ordered through Orders.order, with the backend holding the balance and
 * the unpaid orders. The @Before method builds ChoosePayWayActivity from the pay intent and keeps
 * the order id. In the balance case, the pay password screen's result is handed back to the
 * chooser by hand. The WeChat and Alipay cases must end unpaid with the app's failure message.
 * Results are checked on the screens and again on the server through Orders.balance and
 * Orders.unpaid.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.selneren.frag.ToPayOrderFragment;
import com.selneren.framework.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying for an order made on the order screen, from the balance, WeChat or Alipay. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePayWayActivityTest {
	@Rule
	public final ExternalResource loggedIn = Orders.loggedIn();
	private String order;
	private ChoosePayWayActivity choose;

	@Before
	public void orderASeat() {
		// The order extra is kept so later checks can find the order among the unpaid ones.
		Intent payIntent = Orders.order("3:4");
		order = payIntent.getStringExtra("order");
		choose = Robolectric.buildActivity(ChoosePayWayActivity.class, payIntent).setup().get();
	}

	@Test
	public void theBalanceWithTheRightPayPasswordPaysAndShowsTheTicketCode() {
		Orders.click(choose, R.id.btn_choose_pay_affirm);
		// The password screen is started for a result, so its intent is read from the
		// started-for-result record.
		Intent paswIntent = shadowOf(choose).getNextStartedActivityForResult().intent;
		PayPaswActivity pasw = Orders.enterPayPassword(paswIntent, "654321");
		Backend.await(pasw::isFinishing);
		// Activities built separately do not pass results to each other here, so the password
		// screen's result code is delivered to the chooser directly.
		shadowOf(choose).receiveResult(paswIntent, shadowOf(pasw).getResultCode(), null);

		assertTrue(Orders.showsTicketCode(Orders.ticket(Orders.awaitStarted(choose))));
		// The balance starts at 50000, and a successful payment takes exactly PRICE off it.
		assertEquals(50000 - Orders.PRICE, Orders.balance());
		assertFalse(Orders.unpaid().contains(order));
	}

	@Test
	public void aWrongPayPasswordIsRefusedWithTheServersMessage() {
		Orders.click(choose, R.id.btn_choose_pay_affirm);
		PayPaswActivity pasw = Orders.enterPayPassword(shadowOf(choose).getNextStartedActivityForResult().intent, "111111");
		Backend.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		// After a refusal the password screen stays open and the balance is untouched.
		assertFalse(pasw.isFinishing());
		assertEquals(50000, Orders.balance());
	}

	@Test
	public void weChatPayEndsUnpaidWithTheAppsMessage() {
		// The second pay-way row is picked; its check button must switch to the check_on drawable.
		Orders.click(choose.layout.getChildAt(1), R.id.ibt_single);
		assertEquals(R.drawable.check_on, shadowOf(choose.layout.getChildAt(1).findViewById(R.id.ibt_single).getBackground()).getCreatedFromResId());
		Orders.click(choose, R.id.btn_choose_pay_affirm);
		// Building the entry screen from the chooser's next started intent makes it report the
		// payment's outcome in a dialog.
		Robolectric.buildActivity(WXPayEntryActivity.class, Orders.awaitStarted(choose)).setup();
		Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("支付失败", shadowOf(dialog).getTitle().toString());

		OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
		ListView toPay = (ListView) Orders.fragment(orders, ToPayOrderFragment.class).getView().findViewById(R.id.ListView);
		// The order must still appear on the to-pay tab once that list loads.
		Backend.await(() -> Orders.row(toPay, order) != null);
	}

	@Test
	public void alipayEndsUnpaidWithTheAppsMessage() {
		// Picking the third row and confirming ends with only a toast, and the order stays unpaid
		// on the server.
		Orders.click(choose.layout.getChildAt(2), R.id.ibt_single);
		Orders.click(choose, R.id.btn_choose_pay_affirm);
		Backend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(Orders.unpaid().contains(order));
	}
}
