package com.selneren.framework;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.selneren.jsonbean.apis.OrderPreviousRsp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pre-sale tickets, paid orders whose show is still to come. */
@RunWith(RobolectricTestRunner.class)
public class MyAdvanceTicketActivityTest {
	@Rule
	public final ExternalResource loggedIn = Orders.loggedIn();

	@Test
	public void aPaidOrderForAShowToComeIsListedAndStaysAfterAPullUp() {
		String order = Orders.paid("3:4");
		MyAdvanceTicketActivity tickets = Robolectric.buildActivity(MyAdvanceTicketActivity.class).setup().get();
		ListView list = (ListView) tickets.findViewById(R.id.pullrefreshview_showmovie);
		ListAdapter adapter = list.getAdapter();
		Backend.await(() -> adapter.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());

		int row = list.getHeaderViewsCount();
		assertEquals(order, ((OrderPreviousRsp) adapter.getItem(row)).getOrder_code());
		assertEquals("星海归途", ((TextView) adapter.getView(row, null, list).findViewById(R.id.text_tv_title_item_order)).getText().toString());

		// The one order fills a short first page: a pull-up asks for no second, empty page, and
		// the order stays listed. A second that came would be answered within the second waited.
		((PullToRefreshOrLoadMoreListView) list).refreshListener.onPullUpToRefresh();
		long waited = System.currentTimeMillis() + 1000;
		Backend.await(() -> System.currentTimeMillis() > waited);
		assertEquals(View.VISIBLE, tickets.lineLay_yugou.getVisibility());
		assertEquals(View.GONE, tickets.lineLay_record.getVisibility());

		// With two pages shown, a third that fails is asked for again by the next pull-up.
		tickets.page = 2;
		ShadowToast.reset();
		Backend.stop();
		((PullToRefreshOrLoadMoreListView) list).refreshListener.onPullUpToRefresh();
		Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(2, tickets.page);
	}
}
