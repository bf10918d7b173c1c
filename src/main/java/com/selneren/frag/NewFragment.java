/*
 * Shows a paged news list with a like toggle on each item. onCreateView builds the list, requests
 * page 0 and attaches listeners that call back into this fragment. Page 0 starts the refresh
 * indicator and uses a first-page callback; later pages use a next-page callback. toggleUpVote
 * either asks the user to log in or sends a like or cancel request based on the item's is_up flag.
 * onResume reloads from page 0 when the login state has changed since the last check.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.movie.adapter.NewsListAdapter;
import com.selneren.bean.News;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.MovieBaseFragment;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.CancelUpDownReq;
import com.selneren.jsonbean.apis.NewsInfoReq;
import com.selneren.jsonbean.apis.UpDownReq;
import com.selneren.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class NewFragment extends MovieBaseFragment {
	PullToRefreshOrLoadMoreListView listView;
	List<News> newsList;
	NewsListAdapter newsAdapter;
	private View rootView;
	int page = 0;
	RelativeLayout emptyLayout;

	/**
	 * 标记是否可以获取的下一页的新闻
	 */
	boolean noMoreData;
	/**
	 * Login state when the list was last loaded, compared in onResume.
	 */
	private boolean loggedIn;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_news_list, container,
				false);
		loggedIn = AppConfig.isLoggedIn();
		newsList = new ArrayList<News>();

		listView = (PullToRefreshOrLoadMoreListView) rootView
				.findViewById(R.id.news_list);
		emptyLayout = (RelativeLayout) rootView.findViewById(R.id.empty_layout);
		// The adapter gets its own new list, not newsList.
		newsAdapter = new NewsListAdapter(getActivity(),
				new ArrayList<News>());
		newsAdapter.setOnNewsActionListener(new NewsItemClickAdapterListener(this));

		listView.setAdapter(newsAdapter);
		loadNews(page);
		listView.setOnPullToRefreshLisenter(new NewFragmentPullListener(this));
		emptyLayout.setOnClickListener(new NewFragmentRefreshClickListener(this));
		return rootView;
	}

	/**
	 * When logged out, a login dialog is shown and nothing is sent. When is_up is null, nothing is
	 * sent. "1" cancels the like; "0" sends an "up" request. Each callback receives the item so it
	 * can be updated.
	 */
	void toggleUpVote(News news) {
		if (!AppConfig.isLoggedIn()) {

			showDailog(0,
					getString(R.string.decide_logined),
					getString(R.string.login_dialog_hint),
					getString(R.string.login),
					getString(R.string.register_for_user),
					new NewFragmentLoginDialogListener(this));
		} else {
			if (news.getIs_up() != null) {
				// 点过赞, 那就做取消点赞
				if ("1".equals(news.getIs_up())) {
					cancelUpVote(news);
				} else { // 没点过赞做点赞
					RequestBean reqBean = new RequestBean();
					UpDownReq req = new UpDownReq();
					if ("0".equals(news.getIs_up())) {
						req.setDo_type("up");
					} 

					req.setMaster_type("news");
					req.setMaster_id(news.getId());
					reqBean.setUpDown(req);

					MovieBaseApplication
							.getWebHttpSevice()
							.request("http://piaoapp.huo.com/api3/android",
									"UpDownReq", reqBean,
									new NewsLikeCallback(this, news));

				}

			}
		}

	}

	/**
	 * A cancel request is sent with do_type "up" for this news item; its callback receives the
	 * item.
	 */
	private void cancelUpVote(final News news) {
		RequestBean reqBean = new RequestBean();
		CancelUpDownReq req = new CancelUpDownReq();
		req.setDo_type("up");
		req.setMaster_id(news.getId());
		req.setMaster_type("news");
		reqBean.setCancelUpDown(req);

		MovieBaseApplication
				.getWebHttpSevice()
				.request("http://piaoapp.huo.com/api3/android",
						"CancelUpDownReq", reqBean,
						new NewsUnlikeCallback(this, news));

	}

	@Override
	public void onResume() {
		super.onResume();
		// Example: the user logs in on another screen and comes back. The snapshot is false and
		// the current state is true, so the snapshot is updated and page 0 is reloaded.
		if (loggedIn != AppConfig.isLoggedIn()) {
			loggedIn = AppConfig.isLoggedIn();
			page = 0;
			loadNews(page);
		}
	}

	/**
	 * The page parameter hides the field of the same name; this method never changes the field.
	 * Both branches ask for film id "0".
	 */
	void loadNews(final int page) {
		if (page == 0) {
			listView.startRefresh();
			NewsInfoReq req = new NewsInfoReq();
			req.setFilmId("0");
			req.setPage(String.valueOf(page));
			RequestBean reqBean = new RequestBean();
			reqBean.setNews(req);

			MovieBaseApplication.getWebHttpSevice()
					.request("http://piaoapp.huo.com/api3/android", "news", reqBean,
							new NewsFirstPageCallback(this));
		} else {
			NewsInfoReq req = new NewsInfoReq();
			req.setFilmId("0");
			req.setPage(String.valueOf(page));
			RequestBean reqBean = new RequestBean();
			reqBean.setNews(req);

			MovieBaseApplication.getWebHttpSevice()
					.request("http://piaoapp.huo.com/api3/android", "news", reqBean,
							new NewsNextPageCallback(this));
		}

	}
}
