/*
 * Shows a paged list of activities fetched from the myActivity endpoint, with an empty-state frame
 * shown instead when there is nothing to list. onCreate inflates the layout and calls initview,
 * which binds the views, starts the first load and wires item clicks, pull-down, pull-up and a tap
 * on the empty frame. Every load goes through initDate: page 1 replaces events and builds a new
 * adapter, while later pages append to events and push the list into the existing adapter. The
 * page, events and isRefresh fields are shared by these callbacks, so each pull-up acts on the
 * state the previous response left behind.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.adapter.MyActivityAdapter;
import com.selneren.bean.MyActivityBean;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.MyActivityReq;

import java.util.List;

import cn.trinea.android.common.util.k;

public class MyJoinExerciseActivity extends MovieBaseActivity {
	/*
	 * 头布局
	 */
	private ImageView img_left_btn;
	private TextView txt_tv;
	/*
	 * 无数据
	 */
	// 没有记录的线性布局
	private LinearLayout lineLay_record;
	// 数据为空的图标
	private ImageView img_null_icon;
	private TextView txt_movie_msg;
	private TextView txt_order_msg;
	private Button btn_letgo;
	private LinearLayout lineLay_message;
	private FrameLayout frameLay_nullrecord;
	PullToRefreshOrLoadMoreListView pullRefreshView_huodong;
	// 活动
	MyActivityAdapter adapter;
	List<MyActivityBean> events;
	/**
	 * One-based page counter: pull-down and a tap on the empty frame reset it to 1, pull-up
	 * increments it, and a failed later page steps it back.
	 */
	int page = 1;
	/**
	 * Sent to the server as the page size, but the last-page checks in initDate compare against a
	 * literal 10 rather than this field.
	 */
	private int pageSize = 10;
	/**
	 * True only after a load that returned at least 10 events. Pull-up asks for the next page only
	 * while it is true.
	 */
	boolean isRefresh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_join_exercise);
		initview();
	}

	/**
	 * Both branches send the same request, with pageNum and pageSize as strings, and differ only
	 * in how the response is merged. The loading dialog is shown here and dismissed in each
	 * callback.
	 */
	final void initDate(final int pageNum) {
		DialogUtil.showLoading(this);
		if (pageNum == 1) {
			MyActivityReq reqActivity = new MyActivityReq();
			reqActivity.setPage(pageNum + "");
			reqActivity.setPageSize(pageSize + "");
			RequestBean bean = new RequestBean();
			bean.setMyActivity(reqActivity);
			MovieBaseApplication.getWebHttpSevice().post("http://api.example/api3/android",
					"myActivity", bean, new HttpCallback() {
						@Override
						public void onSuccess(String data) {
							DialogUtil.dismissLoading();
							pullRefreshView_huodong.finishLoading();
							ResponseBean resActivity = JsonParser.parse(data,
									ResponseBean.class);
							// Page 1 replaces events with the server list, which may be null.
							// checkList runs before the early return, so a null or empty result
							// still shows the empty frame.
							events = resActivity.getMyActivity();
							checkList();
							// On this early return the adapter and isRefresh keep whatever values
							// they had before.
							if (events == null || events.isEmpty()
									|| events.size() < 1) {
								return;
							}
							adapter = new MyActivityAdapter(
									MyJoinExerciseActivity.this, events,
									R.layout.event_item);
							pullRefreshView_huodong
									.setAdapter(adapter);
							pullRefreshView_huodong.refreshDrawableState();
							// For example, 7 events disable pull-up, while exactly 10 enable it so
							// the next pull-up asks for page 2.
							if (events.size() < 10) {
								isRefresh = false;
								pullRefreshView_huodong
										.setPullLoadEnable(false);
							} else {
								isRefresh = true;
								pullRefreshView_huodong
										.setPullLoadEnable(true);
							}
						}

						@Override
						public void onFailure(VolleyError err) {
							DialogUtil.dismissLoading();
							checkList();
							pullRefreshView_huodong.finishLoading();
						}
					});
		} else {
			MyActivityReq reqActivity = new MyActivityReq();
			reqActivity.setPage(pageNum + "");
			reqActivity.setPageSize(pageSize + "");
			RequestBean bean = new RequestBean();
			bean.setMyActivity(reqActivity);
			MovieBaseApplication.getWebHttpSevice().post("http://api.example/api3/android",
					"myActivity", bean, new HttpCallback() {
						@Override
						public void onSuccess(String data) {
							DialogUtil.dismissLoading();
							pullRefreshView_huodong.finishLoading();
							pullRefreshView_huodong.refreshDrawableState();
							ResponseBean bean = JsonParser.parse(data,
									ResponseBean.class);
							List<MyActivityBean> evt = bean.getMyActivity();
							if (evt != null) {
								// Appends into events, the list the adapter was last built or set
								// with, and setData then hands the same list back to it.
								events.addAll(evt);
							}
							adapter.setData(events);
							// A null page counts as the last one, the same as a short page.
							if (evt == null || evt.size() < 10) {
								isRefresh = false;
								pullRefreshView_huodong
										.setPullLoadEnable(false);
							} else {
								isRefresh = true;
								pullRefreshView_huodong
										.setPullLoadEnable(true);
							}
						}

						@Override
						public void onFailure(VolleyError err) {
							DialogUtil.dismissLoading();
							pullRefreshView_huodong.finishLoading();
							// Stepping page back makes the next pull-up request the same page
							// again: a failure on page 3 leaves page at 2, and pull-up increments
							// it back to 3.
							page = pageNum - 1;
							k.a(MyJoinExerciseActivity.this,
									err.getMessage());
						}
					});
		}

	}

	/**
	 * Chooses between the list and the empty frame from events alone. It is called only from the
	 * page-1 callbacks, so appended pages never toggle it.
	 */
	protected void checkList() {
		if (events == null || events.isEmpty()) {
			pullRefreshView_huodong
					.setVisibility(View.GONE);
			frameLay_nullrecord.setVisibility(View.VISIBLE);
		} else {
			pullRefreshView_huodong
					.setVisibility(View.VISIBLE);
			frameLay_nullrecord.setVisibility(View.GONE);
		}
	}

	public void initview() {
		txt_tv = (TextView) this.findViewById(R.id.txt_tv);
		img_left_btn = (ImageView) this.findViewById(R.id.img_left_btn);
		lineLay_record = (LinearLayout) this
				.findViewById(R.id.lineLay_nullrecord);
		img_null_icon = (ImageView) this.findViewById(R.id.img_null_icon);
		img_null_icon.setBackgroundResource(2130837847);
		txt_movie_msg = (TextView) this.findViewById(R.id.txt_movie_msg);
		txt_movie_msg.setVisibility(View.GONE);
		txt_order_msg = (TextView) this.findViewById(R.id.txt_order_msg);
		txt_order_msg.setText(getResources().getString(
				2131296466));
		btn_letgo = (Button) this.findViewById(R.id.btn_letgo);
		btn_letgo.setVisibility(View.GONE);
		txt_tv.setText(getResources().getString(2131296467));
		img_left_btn.setImageResource(2130837614);
		// The empty frame and the list view must be bound before initDate runs, because both
		// callbacks and checkList use them.
		frameLay_nullrecord = (FrameLayout) this
				.findViewById(R.id.frameLay_nullrecord);
		pullRefreshView_huodong = (PullToRefreshOrLoadMoreListView) this
				.findViewById(R.id.pullRefreshView_huodong);
		// An existing adapter that already holds data is reattached without a request; otherwise
		// page 1 is loaded.
		if (adapter != null) {
			this.events = adapter.getData();
			if (events == null || events.isEmpty()) {
				// 加载数据
				initDate(page);
			} else {
				pullRefreshView_huodong.setVisibility(View.VISIBLE);
				frameLay_nullrecord.setVisibility(View.GONE);
				pullRefreshView_huodong.setAdapter(adapter);
			}
		} else {
			// 加载数据
			initDate(page);
		}
		// 活动点击事件
		pullRefreshView_huodong
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent intent = new Intent();
						intent.setClass(MyJoinExerciseActivity.this,
								EventOverDetailActivity.class);
						// The list position is one higher than the events index, so position 1
						// opens events.get(0).
						intent.putExtra("activityId", events.get(position - 1)
								.getId());
						startActivity(intent);
					}
				});
		// 设置下拉刷新的监听
		pullRefreshView_huodong
				.setOnPullToRefreshLisenter(new OnPullRefreshListener() {
					@Override
					public void onPullDownToRefresh() {
						page = 1;
						initDate(page);
					}

					@Override
					public void onPullUpToRefresh() {
						// isRefresh is false after a short page, so no request is sent here and
						// only the loading indicator is closed.
						if (!isRefresh) {
							pullRefreshView_huodong.finishLoading();
							k.a(
									MyJoinExerciseActivity.this,
									getResources().getString(
											2131296438));
						} else {
							page++;
							initDate(page);
						}

					}

					@Override
					public void onPullDownFinish() {
					}

					@Override
					public void onPullUpFinish() {
					}
				});
		
		frameLay_nullrecord.setOnClickListener(new NoDoubleClickListener() {
			
			@Override
			public void onNoDoubleClick(View v) {
				page = 1;
				initDate(page);
			}
		});
		img_left_btn.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				back();
			}
		});
	}
}
