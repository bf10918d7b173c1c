/*
 * Shows a pull-to-refresh, load-more list of news items for the film id given in the "filmId"
 * extra. initDate(page) posts a "news" request. Page 0 replaces the list and switches between the
 * list and an empty-data view, and later pages are appended. pageSize holds the current page
 * number, and isRefresh holds whether another page may exist, judged by whether the last page held
 * at least 10 items. onResume reloads from page 0 whenever the login state differs from the one
 * last recorded.
 */
package com.selneren.framework;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;
import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.NewsListAdapter2;
import com.movie.adapter.NewsListener;
import com.selneren.bean.News;
import com.selneren.util.AppConfig;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.CancelUpDownReq;
import com.selneren.jsonbean.apis.NewsInfoReq;
import com.selneren.jsonbean.apis.UpDownReq;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影资讯
 */
public class NewsActivity extends SwipeBackActivity implements View.OnClickListener {
	/**
	 * 电影资讯集合
	 */
	List<News> listNews;
	PullToRefreshOrLoadMoreListView pullRefreshView_news;
	NewsListAdapter2 newsAdapter;
	/**
	 * Holds the current page index, not a size. It starts at 0, goes up on pull-up, is reset to 0
	 * on pull-down or retry, and is rolled back when a later page fails.
	 */
	int pageSize = 0;
	/**
	 * Default "0", overwritten in initView by the "filmId" extra. getStringExtra returns null when
	 * that extra is absent.
	 */
	private String filemId = "0";// 影片Id
	/**
	 * Gates pull-up loading. It is set after each successful load: true when that page held 10 or
	 * more items.
	 */
	boolean isRefresh;

	/**
	 * 无数据的提示界面
	 */
	RelativeLayout relativeLay_nomal_data;

	// 登录状态
	private boolean isChangeLogin;

