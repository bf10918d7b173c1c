/*
 * A paged list of paid orders shown under OrderActivity. onCreateView inflates the layout, wires
 * the action button and the pull listener onto a new OrderAdapter, and immediately requests the
 * current page. Each request sends page, page size 10 and status "3" as a "payedOrder" call
 * answered through PayedOrderCallback. updateHasMore clears hasMore when a returned page looks
 * like the last one.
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
import com.selneren.framework.R;
import com.movie.adapter.OrderAdapter;
import com.selneren.bean.CommonOrderBean;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.MovieBaseFragment;
import com.selneren.framework.OrderActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.OrderReq;

import java.util.List;

/**
 * 已付款订单
 * 
 * @className：PayedOrderFragment
 *
 */
public class PayedOrderFragment extends MovieBaseFragment {
	private View rootView;
	LinearLayout containerLayout;
	PullToRefreshOrLoadMoreListView listView;
	LinearLayout loadingLayout;
	OrderAdapter adapter;
	/**
	 * Starts true, and updateHasMore only ever sets it to false.
	 */
	boolean hasMore = true;
	/**
	 * Paging here starts at 1, while the upcoming-movie list starts at 0.
	 */
	int page = 1;
	int pageSize = 10;
	OrderActivity activity;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if the host is not an OrderActivity, so this fragment
		// can only be hosted there.
		this.activity = (OrderActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.i("info", "PayedOrderFragment onCreateView（）方法执行");
		// Inflated with no parent, so layout parameters on the layout's root are not applied from
		// a container.
		rootView = View.inflate(getActivity(), R.layout.frag_payed_order, null);
		containerLayout = (LinearLayout) rootView.findViewById(R.id.container);
		loadingLayout = (LinearLayout) rootView.findViewById(R.id.loadLayout);
		actionButton = (Button) rootView.findViewById(R.id.actionButton);
		actionButton.setOnClickListener(new PayedOrderTabClickListener(this));
		listView = (PullToRefreshOrLoadMoreListView) rootView
				.findViewById(R.id.ListView);
		adapter = new OrderAdapter(getActivity());
		listView.setAdapter(adapter);
		setListeners();
		// The first page is requested on every view creation, with the loading dialog shown first.
		requestPayedOrders();
		return rootView;
	}

	private Button actionButton;

	/**
	 * 请求已付款订单列表
	 */
	final void requestPayedOrders() {
		DialogUtil.showLoading(getActivity());
		RequestBean reqBean = new RequestBean();
		OrderReq req = new OrderReq();
		req.setPage(String.valueOf(page));
		req.setPagesize(String.valueOf(pageSize));
		req.setStatus("3");
		reqBean.setOrder(req);
		MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android",
				"payedOrder", reqBean, new PayedOrderCallback(this));
	}

	final void updateHasMore(List<CommonOrderBean> orders) {
		// With pageSize 10, a page of 10 keeps hasMore, while a page of 4 or 0 clears it.
		if (orders.size() % pageSize != 0 || orders.size() == 0) {
			hasMore = false;
		}
	}

	private void setListeners() {
		listView.setOnPullToRefreshLisenter(new PayedOrderPullListener(this));
	}
}
