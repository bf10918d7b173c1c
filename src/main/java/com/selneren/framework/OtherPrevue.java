/*
 * Lists trailers for the film whose "filmId" extra opened the screen, fetched page by page with a
 * "trailerReqInfo" request into a pull-to-refresh list. page and pagesize (10) track paging:
 * pulling down resets page to 0 and reloads, pulling up increments page and appends. Page 0
 * replaces the list and switches between the list and the empty-state layout. Later pages append,
 * and further loading stays enabled only when a full page came back.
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
import com.movie.adapter.AnnounceAdapter2;
import com.selneren.bean.Announce;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.TrailerReqInfo;

import java.util.ArrayList;
import java.util.List;

public class OtherPrevue extends MovieBaseActivity {

	LinearLayout null_record;

	private ImageView title_left_btn;
	private TextView title_tv;
	private ImageView iv_null_icon;
	private TextView tv_movie_msg;
	private TextView tv_order_msg;
	private Button btn_letgo;
	PullToRefreshOrLoadMoreListView ptrl_prevue;

	AnnounceAdapter2 adapter;
	/**
	 * Shared with the adapter; a page-0 response replaces this reference, so setAnnounces hands
	 * the adapter the new list.
	 */
	List<Announce> list = new ArrayList<Announce>();

	boolean isRefresh;

	public void initdata(final int pageNumber) {
		DialogUtil.showLoading(this);

		String filmId = this.getIntent().getStringExtra("filmId");
		TrailerReqInfo announce = new TrailerReqInfo();
		announce.setFilmId(filmId);
		announce.setPage(String.valueOf(pageNumber));
		announce.setPageSize(String.valueOf(pagesize));

		RequestBean requestBean = new RequestBean();
		requestBean.setAnnounce(announce);
		MovieBaseApplication.getWebHttpSevice().request("https://api.cinema.example/api3/android",
				"trailerReqInfo", requestBean, new HttpCallback() {

					@Override
					public void onSuccess(String response) {

						ResponseBean responseBean = JsonParser.parse(response,
								ResponseBean.class);
						// Any page above 0 appends to the current list instead of replacing it.
						if (pageNumber > 0) {

							if (responseBean.getAnnounce() != null) {
								list.addAll(responseBean.getAnnounce());

								// With pagesize 10, a page of 7 items disables pull-up loading,
								// while exactly 10 keeps it enabled.
								if (responseBean.getAnnounce().size() < pagesize) {
									ptrl_prevue.setPullLoadEnable(false);
								} else {
									ptrl_prevue.setPullLoadEnable(true);
								}
							} else {
								ptrl_prevue.setPullLoadEnable(false);
							}
						} else {
							list = responseBean.getAnnounce();
							// An absent or empty first page hides the list and shows the
							// empty-state layout instead.
							if (responseBean.getAnnounce() != null
									&& responseBean.getAnnounce().size() > 0) {
								null_record.setVisibility(View.GONE);
								ptrl_prevue.setVisibility(View.VISIBLE);
								if (responseBean.getAnnounce().size() < pagesize) {
									ptrl_prevue.setPullLoadEnable(false);
								} else {
									ptrl_prevue.setPullLoadEnable(true);
								}
							} else {
								ptrl_prevue.setVisibility(View.GONE);
								null_record.setVisibility(View.VISIBLE);
							}
						}
						adapter.setAnnounces(list);

						ptrl_prevue.finishLoading();
						DialogUtil.dismissLoading();

					}

					@Override
					public void onFailure(VolleyError error) {
						showToast(error.getMessage());
						// Undoes the increment made before a pull-up load only if no other load
						// has changed page since, so a failed page 2 puts page back to 1; page 0
						// is never decremented.
						if (pageNumber > 0 && page == pageNumber) {
							page--;
						}
						ptrl_prevue.finishLoading();
						DialogUtil.dismissLoading();
					}



				});

	}

	int page = 0;
	int pagesize = 10;

	public void initlisten() {

		title_left_btn.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				OtherPrevue.this.back();
			}
		});

		ptrl_prevue.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

			// =======================下拉刷新======================
			@Override
			public void onPullDownToRefresh() {
				isRefresh = false;
				page = 0;
				initdata(page);
			}

			@Override
			public void onPullDownFinish() {

			}

			@Override
			public void onPullUpToRefresh() {
				if (isRefresh) {
					ptrl_prevue.finishLoading();
					showToast("没有更多数据");
				} else if (list.size() < pagesize && page == 0) {
					ptrl_prevue.finishLoading();
					showToast("没有更多数据");
				} else {
					// The page is advanced before the request and stepped back if the load
					// fails.
					page++;
					initdata(page);
				}

			}

			@Override
			public void onPullUpFinish() {

			}
		});
	}

	public void initview() {

		null_record = (LinearLayout) findViewById(R.id.null_record);
		title_tv = (TextView) findViewById(R.id.title_tv);

		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		title_tv.setText("其他预告");
		title_left_btn.setImageResource(R.drawable.ic_back);
		iv_null_icon = (ImageView) findViewById(R.id.iv_null_icon);
		iv_null_icon.setBackgroundResource(R.drawable.null_prevue);
		tv_movie_msg = (TextView) findViewById(R.id.tv_movie_msg);
		tv_movie_msg.setVisibility(View.GONE);
		tv_order_msg = (TextView) findViewById(R.id.tv_order_msg);
		tv_order_msg.setText("暂无相关预告");
		btn_letgo = (Button) findViewById(R.id.btn_letgo);
		btn_letgo.setVisibility(View.GONE);

		// The empty-state layout stays hidden until a first-page response proves there are no
		// trailers.
		null_record.setVisibility(View.GONE);
		ptrl_prevue = (PullToRefreshOrLoadMoreListView) findViewById(R.id.ptrl_prevue);
		ptrl_prevue.getListView().setDivider(null);
		initdata(page);
		adapter = new AnnounceAdapter2(this, list);
		ptrl_prevue.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.other_prevue);
		initview();
		initlisten();
	}

}
