/*
 * Checks the orders screen's paid tab. An order for seat 3:4, placed and paid from the balance
 * through Orders before the screen opens, is listed with the paid icon. Tapping it opens the
 * ticket screen with an eight-digit code, and its resend button gets the confirming toast. The
 * rule logs in on a fresh backend and dismisses any dialog left after the test.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.selneren.frag.PayedOrderFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My orders, and a paid order's ticket code. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
	@Rule
	public final ExternalResource loggedIn = Orders.loggedIn();

	@Test
	public void thePaidTabListsThePaidOrderWhoseTicketCodeCanBeSentAgain() {
		String order = Orders.paid("3:4");
		OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
		// The tab is chosen before its fragment is looked up, since the pager makes that page.
		Orders.click(orders, R.id.rb_payed_order);
		ListView list = (ListView) Orders.fragment(orders, PayedOrderFragment.class).getView().findViewById(R.id.ListView);
		// row returns null until the paid list has loaded the order.
		Backend.await(() -> Orders.row(list, order) != null);
		assertEquals(R.drawable.order_status_ok, icon(Orders.row(list, order).findViewById(R.id.wait_pay_order_title_show)));
		Orders.click(Orders.row(list, order), R.id.userinfo_order_item_top);

		PurchaseSuccessActivity ticket = Orders.ticket(Orders.awaitStarted(orders));
		assertTrue(Orders.showsTicketCode(ticket));
		assertEquals(R.drawable.ticket_success, icon(ticket.findViewById(R.id.iv_order_issuc)));
		Orders.click(ticket, R.id.again);
		Backend.await(() -> "已重新发送,请注意查收短信".equals(ShadowToast.getTextOfLatestToast()));
	}

	private static int icon(View image) {
		// Reads back which drawable resource the image was set from, so the icon can be compared
		// by resource id.
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}
}
