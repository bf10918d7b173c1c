/*
 * A paged, pull-to-refresh list of upcoming movies, where each movie can be followed or
 * unfollowed. On creation the adapter's list is filled from the application's cached toShows, or
 * with ten blank placeholder rows plus a refresh request. refreshMovies reloads page 0 for the
 * saved location city through MovieListCallback. requestShowingMovies loads the current page for
 * the city code resolved from getLocCity through MovieRefreshCallback. updateMovieList enables or
 * disables load-more from the page size, then either replaces or appends rows. A follow click asks
 * the user to log in first, and otherwise follows or unfollows selectedMovie.
 */
package com.selneren.frag;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dev.UIActivity.BaseFragment;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.util.DialogUtil;
import com.selneren.framework.R;
import com.movie.adapter.MovieListAdapter2;
import com.selneren.bean.CityBean;
import com.selneren.bean.NewMovieBean;
import com.selneren.city.CityManager;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.AttentionFilmReq;
import com.selneren.jsonbean.apis.CancelAttentionReq;
import com.selneren.jsonbean.apis.ReqShowing;
import com.selneren.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class NewUpComingMovieFragment extends BaseFragment {
	PullToRefreshOrLoadMoreListView listView;
	MovieListAdapter2 adapter;
	List<NewMovieBean> movies;
	private View rootView;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// userVisible is private and is written only here, so it mirrors the last visibility hint.
		userVisible = isVisibleToUser;

	}

	/**
	 * Set when a returned page is short or empty, and cleared again by refreshMovies.
	 */
	boolean noMoreData;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.frag_fragment, container, false);
		initViews();
		setListeners();
		return rootView;
	}

	/**
	 * Page 0 is the first page, and updateMovieList treats page <= 0 as a replace instead of an
	 * append.
	 */
	int page = 0;
	private int pageSize = 10;
	private boolean userVisible = false;

	/**
	 * Handed to the adapter in initViews so that row events reach this fragment.
	 */
	private Handler handler = new UpComingMessageHandler(this);

	/**
	 * 请求即将上映的电影信息
	 */
	final void requestShowingMovies() {
		// Marks a page request as in flight before it is sent.
		loading = true;
		ReqShowing showingMovies = new ReqShowing();
		showingMovies.setPage(String.valueOf(page));
		showingMovies.setPageSize(String.valueOf(pageSize));
		String city_code=	MovieBaseApplication.getLocCity();
		// The stored location city is turned into the code the API expects, using the activity as
		// context.
		String code = CityManager.getInstance().getCityCode(getActivity(),city_code);
		showingMovies.setCity_code(code);
		RequestBean reqBean = new RequestBean();
		reqBean.setToShow(showingMovies);
		MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android",
				"toShow", reqBean, new MovieRefreshCallback(this));
	}

	/**
	 * 更新电影列表显示
	 *
	 */
	void updateMovieList(List<NewMovieBean> showingMovies) {
		// A page holding an exact multiple of pageSize suggests there may be more. With pageSize
		// 10, 10 or 20 rows enable load-more, while 7 or 0 rows set noMoreData.
		if (showingMovies.size() % pageSize == 0 && showingMovies.size() != 0) {
			listView.setPullLoadEnable(true);
		} else {
			noMoreData = true;
			listView.setPullLoadEnable(false);
		}
		if (page <= 0) {// 第一页或者下拉刷新
			// The list reference is replaced, so later pages are appended to this new list, which
			// the adapter is then given.
			movies = showingMovies;
			adapter.updateFilms(movies);
		} else {
			movies.addAll(showingMovies);
			adapter.updateFilms(movies);
		}
	}

	private void setListeners() {
		listView.setOnPullToRefreshLisenter(new UpComingPullListener(this));
		listView.getListView().setOnItemClickListener(new UpComingItemClickListener(this));

	}

	/**
	 * Adds ten empty beans so that rows are visible while the first request is still running.
	 */
	private void addPlaceholderMovies(List<NewMovieBean> showingMovies) {
		for (int index = 0; index < 10; index++) {
			showingMovies.add(new NewMovieBean());
		}
	}

	private void initViews() {
		listView = (PullToRefreshOrLoadMoreListView) rootView
				.findViewById(R.id.movie_listview);
		listView.getListView().setDivider(null);

		// This same list object goes to the adapter, so the addAll below changes what the adapter
		// shows.
		movies=new ArrayList<NewMovieBean>();
		adapter = new MovieListAdapter2(movies,
				getActivity(),1,listView);
		adapter.setHandler(handler);
		if(MovieBaseApplication.toShows!=null&& MovieBaseApplication.toShows.size()>0){
			// Into the adapter's list: the adapter keeps the list it was given.
			movies.addAll(MovieBaseApplication.toShows);
		}else{
			addPlaceholderMovies(movies);
			// Only sends the request; the adapter still shows the placeholders until the callback
			// returns.
			refreshMovies();
		}

		listView.setAdapter(adapter);
		listView.getListView().setOnScrollListener(new UpComingScrollListener(this));
	}
	boolean loading;

	int lastPosition = 0;


	@Override
	public void onPause() {
		super.onPause();
		
	}

	/**
	 * selectedMovie must already be set. If it is followed, it is unfollowed, and otherwise it is
	 * followed.
	 */
	private void toggleAttention() {
		if (selectedMovie.getIs_attention()) {
			cancelAttention();
		} else {
			attentionFilm();
		}
	}

	NewMovieBean selectedMovie;

	/**
	 * 关注电影
	 */
	private void attentionFilm() {
		DialogUtil.showLoading(getActivity());
		AttentionFilmReq req = new AttentionFilmReq();
		req.setFilmId(selectedMovie.getFilm_id());
		RequestBean reqBean = new RequestBean();
		reqBean.setAttentionFilm(req);
		MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android",
				"attention", reqBean, new AddAttentionCallback(this));
	}

	/**
	 * 取消关注
	 */
	private void cancelAttention() {
		DialogUtil.showLoading(getActivity());
		CancelAttentionReq req = new CancelAttentionReq();
		req.setFilmId(selectedMovie.getFilm_id());
		RequestBean reqBean = new RequestBean();
		reqBean.setCancelAttention(req);
		MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android",
				"cancelAttention", reqBean,new RemoveAttentionCallback(this));
	}

	int currentIndex;

	public void refreshMovies() {
		MovieBaseApplication.cancelInitRequest();
		// Both paging flags are reset before page 0 is requested, even if no request follows.
		noMoreData = false;
		page = 0;
		ReqShowing showingMovies = new ReqShowing();
		showingMovies.setPage(String.valueOf(page));
		showingMovies.setPageSize(String.valueOf(pageSize));
		CityBean cityBean=CityManager.getInstance().getSavedLocationCity(getActivity());
		// Without a saved location city no request is sent, and the current rows, placeholders
		// included, stay as they are.
		if (cityBean != null) {
			showingMovies.setCity_code(cityBean.getCode());
			RequestBean reqBean = new RequestBean();
			reqBean.setToShow(showingMovies);
			MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android",
					"toShow", reqBean, new MovieListCallback(this));
		}
	}
	void onAttentionClick(NewMovieBean itemMovie) {
		boolean isLoggedIn = AppConfig.isLoggedIn();
		// A logged-out user gets a dialog whose LoginDialogListener handles the sign-up choice,
		// and no request is sent.
		if (!isLoggedIn) {
			showDailog(0, getString(R.string.re_login), getString(R.string.delete_dialog_title), getString(R.string.delete_dialog_cancel), getString(R.string.sign_up), new LoginDialogListener(this));
		} else {
			toggleAttention();
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Redraws the rows from the current list each time the screen comes back.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityResult(int i, int j, Intent intent) {
		super.onActivityResult(i, j, intent);
		// Only request code 200 is handled, and the rows are redrawn only if the user is now
		// logged in.
		switch (i) {
		case 200:
			if (AppConfig.isLoggedIn()) {
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
			break;
		default:
			break;
		}
	}
}
