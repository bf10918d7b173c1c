/*
 * A paged list of unpaid orders with a confirmation step before an order is cancelled.
 * onCreateView builds the list and an OrderAdapter2 that shares the empty and loading layouts,
 * attaches the listeners, requests page 1 with status "1", and starts a countdown that ticks once
 * a second. onResume resets paging and requests page 1 again, so the list reloads each time the
 * screen returns. onDestroy stops the countdown.
 */
package com.selneren.frag;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.util.DialogUtil;
import com.selneren.framework.R;
import com.movie.adapter.OrderAdapter2;
import com.selneren.bean.CommonOrderBean;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.MovieBaseFragment;
import com.selneren.framework.OrderActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.OrderReq;

import java.util.List;

/**
 * 待付款订单
 * 
 * @className：ToPayOrderFragment
 *
 */
public class ToPayOrderFragment extends MovieBaseFragment {
	public static String orderHistoryTag = "orderHistory";
	LinearLayout emptyLayout;
	PullToRefreshOrLoadMoreListView listView;
	LinearLayout loadingLayout;
	OrderAdapter2 adapter;
	boolean hasMore = true;
	int page = 1;
	private int pageSize = 10;
	OrderActivity activity;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (OrderActivity) activity;
	}

	private final int requestCode = 200;
	private CountDownTimer countDownTimer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.i("info", "ToPayOrderFragment onCreateView（）方法执行");

		View view = View.inflate(getActivity(), R.layout.frag_payed_order, null);

		emptyLayout = (LinearLayout) view.findViewById(R.id.container);
		loadingLayout = (LinearLayout) view.findViewById(R.id.loadLayout);
		listView = (PullToRefreshOrLoadMoreListView) view
				.findViewById(R.id.ListView);

		// The adapter receives the empty and loading layouts so that it can switch them itself.
		adapter = new OrderAdapter2(getActivity(), emptyLayout, loadingLayout);
		listView.setAdapter(adapter);
		payButton = (Button) view.findViewById(R.id.actionButton);
		payButton.setOnClickListener(new ToPayOrderTabClickListener(this));

		setListeners();
		// On a first show, onResume runs after this and sends the page-1 request again.
		requestUnpayOrders();

		/***
		 * 倒计时开始
		 */
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		// A total of Integer.MAX_VALUE milliseconds, about 24.8 days, with a tick every 1000 ms
		// keeps the timer running until it is cancelled.
		countDownTimer = new OrderCountdownTimer(this, Integer.MAX_VALUE, 1000);
		countDownTimer.start();
		return view;
	}

	private Button payButton;

	/**
	 * 取消订单确定对话框
	 */
	final void confirmCancelOrder(CommonOrderBean order) {
		showDailog(0, "温馨提示", "确定要取消订单吗?", "再考虑一下", "确定",
				new CancelOrderDialogListener(this, order));
	}

	/**
	 * 请求待付款订单列表
	 */
	final void requestUnpayOrders() {
		DialogUtil.showLoading(getActivity());
		RequestBean reqBean = new RequestBean();
		OrderReq req = new OrderReq();
		req.setPage(String.valueOf(page));
		req.setPagesize(String.valueOf(pageSize));
		req.setStatus("1");
		reqBean.setOrder(req);
		MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android",
				"UnPayOrder", reqBean, new ToPayOrderCallback(this));
	}

	CommonOrderBean selectedOrder;

	final void updateHasMore(List<CommonOrderBean> orders) {
		// With pageSize 10, 10 orders keep hasMore, while 3 or 0 clear it.
		if (orders.size() % pageSize != 0 || orders.size() == 0) {// 没有更多数据
			hasMore = false;
		}
	}

	private void setListeners() {
		listView.setOnPullToRefreshLisenter(new ToPayOrderPullListener(this));
		// Row actions from the adapter are routed back to this fragment.
		adapter.setListener(new ToPayOrderActionListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// countDownTimer is set in onCreateView, so this relies on the view having been created.
		countDownTimer.cancel();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Going back to page 1 and resetting hasMore makes the reload start fresh.
		page = 1;
		hasMore = true;
		requestUnpayOrders();
	}
}