	// 标题
	private TextView title_tv;
	// 返回按钮
	private ImageView title_left_btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_list);
		initView();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		 // initView stores the login state first, so the onResume that follows onCreate finds no
		 // change and does not load page 0 a second time.
		 if(isChangeLogin!=AppConfig.isLoggedIn()){
                 isChangeLogin = AppConfig.isLoggedIn();
                 pageSize = 0;
                 initDate(pageSize);
             }
		
	}

	@Override
	public void onClick(View v) {
		// Only the back button is registered with this listener, so other ids fall through.
		switch (v.getId()) {
		case R.id.title_left_btn:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 初始化控件
	 */

	private void initView() {
		Intent intent = getIntent();
		if (intent != null) {
			filemId = intent.getStringExtra("filmId");
		}

		isChangeLogin = AppConfig.isLoggedIn();
		
		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("电影资讯");
		title_left_btn.setImageResource(R.drawable.icon_back);
		title_left_btn.setOnClickListener(this);

		listNews = new ArrayList<News>();

		pullRefreshView_news = (PullToRefreshOrLoadMoreListView) findViewById(R.id.ilistview);
		// A null divider removes the separator lines between list rows.
		pullRefreshView_news.getListView().setDivider(null);

		relativeLay_nomal_data = (RelativeLayout) findViewById(R.id.relativeLay_nomal_data);

		// The adapter starts with an empty list and is filled through setNewsList in the initDate
		// callbacks.
		newsAdapter = new NewsListAdapter2(NewsActivity.this,
				new ArrayList<News>());
		newsAdapter.setListener(new NewsListener() {
			public void itemClick(Bitmap bm, int btn_id, int newsId, int position) {

			}
		});
		pullRefreshView_news.setAdapter(newsAdapter);
		// The first page is requested before the pull listeners are attached.
		initDate(pageSize);
		pullRefreshView_news
				.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

					@Override
					public void onPullUpToRefresh() {
						// isRefresh is false when the last page had fewer than 10 items, so the
						// loader is stopped without a request and pageSize stays unchanged.
						if (!isRefresh) {
							pullRefreshView_news.finishLoading();
							k.a(NewsActivity.this,
									getString(R.string.nodata1));
							return;
						}
						// The page number goes up before the request is made. The failure callback
						// in initDate lowers it again, so a retry asks for the same page.
						pageSize++;
						initDate(pageSize);
					}

					@Override
					public void onPullUpFinish() {

					}

					@Override
					public void onPullDownToRefresh() {
						pageSize = 0;
						initDate(pageSize);
					}

					@Override
					public void onPullDownFinish() {

					}
				});

		// Tapping the empty-data view retries from page 0.
		this.relativeLay_nomal_data.setOnClickListener(new NoDoubleClickListener() {
			
			@Override
			public void onNoDoubleClick(View v) {
				pageSize = 0;
				initDate(pageSize);
			}
		});
		
	}

	/**
	 * 取消点赞
	 */
	private void cancelPraise(final News dto) {
		CancelUpDownReq cancelUpDownReq = new CancelUpDownReq();
		cancelUpDownReq.setDo_type("up");
		cancelUpDownReq.setMaster_id(dto.getId());
		cancelUpDownReq.setMaster_type("news");
		RequestBean requestBean = new RequestBean();
		requestBean.setCancelUpDown(cancelUpDownReq);
		MovieBaseApplication.getWebHttpSevice().request("http://api.example/api3/android",
				"CancelUpDownReq", requestBean, new HttpCallback() {
					@Override
					public void onSuccess(String jsonstr) {
						if ("1".equals(dto.getIs_up())) {
							dto.setIs_up("0");
							try {
								int num = Integer.parseInt(dto.getUp()) - 1;
								if (num < 0) {
									num = 0;
								}
								dto.setUp(String.valueOf(num));
							} catch (Exception e) {
							}
						}
						newsAdapter.notifyDataSetChanged();
					}

					@Override
					public void onFailure(VolleyError error) {
						showToast(error.getMessage());
					}
				});
	}

	/**
	 * 点赞
	 */
	private void updatePraise(final News dto) {
		if (!AppConfig.isLoggedIn()) {
			showDailog(0,
					getString(R.string.tip),
					getString(R.string.notlogintip),
					getString(R.string.cancel),
					getString(R.string.gologin),
					new DialogButtonListener() {
						@Override
						public void onPositiveButtonClick() {
							Intent intent = new Intent(NewsActivity.this,
									UserHallActivity.class);
							intent.putExtra(
									"type", 0);
							startActivity(intent);
						}

						@Override
						public void onNegativeButtonClick() {
						}
					});
			return;
		}
		if (dto.getIs_up() != null) {
			if ("1".equals(dto.getIs_up())) {
				cancelPraise(dto);// 取消点赞
			} else {
				UpDownReq upDownReq = new UpDownReq();
				if ("0".equals(dto.getIs_up())) {
					upDownReq.setDo_type("up");
				}
				upDownReq.setMaster_type("news");
				upDownReq.setMaster_id(dto.getId());
				RequestBean requestBean = new RequestBean();
				requestBean.setUpDown(upDownReq);
				MovieBaseApplication.getWebHttpSevice().request(
						"http://api.example/api3/android", "UpDownReq", requestBean,
						new HttpCallback() {
							@Override
							public void onSuccess(String jsonstr) {
								if ("0".equals(dto.getIs_up())) {
									dto.setIs_up("1");
									try {
										int num = Integer.parseInt(dto.getUp()) + 1;
										dto.setUp(String.valueOf(num));
									} catch (Exception e) {
									}
								}
								newsAdapter.notifyDataSetChanged();
							}

							@Override
							public void onFailure(VolleyError error) {
								showToast(error.getMessage());
							}
						});
			}
		}
	}

	/**
	 * 初始化数据
	 */
	void initDate(final int page) {
		// The loading dialog is shown for every page, and every success or failure callback below
		// hides it.
		DialogUtil.showLoading(this);
		if (page == 0) {
			NewsInfoReq news = new NewsInfoReq();
			news.setFilmId(filemId);
			news.setPage(String.valueOf(page));
			RequestBean requestBean = new RequestBean();
			requestBean.setNews(news);
			MovieBaseApplication.getWebHttpSevice().request(
					"http://api.example/api3/android", "news", requestBean,
					new HttpCallback() {
						@Override
						public void onSuccess(String jsonstr) {
							pullRefreshView_news.finishLoading();
							ResponseBean res = JsonParser.fromJson(jsonstr,
									ResponseBean.class);
							// Page 0 replaces listNews with the response list, dropping any pages
							// appended earlier.
							listNews = null;
							listNews = res.getNews();
							// A null or empty first page hides the list and shows the empty-data
							// view. Any items swap the views back and hand the list to the
							// adapter.
							if (listNews != null && !listNews.isEmpty()) {
								if (listNews.size() >= 1) {
									pullRefreshView_news.setVisibility(View.VISIBLE);
									relativeLay_nomal_data.setVisibility(View.GONE);
									newsAdapter.setNewsList(listNews);
								}
								pullRefreshView_news.finishLoading();
								// 10 is treated as a full page. For example, 7 items sets
								// isRefresh to false and disables pull-up, while 10 items enables
								// it.
								if (listNews.size() < 10) {
									isRefresh = false;
									pullRefreshView_news.setPullLoadEnable(false);
								} else {
									pullRefreshView_news.setPullLoadEnable(true);
									isRefresh = true;
								}

							}else{
								pullRefreshView_news.setVisibility(View.GONE);
								relativeLay_nomal_data.setVisibility(View.VISIBLE);
							}

							DialogUtil.hideLoading();
						}

						@Override
						public void onFailure(VolleyError error) {
							// On a first-page failure the list and pageSize stay as they were;
							// only the loaders are stopped.
							k.a(NewsActivity.this, error.getMessage());
							pullRefreshView_news.finishLoading();
							DialogUtil.hideLoading();
						}
					});
		} else {
			NewsInfoReq news = new NewsInfoReq();
			news.setFilmId(filemId);
			news.setPage(String.valueOf(page));
			RequestBean requestBean = new RequestBean();
			requestBean.setNews(news);
			MovieBaseApplication.getWebHttpSevice().request(
					"http://api.example/api3/android", "news", requestBean,
					new HttpCallback() {
						@Override
						public void onSuccess(String jsonstr) {
							pullRefreshView_news.finishLoading();
							ResponseBean res = JsonParser.fromJson(jsonstr,
									ResponseBean.class);
							// A null page becomes an empty list, so the size check below treats it
							// as the last page.
							List<News> news = res.getNews();
							if (news == null) {
								news = new ArrayList<News>();
							}
							// New items are appended to the running list, and the whole list is
							// passed to the adapter again.
							listNews.addAll(news);
							newsAdapter.setNewsList(listNews);
							pullRefreshView_news.finishLoading();
							// Whether more pages exist is judged by this page's own count, not by
							// the total loaded.
							if (news.size() < 10) {
								isRefresh = false;
								pullRefreshView_news.setPullLoadEnable(false);
							} else {
								pullRefreshView_news.setPullLoadEnable(true);
								isRefresh = true;
							}

							DialogUtil.hideLoading();
						}

						@Override
						public void onFailure(VolleyError error) {
							// The rollback applies only if pageSize still matches this request's
							// page. For example, if page 2 fails while pageSize is 2, it drops to
							// 1 and the next pull-up asks for page 2 again. If a pull-down has
							// meanwhile reset pageSize to 0, that reset stands.
							if (pageSize == page) {
								pageSize--;
							}
							k.a(NewsActivity.this, error.getMessage());
							pullRefreshView_news.finishLoading();
							DialogUtil.hideLoading();
						}
					});
		}

	}

	
	
}
