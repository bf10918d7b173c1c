/*
 * Shows the user's coupons in a pull-to-refresh list backed by CouponAdapter3 over a list that
 * starts empty, with an empty-state layout and a back button. onCreate calls initView to build the
 * views and adapter, then calls initData. A pull-up calls initData again while canRefresh is true.
 * Every other pull event, and a pull-up when refreshing is disabled, only ends the loading
 * indicator.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.NoDoubleClickListener;
import com.movie.adapter.CouponAdapter3;
import com.selneren.jsonbean.apis.Coupons;

import java.util.ArrayList;
import java.util.List;

/***
 * 我的优惠券
 *
 */
public class UserCouponsActivity extends MovieBaseActivity {

	// 声明控件
	private LinearLayout lineLay_record;
	private LinearLayout lineLay_privilege;
	private ImageView img_null_icon;
	private TextView txtmovie_msg;
	private TextView txt_order_msg;
	private Button btn_letgo;
	private ImageView img_left_btn;
	private TextView txt_tv;
	PullToRefreshOrLoadMoreListView pullRefreshViewListView;

	private CouponAdapter3 adapter;
	private List<Coupons> list;

	/**
	 * Held alongside the paging fields, but the code shown never reads or changes it.
	 */
	private int type = 0;
	private int page = 0; // 页码（第一页为0）
	private static int pageSize = 5;// 每页显示几条
	/**
	 * Checked on each pull-up to decide whether initData runs or loading is simply finished.
	 */
	boolean canRefresh = true;// 是否可以刷新

	// 数据初始化
	final void initData() {

	}

	private void initView() {
		lineLay_record = (LinearLayout) findViewById(R.id.lineLay_record);
		lineLay_privilege = (LinearLayout) findViewById(R.id.lineLay_privilege);

		img_null_icon = (ImageView) findViewById(R.id.img_null_icon);
		// The empty-state icon is set as a background here, not as the image source.
		img_null_icon.setBackgroundResource(R.drawable.null_youhuiquan_icon);
		txtmovie_msg = (TextView) findViewById(R.id.txt_movie_msg);
		txtmovie_msg.setVisibility(View.GONE);
		txt_order_msg = (TextView) findViewById(R.id.txt_order_msg);
		txt_order_msg.setText(getResources().getString(
				R.string.no_my_privilege_text));
		// The empty-record layout starts hidden.
		lineLay_record.setVisibility(View.GONE);
		btn_letgo = (Button) findViewById(R.id.btn_letgo);
		btn_letgo.setVisibility(View.GONE);

		img_left_btn = (ImageView) findViewById(R.id.img_left_btn);
		txt_tv = (TextView) findViewById(R.id.txt_tv);
		pullRefreshViewListView = (PullToRefreshOrLoadMoreListView) findViewById(R.id.pullRefreshViewListView);

		txt_tv.setText(getResources().getString(R.string.mine_putonghuiyuan));
		img_left_btn.setImageResource(R.drawable.btn_back_gold_selector);

		img_left_btn.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				back();
			}
		});

		// 设置是否显示头部
		pullRefreshViewListView.setShowHeader(false);
		// 去掉分割线
		pullRefreshViewListView.getListView().setDivider(null);

		// Every path that does not call initData calls finishLoading, so the list's loading
		// indicator does not stay on screen.
		pullRefreshViewListView
				.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

					@Override
					public void onPullUpToRefresh() {
						if (canRefresh) {
							initData();
						} else {
							pullRefreshViewListView.finishLoading();
						}
					}

					@Override
					public void onPullUpFinish() {
						pullRefreshViewListView.finishLoading();
					}

					@Override
					public void onPullDownToRefresh() {
						pullRefreshViewListView.finishLoading();
					}

					@Override
					public void onPullDownFinish() {
						pullRefreshViewListView.finishLoading();
					}
				});

		// The list and adapter are created at the end of initView. onCreate therefore has them
		// ready before it calls initData.
		list = new ArrayList<Coupons>();
		adapter = new CouponAdapter3(this, list);
		pullRefreshViewListView.setAdapter(adapter);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_privilege);
		initView();
		initData();
	}
}
