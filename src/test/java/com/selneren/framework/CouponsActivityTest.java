/*
 * Opens the logged-in user's coupons screen and works on the voucher list inside its
 * MyBeenTicketFrag fragment. One test opens a voucher's detail page. The other binds a new code on
 * BindCouponActivity and hands that screen's result back. The Orders rule logs in before each
 * test, and openMyCoupons builds a new activity, so every test starts from a newly loaded list.
 * The list fills only after a server reply, so both tests poll row() through Backend.await instead
 * of reading it once.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selneren.bean.Coupon;
import com.selneren.frag.MyBeenTicketFrag;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My coupons, and binding a code to them. */
@RunWith(RobolectricTestRunner.class)
public class CouponsActivityTest {
	@Rule
	public final ExternalResource loggedIn = Orders.loggedIn();
	private CouponsActivity coupons;
	private ListView vouchers;

	@Before
	public void openMyCoupons() {
		coupons = Robolectric.buildActivity(CouponsActivity.class).setup().get();
		// The list belongs to the fragment's view, not the activity's layout, so it is found
		// through the fragment that Orders.fragment returns.
		vouchers = (ListView) Orders.fragment(coupons, MyBeenTicketFrag.class).getView().findViewById(R.id.coupon_list);
	}

	@Test
	public void theVouchersPageListsTheUsersVoucherWhoseRuleOpens() {
		Backend.await(() -> row("Q1001") != null);
		Orders.click(row("Q1001"), R.id.coupon_detail_button);

		ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, Orders.awaitStarted(coupons)).setup().get();
		assertEquals("满30元可用", Orders.text(detail, R.id.tx_content));
	}

	@Test
	public void aCodeBoundOnTheBindScreenIsListed() {
		Orders.click(coupons, R.id.txtRight);
		Intent intent = shadowOf(coupons).getNextStartedActivityForResult().intent;
		BindCouponActivity bind = Robolectric.buildActivity(BindCouponActivity.class, intent).setup().get();
		((TextView) bind.findViewById(R.id.editCouponCode)).setText("Q3001");
		Orders.click(bind, R.id.btnBindCoupon);
		Backend.await(bind::isFinishing);
		shadowOf(coupons).receiveResult(intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());

		Backend.await(() -> row("Q3001") != null);
	}

	private View row(String code) {
		ListAdapter adapter = vouchers.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			// Items that are not Coupon instances are skipped. For the first coupon whose code
			// matches, a new row view is built, because convertView is null. If no coupon matches,
			// the method returns null, and that is the condition the awaits poll on.
			if (item instanceof Coupon && code.equals(((Coupon) item).getCode())) {
				return adapter.getView(i, null, vouchers);
			}
		}
		return null;
	}
}
