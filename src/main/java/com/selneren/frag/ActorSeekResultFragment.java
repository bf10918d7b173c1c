/*
 * Lists search results of type 1 for a keyword, ten per page. loadPage sends the request, and
 * ActorSearchCallback gets the reply together with its page number. refreshList then gives results
 * to the adapter, shows the list, hides the empty view and turns load-more off once a page comes
 * back short. ActorSeekPullListener handles pull gestures.
 */
package com.selneren.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.movie.adapter.MovieListAdapter;
import com.selneren.bean.NewActorResultEntity;
import com.selneren.bean.NewSeekResultEntityReq;
import com.selneren.city.CityManager;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.MovieBaseFragment;
import com.selneren.framework.R;
import com.selneren.jsonbean.RequestBean;

import java.util.List;

public class ActorSeekResultFragment extends MovieBaseFragment {

	int page = 0;
	PullToRefreshOrLoadMoreListView listView;
	private String keyword;
	MovieListAdapter adapter;
	List<NewActorResultEntity> results;
	private int pageSize = 10;
	RelativeLayout emptyView;
 
	/**
	 * No-argument constructor the system uses when it re-creates the fragment; the keyword then
	 * comes only from the saved arguments.
	 */
	public ActorSeekResultFragment() {
	}

	/** The keyword goes in the arguments too, which the system hands to the fragment it re-creates. */
	public ActorSeekResultFragment(String keyword) {
		this.keyword = keyword;
		Bundle args = new Bundle();
		args.putString("keyword", keyword);
		setArguments(args);
	}

	final void refreshList(){
		// results must hold every loaded item. On page 0 with pageSize 10, seven results disable
		// load-more, while ten keep it on.
		if(results.size()<(page+1)*pageSize){
			listView.setPullLoadEnable(false);
		}else{
			listView.setPullLoadEnable(true);
		} 
		adapter.setEntities(results);
		listView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		
	}
	

	final void loadPage(int page) {
		RequestBean bean = new RequestBean();
		NewSeekResultEntityReq seek = new NewSeekResultEntityReq();
		seek.setKey(keyword);
		seek.setResult_type("1");
		// The parameter, not the page field, is sent, so the caller chooses the page.
		seek.setPage(page);
		seek.setPageSize(pageSize);
		// The city filter is added only when the saved city has a non-empty code;
		// getSavedLocationCity must not return null here.
		String cityCode = CityManager.getInstance().getSavedLocationCity(
				getActivity()).getCode();
		if (cityCode != null && !"".equals(cityCode)) {
			seek.setCity_code(cityCode);
		}
		bean.setFilmSearch_new(seek);

		MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android",
				"Filmsearch_new2", bean, new ActorSearchCallback(this, page));

	}

	private void bindListeners() {
		listView.setOnPullToRefreshLisenter(new ActorSeekPullListener(this));
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// getArguments() is null if the no-argument constructor was used without setArguments, and
		// this line then throws.
		keyword = getArguments().getString("keyword");
		View view = View.inflate(getActivity(), R.layout.actor_seek_listview,
				null);
		listView = (PullToRefreshOrLoadMoreListView) view
				.findViewById(R.id.listview);
		emptyView = (RelativeLayout) view.findViewById(R.id.empty_layout);
		adapter = new MovieListAdapter(getActivity(), keyword);
		listView.setAdapter(adapter);

		// The first page is requested before the pull listener is bound.
		loadPage(page);
		bindListeners();

		return view;
	}

}
