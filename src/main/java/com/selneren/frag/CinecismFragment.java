/*
 * Shows a paged list of reviews requested with film id "0". loadPage picks the callback by page:
 * page 0 shows the refresh indicator and goes to CinecismLoadCallback, and later pages go to
 * CinecismMoreCallback. onResume reloads from page 0 whenever the login state differs from the one
 * last recorded in sessionKey.
 */
package com.selneren.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.movie.adapter.CinecismAdapter2;
import com.selneren.bean.Cinecism;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.MovieBaseFragment;
import com.selneren.framework.R;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.ReqCinecism;
import com.selneren.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class CinecismFragment extends MovieBaseFragment {

	private View rootView;
	
	List<Cinecism> cinecisms;

	/**
	 * Zero-based; 0 means a fresh load.
	 */
	int page = 0;
	PullToRefreshOrLoadMoreListView listView;
	RelativeLayout emptyLayout;
	CinecismAdapter2 adapter;
	boolean loading;
	/**
	 * Holds the last seen login state as a boolean, not a key.
	 */
	private boolean sessionKey;

	final void loadPage(int page) {
		if (page == 0) {
			listView.startRefresh();
			ReqCinecism req = new ReqCinecism();
			req.setFilmId("0");
			req.setPage(String.valueOf(page));
			RequestBean bean = new RequestBean();
			bean.setCinecism(req);
			MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android",
					"cinecism", bean, new CinecismLoadCallback(this));
		} else {
			ReqCinecism req = new ReqCinecism();
			req.setFilmId("0");
			req.setPage(String.valueOf(page));
			RequestBean bean = new RequestBean();
			bean.setCinecism(req);
			MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android",
					"cinecism", bean, new CinecismMoreCallback(this));

		}

	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.frag_cinecism, container, false);
		this.cinecisms = new ArrayList<Cinecism>();
		listView = (PullToRefreshOrLoadMoreListView) rootView
				.findViewById(R.id.listview);
		emptyLayout = (RelativeLayout) rootView
				.findViewById(R.id.empty_cinecism_layout);
		// Recorded here so the onResume after the first onCreateView sees no change and does not
		// load a second time.
		sessionKey = AppConfig.isLoggedIn();
		// The adapter gets its own copy of cinecisms, so later changes to the field's list do not
		// reach it on their own.
		adapter = new CinecismAdapter2(getActivity(), new ArrayList<Cinecism>(cinecisms));
		listView.setAdapter(adapter);
		loadPage(page);
		listView.setOnPullToRefreshLisenter(new CinecismPullListener(this));
		emptyLayout.setOnClickListener(new CinecismRefreshClickListener(this));
		return rootView;
	}
	@Override
	public void onResume() {

		super.onResume();

		// Example: logging in while another screen is open makes isLoggedIn() true here, which
		// resets page to 0 and requests the first page again.
		if (sessionKey != AppConfig.isLoggedIn()) {
			sessionKey = AppConfig.isLoggedIn();
			page = 0;
			loadPage(page);
		}
	}

	
}
