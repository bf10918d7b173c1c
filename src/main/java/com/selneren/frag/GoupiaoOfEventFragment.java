/*
 * Shows the ticket schedules of one event and lets the user ask to join the event. The schedule
 * can arrive through bindSchedule before or after the view exists. If it comes first it is kept in
 * activitySchedule and applied in onCreateView; if it comes later the list is refilled at once.
 * loadMatchList asks for more schedule pages, and joinActivity asks whether the event can be
 * joined. EventScheduleCallback and CanJoinActivityCallback handle the two replies.
 */
package com.selneren.frag;

import com.selneren.framework.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.util.DialogUtil;
import com.selneren.adapter.ScheduleAdapter;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.MovieBaseFragment;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.ActivityDetailReq;
import com.selneren.jsonbean.apis.ActivitySchedule;
import com.selneren.jsonbean.apis.CanJoinActivityReq;
import com.selneren.jsonbean.apis.ScheduleBean;

import java.util.ArrayList;
import java.util.List;

public class GoupiaoOfEventFragment extends MovieBaseFragment {

	PullToRefreshOrLoadMoreListView listView;
	ActivitySchedule activitySchedule;
	ScheduleAdapter adapter;
	List<ScheduleBean> scheduleList;
	int page = 1;
	int pageSize = 10;
	boolean hasMore = true;
	ActivitySchedule schedule;

	public GoupiaoOfEventFragment() {
	}

	/**
	 * This constructor makes the adapter at once; the no-argument path makes it in onCreateView
	 * instead.
	 */
	public GoupiaoOfEventFragment(Context context) {
		this.context = context;
		adapter = new ScheduleAdapter(context, new ArrayList<ScheduleBean>(),
				R.layout.fragment_goupiao_of_event_listview_item, null);
		setAdapterListener();
	}

	private Context context;
	private View rootView;

	private void setAdapterListener() {

		adapter.setClickListener(new ScheduleClickHandler(this));
	}

	/**
	 * The list is refilled only once both adapter and listView exist; otherwise only the schedule
	 * is stored. A null schedule gives an empty list.
	 */
	public void bindSchedule(ActivitySchedule s) {
		this.activitySchedule = s;

		if (adapter != null && listView != null) {

			if (s != null && s.getSchedule() != null
					&& s.getSchedule().size() > 0) {
				adapter.setActivity(s.getActivity());
			}

			scheduleList = new ArrayList<ScheduleBean>();
			if (s != null && s.getSchedule() != null) {
				scheduleList.addAll(s.getSchedule());
			}

			// Fewer rows than pageSize means no more pages: 7 rows turn load-more off, while 10
			// rows keep it on.
			if (scheduleList.size() < pageSize) {
				hasMore = false;
				listView.setPullLoadEnable(false);
			} else {
				listView.setPullLoadEnable(true);
			}
			adapter.setData(scheduleList);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reached after the no-argument constructor: the activity becomes the context and the
		// adapter is built here.
		if (adapter == null) {
			context = getActivity();
			adapter = new ScheduleAdapter(context, new ArrayList<ScheduleBean>(),
					R.layout.fragment_goupiao_of_event_listview_item, null);
			setAdapterListener();
		}
		rootView = View.inflate(context, R.layout.fragment_goupiao_of_event,
				null);

		listView = (PullToRefreshOrLoadMoreListView) rootView
				.findViewById(R.id.activity_event_listview);
		listView.setOnPullToRefreshLisenter(new EventListPullListener(this));

		scheduleList = new ArrayList<ScheduleBean>();
		adapter.setData(scheduleList);

		listView.setAdapter(adapter);

		// Applies a schedule that was bound before the view was built.
		if (this.activitySchedule != null
				&& this.activitySchedule.getSchedule() != null
				&& this.activitySchedule.getSchedule().size() > 0) {
			adapter.setActivity(this.activitySchedule.getActivity());
			scheduleList.addAll(activitySchedule.getSchedule());
			adapter.setData(scheduleList);
		} else {
			adapter.notifyDataSetChanged();
		}
		return rootView;
	}

	/**
	 * Needs activitySchedule and its activity to be set, since the event id is read from them.
	 */
	void loadMatchList(int targetPage) {
		RequestBean req = new RequestBean();
		ActivityDetailReq actReq = new ActivityDetailReq();
		actReq.setActivityId(activitySchedule.getActivity().getId());
		actReq.setPage(targetPage + "");
		actReq.setPagesize(pageSize + "");

		req.setActivitySchedule(actReq);
		MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android",
				"activityDetail", req, new EventScheduleCallback(this));
	}

	public void joinActivity(ScheduleBean schedule) {

		// Nothing is sent unless the adapter holds an activity whose isCanJoin is true.
		if (adapter.getActivity() == null || !adapter.getActivity().isCanJoin()) {

		} else {
			DialogUtil.show(getActivity());
			RequestBean req = new RequestBean();
			CanJoinActivityReq acReq = new CanJoinActivityReq();
			acReq.setActivity_id(adapter.getActivity().getId());
			req.setIsJoinActivity(acReq);
			MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android",
					"canJoinActivity", req, new CanJoinActivityCallback(this, schedule));
		}
	}
}
