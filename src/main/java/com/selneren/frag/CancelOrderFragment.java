/*
 * Lists orders with status 2 in pages of ten, inside an OrderActivity. requestOrders shows a
 * progress dialog and sends page and size as strings, and CancelOrderCallback2 handles the reply.
 * checkHasMore then decides whether more pages may follow. CancelOrderPullListener and
 * CancelOrderTabClickListener are each given this fragment.
 */
package com.selneren.frag;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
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
import com.selneren.framework.R;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.OrderReq;

import java.util.List;

public class CancelOrderFragment extends MovieBaseFragment {

	private View rootView;

	PullToRefreshOrLoadMoreListView listView;
	OrderActivity orderActivity;
	LinearLayout emptyLayout;
	LinearLayout contentLayout;
	OrderAdapter adapter;
	private Button actionButton;
	boolean hasMore = true;
	/**
	 * Pages are numbered from 1 in this request.
	 */
	int page = 1;
	int pageSize = 10;

	final void requestOrders() {
		DialogUtil.show(getActivity());

		RequestBean bean = new RequestBean();
		OrderReq order = new OrderReq();
		order.setPage(String.valueOf(page));
		order.setPagesize(String.valueOf(pageSize));
		// Status is sent as the string "2", the only status this fragment asks for.
		order.setStatus("2");
		bean.setOrder(order);
		MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android", "cancelOrder",
				bean, new CancelOrderCallback2(this));

	}

	final void checkHasMore(List<CommonOrderBean> orders) {
		// This only ever clears hasMore. With pageSize 10, seven or zero orders end paging, while
		// ten or twenty leave the flag as it was.
		if (orders.size() % pageSize == 0) {
			if (orders.size() == 0) {
				hasMore = false;
			}
		} else {
			hasMore = false;
		}
	}

	private void bindListeners() {
		listView.setOnPullToRefreshLisenter(new CancelOrderPullListener(this));

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the host activity is not an OrderActivity.
		orderActivity = (OrderActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.i("info", "CancelOrderFragment onCreateView（）方法执行");
		rootView = View.inflate(getActivity(), R.layout.frag_finished, null);
		emptyLayout = (LinearLayout) rootView.findViewById(R.id.empty_layout);
		contentLayout = (LinearLayout) rootView
				.findViewById(R.id.content_layout);
		actionButton = (Button) rootView.findViewById(R.id.button);
		actionButton.setOnClickListener(new CancelOrderTabClickListener(this));
		listView = (PullToRefreshOrLoadMoreListView) rootView
				.findViewById(R.id.listview);
		this.adapter = new OrderAdapter(getActivity());
		listView.setAdapter(this.adapter);
		// Listeners are bound before the first request is sent.
		bindListeners();
		requestOrders();
		return rootView;
	}
}
