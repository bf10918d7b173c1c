/*
 * Lists the user's finished orders (order status "4"), ten per page, in a pull-to-refresh list.
 * onCreateView builds the views and adapter, attaches the refresh listener, then requests the
 * current page. FinishedOrderCallback receives the reply. The host must be an OrderActivity. The
 * empty-state button is handed to ChangeTabClickListener.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.util.DialogUtil;
import com.movie.adapter.OrderAdapter;
import com.selneren.bean.CommonOrderBean;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.MovieBaseFragment;
import com.selneren.framework.OrderActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.OrderReq;

import java.util.List;

public class FinishedOrderFragment extends MovieBaseFragment {
	PullToRefreshOrLoadMoreListView listView;
	LinearLayout emptyLayout;
	LinearLayout loadingLayout;
	/**
	 * Starts true; only updateHasMore changes it here, and only ever to false.
	 */
	boolean hasMore = true;
	/**
	 * Current page number sent by requestOrders; starts at 1.
	 */
	int page = 1;
	int pageSize = 10;
	OrderAdapter adapter;
	OrderActivity orderActivity;
	private View rootView;

	public FinishedOrderFragment() {

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws if the fragment is attached to any other activity.
		this.orderActivity = (OrderActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = View.inflate(getActivity(),
				R.layout.fragment_order_detail_finished_layout, null);
		this.loadingLayout = (LinearLayout) rootView
				.findViewById(R.id.finished_order_loading_layout);
		this.emptyLayout = (LinearLayout) rootView
				.findViewById(R.id.finished_order_no_data_layout);
		this.button = (Button) rootView
				.findViewById(R.id.finish_order_nodata_btn);
		this.button.setOnClickListener(new ChangeTabClickListener(this));

		listView = (PullToRefreshOrLoadMoreListView) rootView
				.findViewById(R.id.fragment_finished_order_lv);
		adapter = new OrderAdapter(getActivity());
		listView.setAdapter(adapter);

		setupRefresh();

		// Runs after the adapter and refresh listener are set, so the reply has a list to fill.
		requestOrders();
		return rootView;
	}

	private Button button;

	final void requestOrders() {
		// Shows a progress dialog before the request goes out.
		DialogUtil.show(getActivity());
		RequestBean req = new RequestBean();
		OrderReq orderreq = new OrderReq();
		orderreq.setPage(String.valueOf(page));
		orderreq.setPagesize(String.valueOf(pageSize));
		orderreq.setStatus("4");
		req.setOrder(orderreq);
		MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android",
				"orderticketComplete", req,
				new FinishedOrderCallback(this));
	}

	final void updateHasMore(List<CommonOrderBean> orders) {
		// A reply that is null, empty, or not a whole multiple of pageSize marks the last page.
		// With pageSize 10, 7 rows clear hasMore, while 10 or 20 rows leave it as it was.
		if (orders == null || orders.size() % pageSize != 0 || orders.size() == 0) {
			hasMore = false;
		}
	}

	/**
	 * 初始化Refresh
	 */
	private void setupRefresh() {
		this.listView
				.setOnPullToRefreshLisenter(new FinishedOrderRefreshListener(
						this));
	}
}
