/*
 * Tests of the unpaid orders screen for a logged-in user, which the Orders.loggedIn rule sets up
 * for each test. Before each test, orderASeat places an order for seat "3:4" and keeps its id in
 * order. rowOnTheUnpaidList opens UnpayOrderActivity, stores it in unpaid and waits for the
 * order's row. The cancel and pay tests press buttons on that row; the third test instead confirms
 * a second seat while this order is still unpaid.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.selneren.frag.CancelOrderFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** An unpaid order, cancelled, and the way a second order leads to it. */
@RunWith(RobolectricTestRunner.class)
public class UnpayOrderActivityTest {
	@Rule
	public final ExternalResource loggedIn = Orders.loggedIn();
	private String order;
	private UnpayOrderActivity unpaid;

	@Before
	public void orderASeat() {
		// Holds the id that Orders.place returns; the tests match rows and the pay screen's order
		// against it.
		order = Orders.place("3:4");
	}

	@Test
	public void cancellingMovesTheOrderToTheCancelledTabAndFreesItsSeat() {
		Orders.click(rowOnTheUnpaidList(), R.id.cancel_order_button);
		// Cancelling asks for confirmation first, so the dialog's positive button is pressed
		// before the toast is awaited.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Backend.await(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));

		OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
		Orders.click(orders, R.id.rb_cancel_order);
		ListView cancelled = (ListView) Orders.fragment(orders, CancelOrderFragment.class).getView().findViewById(R.id.listview);
		// The cancelled tab fills in asynchronously, so the row is awaited before the seat is
		// booked again.
		Backend.await(() -> Orders.row(cancelled, order) != null);
		// Booking the freed seat again must give a new order id, not the cancelled one.
		assertNotEquals(order, Orders.place("3:4"));
	}

	@Test
	public void payingFromTheListOpensThePayScreenForTheOrder() {
		Orders.click(rowOnTheUnpaidList(), R.id.pay_button);

		// awaitStarted reads unpaid, which rowOnTheUnpaidList sets, so that call has to come
		// first.
		ChoosePayWayActivity choose = Robolectric.buildActivity(ChoosePayWayActivity.class, Orders.awaitStarted(unpaid)).setup().get();
		assertEquals("45.00元", Orders.text(choose, R.id.tv_choosepay_prices));
		assertEquals(order, choose.order);
	}

	@Test
	public void aSecondOrderWhileOneIsUnpaidLeadsToTheUnpaidOrders() {
		Orders.confirm("5:5");
		Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "您还有未完成的订单".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling 400 ms lets delayed main-looper work after the dialog click run before the
		// started activity is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

		// The start is checked on the application's shadow, not on an activity's, because that is
		// where this test finds it.
		assertEquals(UnpayOrderActivity.class.getName(), shadowOf(MovieBaseApplication.app).getNextStartedActivity().getComponent().getClassName());
	}

	/** The order's row on the unpaid orders screen, once the screen has loaded it. */
	private View rowOnTheUnpaidList() {
		// Sets the unpaid field that payingFromTheListOpensThePayScreenForTheOrder passes to
		// Orders.awaitStarted.
		unpaid = Robolectric.buildActivity(UnpayOrderActivity.class).setup().get();
		ListView list = (ListView) unpaid.findViewById(R.id.list_order);
		Backend.await(() -> Orders.row(list, order) != null);
		return Orders.row(list, order);
	}
}
