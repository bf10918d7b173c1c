/*
 * Lists the user's advance orders page by page, starting at page 1 with 10 orders per page.
 * initview binds the views, hides the empty layout, sends the first request and then creates
 * OrderAdapter3 over list. initliten then attaches the item and pull listeners. Each request
 * carries a MyAdvanceTicketCallback that knows its page number, replaces list on page 1 or extends
 * it on later pages, and switches between the order layout and the empty layout. The go-buy button
 * sets global app state and broadcasts jump_to_firstpage.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.NoDoubleClickListener;
import com.movie.adapter.OrderAdapter3;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.OrderPrevious;
import com.selneren.jsonbean.apis.OrderPreviousRsp;
import com.selneren.util.AppConfig;
import com.selneren.util.PageType;

import java.util.ArrayList;
import java.util.List;

//预购记录页面
public class MyAdvanceTicketActivity extends MovieBaseActivity {
	OrderAdapter3 adapter;
	private MyOnclink myOnclink = new MyOnclink(this);
	LinearLayout lineLay_yugou;// 有预购记录时显示的布局
	LinearLayout lineLay_record;// 无预购记录时显示的布局
	private ImageView img_null_icon;// 无预购记录时显示的图标
	private TextView txt_movie_msg;// 无预购记录描述
	private TextView txt_order_msg;// 无预购订单描述
	private Button btn_letgo;// 去购票按钮
	/**
	 * When true, pull-up shows a no-more-data toast instead of loading; pull-down sets it back to
	 * false.
	 */
	boolean isRefresh;
	private ImageView img_left_btn;
	private TextView txt_tv;
	PullToRefreshOrLoadMoreListView pullRefreshView_showmovie;
	private ListView listView;
	/**
	 * Page 1 responses replace this list and later pages are appended, after which the adapter is
	 * given the list again.
	 */
	List<OrderPreviousRsp> list = new ArrayList<OrderPreviousRsp>();
	/**
	 * Page is 1-based here, unlike the zero-based film search index.
	 */
	int page = 1;
	int pagesize = 10;

	void initdata(int page) {
		// Starts the refresh indicator; the callback stops it through finishLoading on success or
		// failure.
		this.pullRefreshView_showmovie.startRefresh();
		OrderPrevious orderPrevious = new OrderPrevious();
		orderPrevious.setPage(page + "");
		orderPrevious.setPagesize(pagesize + "");
		RequestBean reqBean = new RequestBean();
		reqBean.setOrderPrevious(orderPrevious);
		// The callback keeps the page it was sent for, so it can tell page 1 from later pages and
		// step back after a failure.
		MyAdvanceTicketCallback callback = new MyAdvanceTicketCallback(
				this, page);
		MovieBaseApplication.getWebHttpSevice().requestData("http://tickets.example/api3/android",
				"messageReq", reqBean, callback);
	}

	public void initliten() {
		this.listView
				.setOnItemClickListener(new MyAdvanceTicketItemClickListener(
						this));
		this.pullRefreshView_showmovie
				.setOnPullToRefreshLisenter(new MyAdvanceTicketRefreshListener(
						this));
	}

	public void initview() {
		lineLay_yugou = (LinearLayout) findViewById(R.id.lineLay_yugou);
		lineLay_record = (LinearLayout) findViewById(R.id.lineLay_record);

		img_null_icon = (ImageView) findViewById(R.id.img_null_icon);
		img_null_icon.setBackgroundResource(R.drawable.no_order);
		txt_movie_msg = (TextView) findViewById(R.id.txt_movie_msg);
		txt_movie_msg.setText(getResources().getString(R.string.no_yugou_msg));
		txt_order_msg = (TextView) findViewById(R.id.txt_order_msg);
		txt_order_msg.setText(getResources().getString(
				R.string.no_yugou_order_msg));
		btn_letgo = (Button) findViewById(R.id.btn_letgo);
		btn_letgo.setOnClickListener(myOnclink);
		// The empty layout stays hidden until a page 1 response has no orders.
		lineLay_record.setVisibility(View.GONE);

		txt_tv = (TextView) findViewById(R.id.title_tv);
		img_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		txt_tv.setText(getResources().getString(R.string.scyg));
		img_left_btn.setImageResource(R.drawable.icon_orderback);
		pullRefreshView_showmovie = (PullToRefreshOrLoadMoreListView) findViewById(R.id.pullrefreshview_showmovie);
		img_left_btn.setOnClickListener(myOnclink);
		listView = pullRefreshView_showmovie.getListView();
		// pullRefreshView_showmovie is bound above because initdata calls startRefresh on it.
		initdata(page);
		adapter = new OrderAdapter3(this, list);
		pullRefreshView_showmovie.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_advanceticket);
		initview();
		// Listeners are attached after initview because listView is assigned there.
		initliten();
	}

	static class MyOnclink extends NoDoubleClickListener {

		MyOnclink(MyAdvanceTicketActivity activity) {
			super();
			this.activity = activity;
		}

		private final MyAdvanceTicketActivity activity;

		@Override
		public void onNoDoubleClick(View v) {

			switch (v.getId()) {
			case R.id.title_left_btn:
				activity.back();
				break;
			case R.id.btn_letgo:
				// Sets the global page type to films and marks the login state before
				// broadcasting.
				AppConfig.movieType = PageType.DianYing;
				AppConfig.loginState.setLogin(true);
				Intent intent = new Intent();
				AppConfig.getCurrentUser();
				// Other components registered for this action respond to it, and this activity
				// stays open.
				intent.setAction("jump_to_firstpage");
				activity.sendBroadcast(intent);
				break;
			default:
				break;
			}
		}

	}
}
