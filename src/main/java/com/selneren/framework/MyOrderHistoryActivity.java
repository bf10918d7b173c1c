/*
 * Shows the user's ticket orders as a paged pull-to-refresh list with swipe-to-delete rows, and
 * switches to an empty-state layout when no orders are shown. onCreate binds the views, creates
 * the OrderAdapter, wires the listeners and then calls getData for the first page. getData posts
 * an OrderHistory request for curPageIndex and pageSize. Its callback replaces the adapter's
 * orders on page one or appends them on later pages, and decides whether loading more stays
 * enabled. Pull-down resets the page to one, pull-up advances it, and a failed load steps it back.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.SwipePullToRefreshOrLoadMoreListView;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.dev.view.swipepulllist.SwipeListView;
import com.movie.adapter.OrderAdapter;
import com.movie.adapter.OrderDeleteCallback;
import com.selneren.bean.CommonOrderBean;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.OrderBean;
import com.selneren.jsonbean.apis.OrderCancel;
import com.selneren.util.AppConfig;
import com.selneren.util.PageType;

import java.util.ArrayList;

public class MyOrderHistoryActivity extends MovieBaseActivity {

	/**
	 * Used as the request code when the alert screen is opened, and compared against the result
	 * code in onActivityResult, where a match triggers a reload.
	 */
	public final static int backCode = 255;
	OrderAdapter cAdapter;
	SwipePullToRefreshOrLoadMoreListView pullRefreshView;
	/**
	 * One-based page number sent to the server. It is changed only by the pull listeners and by
	 * the failure rollback in getData.
	 */
	int curPageIndex = 1;
	int pageSize = 10;
	/**
	 * While this is false, pulling up shows a toast and sends no request. Only onPullDownToRefresh
	 * sets it back to true.
	 */
	boolean isCanPullUp = true;

	LinearLayout lineLay_record, lineLay_orderhistory;

	// 购票记录为空布局
	private TextView txt_movie_msg, txt_order_msg;
	private ImageView img_null_icon;
	private Button btn_letgo;

	/**
	 * Sends the order's code in a DelOrder request. The row is removed only after the server
	 * answers, and the empty-state layout appears if that leaves the adapter empty. On success and
	 * on failure the opened swipe item is closed, so a row is not left revealed.
	 */
	final void delItemHistory(final CommonOrderBean bean) {
		RequestBean requestBean = new RequestBean();
		OrderCancel cancel = new OrderCancel();
		cancel.setNums_orders(bean.getOrder_code());
		requestBean.setOrderDelete(cancel);
		getHttp().post("https://tickets.example/api3/android", "DelOrder", requestBean, new HttpCallback() {

			@Override
			public void onFailure(VolleyError e) {
				showToast(getResources().getString(R.string.hpw_lable_dailog_network_anomaly));
				((SwipeListView) pullRefreshView.getListView()).closeOpenedItems();
			}

			@Override
			public void onSuccess(String response) {
				cAdapter.removeOrder(bean);
				if (cAdapter.isEmpty()) {
					lineLay_orderhistory.setVisibility(View.GONE);
					lineLay_record.setVisibility(View.VISIBLE);
				}
				((SwipeListView) pullRefreshView.getListView()).closeOpenedItems();
			}
		});
	}

	final void getData() {
		DialogUtil.showLoading(this);
		RequestBean request = new RequestBean();
		OrderBean orderbean = new OrderBean();
		orderbean.setPage(String.valueOf(curPageIndex));
		orderbean.setPagesize(String.valueOf(pageSize));
		request.setOrderHistory(orderbean);
		getHttp().post("https://tickets.example/api3/android", "OrderHistory", request,
				new HttpCallback() {

					@Override
					public void onFailure(VolleyError e) {
						DialogUtil.dismissLoading();
						// Undoes the increment made by pull-up, so the next pull asks for the same
						// page again. Page 1 is never decremented.
						if (curPageIndex > 1)
							curPageIndex--;
						// If nothing has loaded at all, the empty-state layout is shown instead of
						// a blank list.
						if (cAdapter.getCount() == 0) {
							lineLay_record.setVisibility(View.VISIBLE);
							lineLay_orderhistory.setVisibility(View.GONE);
						}
						pullRefreshView.stopRefreshOrLoadMore();
					}

					@Override
					public void onSuccess(String response) {
						DialogUtil.dismissLoading();
						ResponseBean bean = JsonParser.parse(response,
								ResponseBean.class);
						ArrayList<CommonOrderBean> orders = bean
								.getOrderHistory();
						isAdd(orders);
						// Later pages append to the rows already shown, and an empty later page
						// changes nothing. Page one replaces the whole list or switches to the
						// empty state.
						if (curPageIndex > 1) {
							if (bean.getOrderHistory() != null
									&& bean.getOrderHistory().size() > 0)
								cAdapter.addOrders(orders);
						} else {
							if (bean.getOrderHistory() == null
									|| bean.getOrderHistory().size() <= 0) {
								lineLay_record.setVisibility(View.VISIBLE);
								lineLay_orderhistory.setVisibility(View.GONE);
							} else {
								lineLay_record.setVisibility(View.GONE);
								lineLay_orderhistory
										.setVisibility(View.VISIBLE);
								cAdapter.setOrders(orders);
							}
						}
						// A page shorter than pageSize is taken as the last one. For example, 7
						// orders with a page size of 10 disables load-more, while exactly 10 keeps
						// it on, so one more request may return an empty page.
						if (orders == null || orders.size() < pageSize)
							pullRefreshView.setPullLoadEnable(false);
						else
							pullRefreshView.setPullLoadEnable(true);
						pullRefreshView.stopRefreshOrLoadMore();
					}
				});
	}

	final void isAdd(ArrayList<CommonOrderBean> lists) {
		// Clears isCanPullUp when the list is null, empty or not a multiple of pageSize. For
		// example, 10 orders leave it set and 7 clear it. This method never sets it back to true.
		if (lists == null || lists.size() % pageSize != 0 || lists.size() == 0) {
			isCanPullUp = false;
		}
	}

	private void initLisenter() {
		// 下拉上拉
		pullRefreshView
				.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

					@Override
					public void onPullDownFinish() {
						((SwipeListView) pullRefreshView.getListView()).closeOpenedItems();
					}

					@Override
					public void onPullDownToRefresh() {
						// Starting from page one again also allows further pages to be loaded.
						isCanPullUp = true;
						curPageIndex = 1;
						getData();
					}

					@Override
					public void onPullUpFinish() {
						((SwipeListView) pullRefreshView.getListView()).closeOpenedItems();
					}

					@Override
					public void onPullUpToRefresh() {
						if (isCanPullUp) {
							curPageIndex++;
							getData();
						} else {
							showToast(getResources().getString(
									R.string.movie_error));
							pullRefreshView.stopRefreshOrLoadMore();
						}
					}

				});

		((TextView) findViewById(R.id.activity_act_moviebase_txt_right))
				.setOnClickListener(new NoDoubleClickListener() {

					@Override
					public void onNoDoubleClick(View v) {
						Intent intent = new Intent(MyOrderHistoryActivity.this,
								OrderHistoryAlertActivity.class);
						// The alert screen is opened for a result. onActivityResult reloads the
						// list if that screen returns backCode.
						startActivityForResult(intent, backCode);
						overridePendingTransition(R.anim.bottom_in,
								R.anim.bottom_out);
					}
				});
		((ImageView) findViewById(R.id.activity_act_moviebase_img_left))
				.setOnClickListener(new NoDoubleClickListener() {
					@Override
					public void onNoDoubleClick(View v) {
						back();
					}
				});
		cAdapter.setDeleteListener(new OrderDeleteCallback() {
			@Override
			public void delItem(CommonOrderBean bean) {
				delItemHistory(bean);
			}
		});
		((ImageView) findViewById(R.id.activity_act_moviebase_img_left))
				.setOnClickListener(new NoDoubleClickListener() {
					@Override
					public void onNoDoubleClick(View v) {
						back();
					}
				});
		btn_letgo.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				// On the empty-state button, the movie page type and login flag are stored and
				// saved before the jump_to_firstpage action is broadcast.
				AppConfig.movieType = PageType.DianYing;
				AppConfig.loginState.setLogin(true);
				Intent intent = new Intent();
				AppConfig.saveState();
				intent.setAction("jump_to_firstpage");
				sendBroadcast(intent);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == backCode) {
			// This reloads whatever curPageIndex currently holds, not necessarily page one. If
			// that page is above one, its rows are appended to the list.
			getData();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_order_history);
		((TextView) findViewById(R.id.activity_act_moviebase_txt_title))
				.setText(getResources().getString(R.string.buy_ticket_record));
		((ImageView) findViewById(R.id.activity_act_moviebase_img_left))
				.setImageResource(R.drawable.back_icon);
		((TextView) findViewById(R.id.activity_act_moviebase_txt_right))
				.setText(getResources().getString(R.string.about));
		((TextView) findViewById(R.id.activity_act_moviebase_txt_right))
				.setTextColor(0Xffff6704);
		((TextView) findViewById(R.id.activity_act_moviebase_txt_right))
				.setVisibility(View.INVISIBLE);
		lineLay_record = (LinearLayout) findViewById(R.id.lineLay_record);
		lineLay_orderhistory = (LinearLayout) findViewById(R.id.lineLay_orderhistory);
		lineLay_record = (LinearLayout) findViewById(R.id.lineLay_record);

		// 购票记录为空布局
		img_null_icon = (ImageView) findViewById(R.id.img_null_icon);
		img_null_icon.setBackgroundResource(R.drawable.no_ticket_record);
		txt_movie_msg = (TextView) findViewById(R.id.txt_movie_msg);
		txt_movie_msg
				.setText(getResources().getString(R.string.no_buy_ticket_record));
		txt_order_msg = (TextView) findViewById(R.id.txt_order_msg);
		txt_order_msg.setText(getResources().getString(R.string.no_buy_ticket_record_click));
		btn_letgo = (Button) findViewById(R.id.btn_letgo);

		pullRefreshView = (SwipePullToRefreshOrLoadMoreListView) findViewById(R.id.orderhistory_listview);
		// The adapter has to exist before initLisenter runs, because the delete callback is
		// registered on it there.
		cAdapter = new OrderAdapter(this);
		pullRefreshView.setAdapter(cAdapter);
		pullRefreshView.getListView().setOnItemClickListener(
				new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
					}
				});
		// This runs after btn_letgo and pullRefreshView are bound, since it sets listeners on both
		// of them.
		initLisenter();
		getData();
	}
}
