/*
 * Shows the long reviews of the film named by the intent extra "filmId" in a pull-to-refresh list,
 * paged by page and pagesize. initview binds the views, prepares an empty-state layout, requests
 * page 0 and attaches a CinecismAdapter2 over list; initlisten wires the back button and the pull
 * gestures. Pulling down resets page to 0 and replaces the list, while pulling up increments page
 * and appends. initdata's callbacks keep page, list, the load-more switch and the empty layout in
 * step.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.movie.adapter.CinecismAdapter2;
import com.selneren.bean.Cinecism;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ReqCinecism;

import java.util.ArrayList;
import java.util.List;

public class LongCinecism extends SwipeBackActivity {

	private TextView title_tv;
	private ImageView title_left_btn;
	/**
	 * Shared with the adapter; a page-0 response replaces this reference, so the adapter is
	 * re-pointed through setCinecisms each time.
	 */
	List<Cinecism> list = new ArrayList<Cinecism>();// 数据源
	PullToRefreshOrLoadMoreListView ptrl_cinecism;// 刷新ListView;
	private ImageView iv_null_icon;// 提示图标
	private TextView tv_movie_msg;// 影片Name
	private TextView tv_order_msg;// 提示
	private Button btn_letgo;
	LinearLayout null_record;// 空记录布局
	 CinecismAdapter2 adapter;
	// 默认刷新
	boolean isRefresh;
	/**
	 * Index of the last requested page, 0 for the first; onPullUpToRefresh advances it before
	 * requesting, and onFailure undoes that.
	 */
	int page = 0;
	// 每页条数
	int pagesize = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cinecism_rigth);
		initview();
		initlisten();
	}

	/**
	 * 查询影评
	 */
	public void initdata(final int pageIndex) {
		DialogUtil.showLoading(this);
		ReqCinecism requestCinecism = new ReqCinecism();
		requestCinecism.setFilmId(getIntent().getStringExtra("filmId"));
		requestCinecism.setPage(String.valueOf(pageIndex));
		requestCinecism.setPageSize(String.valueOf(pagesize));
		RequestBean bean = new RequestBean();
		bean.setCinecism(requestCinecism);
		MovieBaseApplication.getWebHttpSevice().request("http://api.example/api3/android", "cinecism",
				bean, new HttpCallback() {

					@Override
					public void onFailure(VolleyError error) {
						// Rolls back only if page still equals the failed index: if page 2 fails,
						// page returns to 1 and the next pull asks for 2 again.
						if (pageIndex > 0 && page == pageIndex) {
							page--;
						}
						ptrl_cinecism.finishLoading();
						DialogUtil.dismissLoading();
					}

					@Override
					public void onSuccess(String result) {
						ResponseBean responseBean = JsonParser.parse(result, ResponseBean.class);
						// Pages after the first append; a page shorter than pagesize ends loading,
						// so 7 of 10 turns pull-up off and 10 of 10 leaves it on.
						if (pageIndex > 0) {
							if (responseBean.getCinecism() != null) {
								list.addAll(responseBean.getCinecism());
								if (responseBean.getCinecism().size() < pagesize) {
									ptrl_cinecism.setPullLoadEnable(false);
								} else {
									ptrl_cinecism.setPullLoadEnable(true);
								}
							} else {
								ptrl_cinecism.setPullLoadEnable(false);
							}
						} else {
							// Page 0 replaces the whole list; an empty or null result hides the
							// list and shows null_record instead.
							list = responseBean.getCinecism();
							if (responseBean.getCinecism() != null
									&& responseBean.getCinecism().size() > 0) {
								null_record.setVisibility(View.GONE);
								ptrl_cinecism.setVisibility(View.VISIBLE);
								if (responseBean.getCinecism().size() < pagesize) {
									ptrl_cinecism.setPullLoadEnable(false);
								} else {
									ptrl_cinecism.setPullLoadEnable(true);
								}
							} else {
								ptrl_cinecism.setVisibility(View.GONE);
								null_record.setVisibility(View.VISIBLE);
							}
						}
						adapter.setCinecisms(list);
						ptrl_cinecism.finishLoading();
						DialogUtil.dismissLoading();
					}
				});
	}

	public void initlisten() {
		title_left_btn.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				back();
			}
		});
		ptrl_cinecism
				.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

					@Override
					public void onPullUpToRefresh() {
						// Once isRefresh is true, pull-up only finishes the gesture and shows a
						// no-more-data toast.
						if (isRefresh) {
							ptrl_cinecism.finishLoading();
							showToast("没有更多数据");
							return;
						}
						// 如果更多数据不等于默认，并且是第0页，那么就不用在请求
						if (list.size() < pagesize && page == 0) {
							ptrl_cinecism.finishLoading();
							showToast("没有更多数据");
							return;
						}
						// Advanced before the request, so a failed request depends on onFailure's
						// rollback to keep page correct.
						page++;
						initdata(page);
					}

					@Override
					public void onPullDownToRefresh() {
						// Pull-down clears isRefresh and restarts at page 0; the response then
						// replaces the list.
						isRefresh = false;
						page = 0;
						initdata(page);
					}

					@Override
					public void onPullUpFinish() {
					}

					@Override
					public void onPullDownFinish() {
					}
				});
	}

	public void initview() {
		null_record = (LinearLayout) findViewById(R.id.null_record);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		ptrl_cinecism = (PullToRefreshOrLoadMoreListView) findViewById(R.id.ptrl_cinecism);
		// Removes the list's dividers.
		ptrl_cinecism.getListView().setDivider(null);
		title_tv.setText("长影评");
		title_left_btn.setImageResource(R.drawable.back_icon);
		iv_null_icon = (ImageView) findViewById(R.id.iv_null_icon);
		// The empty-state layout is configured once here with the review icon and message, and
		// stays hidden until a page-0 response comes back empty.
		iv_null_icon.setBackgroundResource(R.drawable.pingjia_icon);
		tv_movie_msg = (TextView) findViewById(R.id.tv_movie_msg);
		tv_movie_msg.setVisibility(View.GONE);
		tv_order_msg = (TextView) findViewById(R.id.tv_order_msg);
		tv_order_msg.setText("暂无相关影评");

		btn_letgo = (Button) findViewById(R.id.btn_letgo);
		btn_letgo.setVisibility(View.GONE);
		null_record.setVisibility(View.GONE);
		// The first request for page 0 is sent before the adapter below is created.
		initdata(page);
		adapter = new CinecismAdapter2(this, list);
		ptrl_cinecism.setAdapter(adapter);

	}
}
