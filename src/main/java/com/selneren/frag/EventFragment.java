/*
 * Lists events in a pull-to-refresh list, ten per page. loadActivities builds the list request for
 * a page. Page one goes to EventListCallback and every later page to EventListCallback2, so first
 * loads and load-more replies are handled apart. updateEmptyState shows either the empty layout or
 * the content layout, depending on the activities list.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.selneren.adapter.MyActivityAdapter;
import com.selneren.bean.MyActivityBean;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.ActivityListReq;

import java.util.List;

public class EventFragment extends Fragment {

	private View rootView;
	private Context context;

	public EventFragment() {

	}

	public EventFragment(Context context) {
		this.context = context;
	}

	private RelativeLayout emptyLayout;
	private RelativeLayout contentLayout;
	PullToRefreshOrLoadMoreListView listView;

	List<MyActivityBean> activities;

	/**
	 * Together with page, this tracks paging for the pull listener and callbacks.
	 */
	boolean hasMore;
	MyActivityAdapter adapter;

	int page = 1;

	/**
	 * Both branches ask for 10 rows; only the page number and the callback differ, for example
	 * targetPage 3 sends page "3" to EventListCallback2.
	 */
	final void loadActivities(int targetPage) {
		if (targetPage == 1) {
			RequestBean req = new RequestBean();
			ActivityListReq actReq = new ActivityListReq();
			actReq.setPage("1");
			actReq.setPagesize("10");
			req.setActivityList(actReq);
			MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android",
					"activityList", req, new EventListCallback(this));
		} else {

			RequestBean req = new RequestBean();
			ActivityListReq actReq = new ActivityListReq();
			actReq.setPage(targetPage + "");
			actReq.setPagesize("10");
			req.setActivityList(actReq);
			MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android",
					"activityList", req, new EventListCallback2(this));
		}
	}

	/**
	 * The layouts are found in onCreateView, so this must run only after the view exists. A null
	 * or empty list shows the empty layout.
	 */
	protected void updateEmptyState() {
		if (activities == null || activities.isEmpty()) {
			emptyLayout.setVisibility(View.VISIBLE);
			contentLayout.setVisibility(View.GONE);
		} else {
			emptyLayout.setVisibility(View.GONE);
			contentLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = View.inflate(getActivity(), R.layout.fragment_event, null);
		emptyLayout = (RelativeLayout) rootView
				.findViewById(R.id.fragment_event_emptyLayout);
		contentLayout = (RelativeLayout) rootView
				.findViewById(R.id.fragment_event_contentlayoutId);

		listView = (PullToRefreshOrLoadMoreListView) rootView
				.findViewById(R.id.activity_event_listview);
		
		
		listView.setOnItemClickListener(new EventItemClickListener(this));
		listView.setOnPullToRefreshLisenter(new EventPullListener(this));
		// page starts at 1, so a new view loads the first page through EventListCallback.
		loadActivities(page);

		return rootView;
	}
}
