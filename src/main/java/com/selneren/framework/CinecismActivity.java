/*
 * Lists film reviews, page by page, in a pull-to-refresh list for the film id passed in the
 * "filmId" extra. initDate with page 0 replaces the list and the adapter, and with a later page it
 * appends to cinecisms. pageSize tracks the page last asked for, and isRefresh tracks whether
 * pulling up may ask for another. Pulling down, tapping the empty-state layout, or a change in
 * login state seen by onResume resets pageSize to 0 and reloads; pulling up advances it only while
 * isRefresh is true.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;
import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.CinecismAdapter;
import com.selneren.bean.Cinecism;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ReqCinecism;
import com.selneren.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class CinecismActivity extends SwipeBackActivity implements
		View.OnClickListener {
	/**
	 * Index of the page most recently requested, not a page length; it starts at 0 for the first
	 * load.
	 */
	int pageSize = 0;
	private ImageView title_left_btn;

	PullToRefreshOrLoadMoreListView pullRefreshView_comment;
	List<Cinecism> cinecisms;
	CinecismAdapter commentAdapter;
	// 无数据时显示，点击重新加载
	RelativeLayout rel_nomal_data;
	/**
	 * 是否还能加载更多
	 */
	boolean isRefresh;

	/**
	 * 影片id
	 */
	private String filemId = "0";

	private TextView title_tv;

	/**
	 * Both branches build the same request from filmId and the page as a string; they differ only
	 * in how the response is merged. Each callback dismisses the progress dialog shown here.
	 */
	final void initDate(int page) {
		DialogUtil.showProgressDialog(this);
		if (page == 0) {
			ReqCinecism cinecism = new ReqCinecism();
			cinecism.setFilmId(filemId);
			cinecism.setPage(String.valueOf(page));
			RequestBean requestBean = new RequestBean();
			requestBean.setCinecism(cinecism);
			MovieBaseApplication.getWebHttpSevice().sendRequest("http://movie-api.example/api3/android",
					"cinecism", requestBean, new HttpCallback() {

						@Override
						public void onSuccess(String responseString) {
							pullRefreshView_comment.finishLoading();
							ResponseBean allMes = JsonParser.parseJson(
									responseString, ResponseBean.class);

							// The list from this response replaces the old one and gets a new
							// adapter, so pages loaded earlier are dropped.
							cinecisms = null;
							cinecisms = allMes.getCinecism();

							// 数据不空 才加载数据
							if (cinecisms != null && !cinecisms.isEmpty()
									&& cinecisms.size() >= 1) {
								pullRefreshView_comment.setVisibility(View.VISIBLE);
								rel_nomal_data.setVisibility(View.GONE);
								commentAdapter = new CinecismAdapter(
										CinecismActivity.this, cinecisms);
								pullRefreshView_comment
										.setAdapter(commentAdapter);

								pullRefreshView_comment.finishLoading();

								// A first page with fewer than 10 items is treated as the last.
								// For example, 7 reviews turn pull-up loading off and set
								// isRefresh false, while 10 or more keep both on.
								if (cinecisms.size() < 10) {
									isRefresh = false;
									pullRefreshView_comment
											.setPullLoadEnable(false);
								} else {
									pullRefreshView_comment
											.setPullLoadEnable(true);
									isRefresh = true;
								}
							} else {
								pullRefreshView_comment.setVisibility(View.GONE);
								rel_nomal_data.setVisibility(View.VISIBLE);
							}

							DialogUtil.dismissProgressDialog();
						}

						@Override
						public void onFailure(VolleyError error) {
							pullRefreshView_comment.finishLoading();
							k.a(CinecismActivity.this, error.getMessage());
							DialogUtil.dismissProgressDialog();
						}
					});
		} else {
			ReqCinecism cinecism = new ReqCinecism();
			cinecism.setFilmId(filemId);
			cinecism.setPage(String.valueOf(page));
			RequestBean requestBean = new RequestBean();
			requestBean.setCinecism(cinecism);
			MovieBaseApplication.getWebHttpSevice().sendRequest("http://movie-api.example/api3/android",
					"cinecism", requestBean, new HttpCallback() {

						@Override
						public void onSuccess(String responseString) {
							pullRefreshView_comment.finishLoading();
							ResponseBean allMes = JsonParser.parseJson(
									responseString, ResponseBean.class);
							List<Cinecism> cinecism = allMes.getCinecism();
							if (cinecism != null) {
								// A null page adds nothing, but it still counts as a short page
								// below and turns pull-up loading off.
								cinecisms.addAll(cinecism);
							}
							commentAdapter.updateData(cinecisms);
							// Pull-up enabling follows this page's size, while isRefresh follows
							// the running total. For example, a second page of 3 on top of 10
							// gives 13: pull-up is disabled, yet isRefresh stays true.
							if (cinecism == null || cinecism.size() < 10) {
								pullRefreshView_comment
										.setPullLoadEnable(false);
							} else {
								pullRefreshView_comment
										.setPullLoadEnable(true);
							}
							if (cinecisms.size() < 10) {
								isRefresh = false;
							} else {
								isRefresh = true;
							}

							DialogUtil.dismissProgressDialog();
						}

						@Override
						public void onFailure(VolleyError error) {
							// Stepping pageSize back makes the next pull-up ask for the same page
							// again instead of skipping it.
							if (pageSize > 0) {
								pageSize--;
							}
							pullRefreshView_comment.finishLoading();
							k.a(CinecismActivity.this, error.getMessage());
							DialogUtil.dismissProgressDialog();
						}
					});
		}
	}

	private void initView() {
		Intent intent = getIntent();
		if (intent!=null) {
			filemId = intent.getStringExtra("filmId");
		}
		// Recorded here so that onResume reloads only when the login state differs from the state
		// at build time.
		isChangeLogin = AppConfig.isLoggedIn();
		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("热门影评");

		title_left_btn.setImageResource(R.drawable.reback);
		title_left_btn.setOnClickListener(this);

		cinecisms = new ArrayList<Cinecism>();
		pullRefreshView_comment = (PullToRefreshOrLoadMoreListView) findViewById(R.id.plv_cimecism);
		rel_nomal_data = (RelativeLayout) findViewById(R.id.rel_nomal_data);
		// The adapter starts on a copy of the empty list; a successful page 0 response replaces it
		// with a new adapter.
		commentAdapter = new CinecismAdapter(this, new ArrayList<Cinecism>(
				cinecisms));
		pullRefreshView_comment.setAdapter(commentAdapter);
		initDate(pageSize);

		pullRefreshView_comment.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

			public void onPullUpToRefresh() {

				// When isRefresh is false, a pull-up only ends the loading state and shows the
				// not_more_comment string, without sending a request.
				if (!isRefresh) {
					pullRefreshView_comment.finishLoading();
					k.a(
							CinecismActivity.this,
							getString(R.string.not_more_comment));
				} else {
					pageSize++;
					initDate(pageSize);
				}

			}

			public void onPullUpFinish() {

			}

			public void onPullDownToRefresh() {
				pageSize = 0;
				initDate(pageSize);
			}

			public void onPullDownFinish() {
			}
		});

		rel_nomal_data.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				pageSize = 0;
				initDate(pageSize);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_btn: {
			finish();
		}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cinecism);
		initView();

	}

	private boolean isChangeLogin;

	@Override
	public void onResume() {
		super.onResume();
		if (isChangeLogin != AppConfig.isLoggedIn()) {

			isChangeLogin = AppConfig.isLoggedIn();
			pageSize = 0;
			initDate(pageSize);
		}
	}
}
