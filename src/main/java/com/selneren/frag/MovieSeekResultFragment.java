/*
 * Shows film search results for a keyword in a pull-to-refresh list, ten per page. onCreateView
 * reads the keyword back from the arguments, creates the adapter and requests page 0 at once. The
 * pull listener and the result callback both receive this fragment and call back into it.
 * showResults hands the accumulated results to the adapter and decides whether loading more stays
 * enabled.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.movie.adapter.NewMovieAdapter;
import com.selneren.bean.NewMovieResultEntity;
import com.selneren.bean.NewSeekResultEntityReq;
import com.selneren.city.CityManager;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.MovieBaseFragment;
import com.selneren.jsonbean.RequestBean;

import java.util.List;

public class MovieSeekResultFragment extends MovieBaseFragment {
	private String keyword;
	PullToRefreshOrLoadMoreListView resultList;
	RelativeLayout emptyView;
	NewMovieAdapter resultAdapter;
	List<NewMovieResultEntity> results;
	int page = 0;
	private int pageSize = 10;

	public MovieSeekResultFragment() {
	}

	/** The keyword goes in the arguments too, which the system hands to the fragment it re-creates. */
	public MovieSeekResultFragment(String keyword) {
		super();
		this.keyword = keyword;
		Bundle args = new Bundle();
		args.putString("keyword", keyword);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		keyword = getArguments().getString("keyword");
		View view = View.inflate(getActivity(),
				R.layout.activity_new_seek_result, null);
		resultList = (PullToRefreshOrLoadMoreListView) view
				.findViewById(R.id.result_list);
		resultAdapter = new NewMovieAdapter(getActivity(), keyword);
		resultList.setAdapter(resultAdapter);
		emptyView = (RelativeLayout) view.findViewById(R.id.empty_view);
		requestResults(page);
		bindRefreshListener();
		return view;
	}

	private void bindRefreshListener() {
		resultList.setOnPullToRefreshLisenter(new MovieSeekPullListener(this));
	}

	/**
	 * Result type is always "0". The city code is added only when the saved city's code is
	 * non-empty. The callback is given the requested page.
	 */
	final void requestResults(final int page) {
		RequestBean reqBean = new RequestBean();
		NewSeekResultEntityReq req = new NewSeekResultEntityReq();
		req.setKey(keyword);
		req.setResult_type("0");
		req.setPage(page);
		req.setPageSize(pageSize);
		String cityCode = CityManager.getInstance()
				.getSavedLocationCity(getActivity()).getCode();
		if (cityCode != null && !"".equals(cityCode)) {
			req.setCity_code(cityCode);
		}

		reqBean.setFilmSearch_new(req);

		MovieBaseApplication
				.getWebHttpSevice()
				.request("http://piaoapp.huo.com/api3/android", "Filmsearch_new",
						reqBean,
						new MovieSeekResultCallback(this, page));
	}

	/**
	 * Requires results to hold every page loaded so far. If it holds fewer than (page + 1) ×
	 * pageSize, the last page was short, so loading more is turned off. Example: page 1 needs 20;
	 * 17 results turn it off.
	 */
	final void showResults() {

		if (results.size() < (page + 1) * pageSize) {
			resultList.setPullLoadEnable(false);
		} else {
			resultList.setPullLoadEnable(true);
		}
		resultAdapter.setItems(results);
		resultList.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
	}
}
