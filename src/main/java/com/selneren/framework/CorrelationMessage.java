/*
 * Shows a paged news list for the film whose id comes in the "filmId" intent extra, loading each
 * page by posting a "news" request. initview binds the views, posts the first page request and
 * attaches the adapter. initlisten maps pull-down to reloading page 0 and pull-up to loading the
 * next page. initdata sends the request, and its callbacks merge results into the shared list,
 * adjust page and toggle the empty view or the load-more ability.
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
import com.movie.adapter.NewsListAdapter;
import com.selneren.bean.News;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.NewsInfoReq;

import java.util.ArrayList;
import java.util.List;

public class CorrelationMessage extends SwipeBackActivity  {
	private ImageView iv_null_icon;
	private Button btn_letgo;
	private TextView tv_movie_msg;
	private TextView tv_order_msg;
	LinearLayout null_record;
	private TextView title_tv;
	private ImageView title_left_btn;
	PullToRefreshOrLoadMoreListView ptrl_news;
	/**
	 * Backing data for the adapter; replaced on a page-0 load and appended to on later pages.
	 */
	List<News> list = new ArrayList<News>();
	NewsListAdapter adapter;
	/**
	 * Zero-based page index sent to the server; pagesize is also the threshold for detecting the
	 * last page.
	 */
	int page = 0;
	int pagesize = 10;
	boolean isRefresh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_correlation_message);
		initview();
		initlisten();
	}

	public void initdata(final int i) {
		DialogUtil.showLoading(this);
		NewsInfoReq req = new NewsInfoReq();
		req.setFilmId(getIntent().getStringExtra("filmId"));
		req.setPage(String.valueOf(i));
		req.setPageSize(String.valueOf(pagesize));
		RequestBean bean = new RequestBean();
		bean.setNews(req);
		MovieBaseApplication.getWebHttpSevice().post("http://api.example/api3/android", "news", bean, new HttpCallback() {

			@Override
			public void onFailure(VolleyError e) {
				// A failed load-more rolls the counter back so the next pull-up retries the same
				// page, e.g. page 2 fails and page returns to 1. The page == i check leaves page
				// alone when a pull-down has already reset it.
				if (i > 0 && page == i) {
					page--;
				}
				ptrl_news.finishLoading();
				DialogUtil.dismissLoading();
				showToast("加载失败，请检查网络");
			}

			@Override
			public void onSuccess(String json) {
				ResponseBean bean = JsonParser.parse(json, ResponseBean.class);
				// Pages after the first are appended; page 0 replaces the whole list.
				if (i > 0) {
					if (bean.getNews() != null) {
						list.addAll(bean.getNews());
						// A short page means the server has no more, e.g. 7 items with pagesize 10
						// disables pull-up loading.
						if (bean.getNews().size() < pagesize) {
							ptrl_news.setPullLoadEnable(false);
						} else {
							ptrl_news.setPullLoadEnable(true);
						}
					} else {
						ptrl_news.setPullLoadEnable(false);
					}
				} else {
					list = bean.getNews();
					// Only a non-empty first page shows the list; otherwise the empty-record
					// layout takes its place.
					if (bean.getNews() != null&&bean.getNews().size()>0) {
						null_record.setVisibility(View.GONE);
						ptrl_news.setVisibility(View.VISIBLE);
						if (bean.getNews().size() < pagesize) {
							ptrl_news.setPullLoadEnable(false);
						} else {
							ptrl_news.setPullLoadEnable(true);
						}
					} else {
						ptrl_news.setVisibility(View.GONE);
						null_record.setVisibility(View.VISIBLE);
					}
				}
				adapter.updateNews(list);
				ptrl_news.finishLoading();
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
		ptrl_news.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

			@Override
			public void onPullUpToRefresh() {
				// While isRefresh is set, pull-up loads nothing and only reports that there is no
				// more data.
				if (isRefresh) {
					ptrl_news.finishLoading();
					showToast("没有更多数据");
				} else {
					// A first page that came back short already holds everything, so no page 1
					// request is made.
					if (list.size() < pagesize && page == 0) {
						ptrl_news.finishLoading();
						showToast("没有更多数据");
					} else {
						page++;
						initdata(page);
					}
				}
			}

			@Override
			public void onPullUpFinish() {

			}

			@Override
			public void onPullDownToRefresh() {
				// Pull-down restarts from page 0, which makes initdata replace the list.
				isRefresh = false;
				page = 0;
				initdata(page);
			}

			@Override
			public void onPullDownFinish() {

			}
		});
	}

	public void initview() {
		null_record=(LinearLayout) findViewById(R.id.null_record);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		ptrl_news = (PullToRefreshOrLoadMoreListView) findViewById(R.id.ptrl_news);
		ptrl_news.getListView().setDivider(null);
		title_tv.setText("相关资讯");
		title_left_btn.setImageResource(R.drawable.view_back_selector);
		iv_null_icon = (ImageView) findViewById(R.id.iv_null_icon);
		iv_null_icon.setBackgroundResource(R.drawable.keindollmoe_fail);
		tv_movie_msg = (TextView) findViewById(R.id.tv_movie_msg);
		tv_movie_msg.setVisibility(View.GONE);
		tv_order_msg = (TextView) findViewById(R.id.tv_order_msg);
		tv_order_msg.setText("暂无相关资讯");
		btn_letgo = (Button) findViewById(R.id.btn_letgo);
		btn_letgo.setVisibility(View.GONE);
		// The empty-record layout stays hidden until the first response decides between it and the
		// list.
		null_record.setVisibility(View.GONE);
		initdata(page);
		adapter=new NewsListAdapter(this,list);
		ptrl_news.setAdapter(adapter);
		ptrl_news.getListView().setDivider(null);
	}
}
