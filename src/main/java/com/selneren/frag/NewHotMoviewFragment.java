/*
 * Shows films now showing in a pull-to-refresh list, paged 10 at a time by city. initViews either
 * fills the adapter's list from MovieBaseApplication.showings or fills it with ten empty
 * placeholders and fetches the first page. Listeners, the handler and the callbacks all receive
 * this fragment and call back into it. refreshShowings resets pageIndex and noMoreData,
 * loadMoreShowings requests the current pageIndex, and onMoviesLoaded replaces the list for page 0
 * and appends for later pages. showEmptyState switches the touch overlay between two empty-state
 * layouts.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dev.UIActivity.BaseFragment;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.util.DialogUtil;
import com.movie.adapter.MovieListAdapter2;
import com.selneren.bean.CityBean;
import com.selneren.bean.NewMovieBean;
import com.selneren.city.CityManager;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.ReqShowing;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewHotMoviewFragment extends BaseFragment {

	private Button secondaryButton;
	private ImageView statusImage;
	private TextView statusText;
	private Button actionButton;
	LinearLayout touchLayout;
	PullToRefreshOrLoadMoreListView listView;
	List<NewMovieBean> movies;
	MovieListAdapter2 showingAdapter;
	int pageIndex = 0;
	private int pageSize = 10;

	/**
	 * 标记是否可以获取下一页的影片数据
	 */
	boolean noMoreData;

	/**
	 * 视图
	 */
	private View rootView;

	boolean loading;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 200 triggers a refresh; the request code is not checked.
		if(resultCode == 200){
			refreshShowings();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_new_movie_list,
                container, false);
		initViews();
		bindListeners();

		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	int movieCount;
	NewMovieBean selectedMovie;

	/**
	 * Ten blank items give the list ten rows to show until the first page arrives.
	 */
	private void addPlaceholders(List<NewMovieBean> movies2) {
		for (int i = 0; i < 10; i++) {
			NewMovieBean temp = new NewMovieBean();
			movies2.add(temp);
		}
	}

	/**
	 * Both branches show touchLayout. true shows the action button and hides the image and the
	 * secondary button; false does the reverse.
	 */
	void showEmptyState(boolean awaitingShowing) {
		if (awaitingShowing) {
			statusText.setText(getString(R.string.coming_full_hint));

			actionButton.setVisibility(View.VISIBLE);
			secondaryButton.setVisibility(View.GONE);
			statusImage.setVisibility(View.GONE);
			touchLayout.setVisibility(View.VISIBLE);
		} else {
			statusText.setText(getString(R.string.null_hint));
			actionButton.setVisibility(View.GONE);
			secondaryButton.setVisibility(View.VISIBLE);
			statusImage.setVisibility(View.VISIBLE);
			touchLayout.setVisibility(View.VISIBLE);

		}
	}

	private void bindListeners() {
		touchLayout.setOnTouchListener(new NewHotMovieTouchBlocker(this));
		actionButton.setOnClickListener(new NewHotMovieCityClickListener(this));
		listView.setOnPullToRefreshLisenter(new NewHotMoviePullListener(this));
		listView.getListView().setOnItemClickListener(
				new NewHotMovieItemClickListener(this));

		secondaryButton.setOnClickListener(new NewHotMovieRefreshClickListener(this));
	}

	
	/**
	 * Requires a non-null list. A full page of 10 keeps load-more on; 7 or 0 sets noMoreData. For
	 * page 0, movies is replaced by the loaded list, and later pages are appended to that list.
	 */
	final void onMoviesLoaded(List<NewMovieBean> movies2) {
			if (movies2.size() % pageSize == 0 && movies2.size() != 0) {
				listView.setPullLoadEnable(true);
			} else {
				noMoreData = true;
				listView.setPullLoadEnable(false);
			}
			
			if (pageIndex <= 0) {
				movies = movies2;
				showingAdapter.updateFilms(movies);
			} else {
				
				movies.addAll(movies2);
				showingAdapter.updateFilms(movies);
			}

	}

	private void initViews() {
		touchLayout = (LinearLayout) rootView
				.findViewById(R.id.fragment_new_movie_touch);
		actionButton = (Button) rootView
				.findViewById(R.id.show_survey_button);
		secondaryButton = (Button) rootView
				.findViewById(R.id.secondary_button);
		statusText = (TextView) rootView
				.findViewById(R.id.empty_status_text);
		statusImage = (ImageView) rootView
				.findViewById(R.id.empty_status_image);
		listView = (PullToRefreshOrLoadMoreListView) rootView
				.findViewById(R.id.fragment_new_movie_list_listview);
		listView.getListView().setDivider(null);

		movies = new ArrayList<NewMovieBean>();
		showingAdapter = new MovieListAdapter2(
				movies, getActivity(), listView);
		showingAdapter.setHandler(clickHandler);
		// With cached showings no request is sent here; fewer than 10 of them turn load-more off.
		if(MovieBaseApplication.showings !=null && MovieBaseApplication.showings.size()>0){
			// Into the adapter's list: the adapter keeps the list it was given.
			movies.addAll(MovieBaseApplication.showings);
			if(movies.size()<pageSize){
				listView.setPullLoadEnable(false);
			}
		}else{
			// No cached showings: placeholders are shown while the first page is fetched.
			addPlaceholders(movies);
			DialogUtil.showProgressDialog(getActivity());
			refreshShowings();
		}

		listView.setAdapter(showingAdapter);

		listView.getListView().setOnScrollListener(new NewHotMovieScrollListener(this));

	}

	/**
	 * Field initializers run before onCreateView, so the handler exists when initViews passes it
	 * to the adapter.
	 */
	private Handler clickHandler = new NewHotMovieHandler(this);

	/**
	 * Sets loading and sends the current pageIndex without changing it. The city is always
	 * resolved from the located city name.
	 */
	final void loadMoreShowings() {
		loading = true;
		ReqShowing showing = new ReqShowing();
		showing.setPage(String.valueOf(pageIndex));
		showing.setPageSize(String.valueOf(pageSize));
		String locCity = MovieBaseApplication.getLocCity();
		String cityCode = CityManager.getInstance().getCityCode(getActivity(), locCity);
		showing.setCity_code(cityCode);
		RequestBean reqBean = new RequestBean();
		reqBean.setShowing(showing);

		MovieBaseApplication.getWebHttpSevice()
				.request("http://piaoapp.huo.com/api3/android",
						"showing", reqBean,
						new NewHotMovieShowingLoadCallback(this));

	}

	public void refreshShowings() {
		// 刷新时设为初始状态
		MovieBaseApplication.cancelInitRequest();
		noMoreData = false;
		pageIndex = 0;
		ReqShowing showing = new ReqShowing();
		showing.setPage(String.valueOf(pageIndex));
		showing.setPageSize(String.valueOf(pageSize));
		// The saved city is preferred; the located city name is the fallback.
		CityBean selected = CityManager.getInstance().getSavedLocationCity(getActivity());
		if (selected != null) {
			showing.setCity_code(selected.getCode());
		} else {
			String locCity = MovieBaseApplication.getLocCity();
			showing.setCity_code(CityManager.getInstance().getCityCode(getActivity(), locCity));
		}
		RequestBean reqBean = new RequestBean();
		reqBean.setShowing(showing);

		// The current time in milliseconds is added to the request name, so each refresh has a
		// different name.
		MovieBaseApplication
				.getWebHttpSevice()
				.request("http://piaoapp.huo.com/api3/android",
						"new_showing" + new Date().getTime(), reqBean,
						new NewHotMovieShowingCallback(this));

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}
}
