/*
 * A pull-to-refresh list of trailers. It requests a given page with film id "0" and passes the
 * start page to TrailerLoadCallback. A broadcast receiver for "trailerfragment_guanzhu" is
 * registered each time the view is created and unregistered when the view is destroyed. onResume
 * reloads the list when the login state has changed since the last check, or when needRefresh has
 * been cleared.
 */
package com.selneren.frag;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.selneren.framework.R;
import com.movie.adapter.AnnounceAdapter2;
import com.selneren.bean.Announce;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.framework.MovieBaseFragment;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.TrailerReqInfo;
import com.selneren.util.AppConfig;
import com.selneren.util.NewsType;

import java.util.ArrayList;
import java.util.List;

/**
 * 预告片
 *
 */
public class TrailerFragment extends MovieBaseFragment {
    PullToRefreshOrLoadMoreListView listView;
    List<Announce> announces;
    private View rootView;
    RelativeLayout emptyLayout;
    AnnounceAdapter2 adapter;
    private void initViews() {
        // This list is separate from the one the adapter receives in onCreateView.
        announces = new ArrayList<Announce>();
        listView = (PullToRefreshOrLoadMoreListView) rootView
                .findViewById(R.id.movieList_listview);
        emptyLayout = (RelativeLayout) rootView.findViewById(R.id.emptyLayout);
        listView.setOnPullToRefreshLisenter(new TrailerPullListener(this)    );
        // Tapping the empty view triggers a reload through its listener.
        emptyLayout.setOnClickListener(new TrailerRefreshClickListener(this));
    }
    /**
     * The login state at the last check, compared in onResume to detect a login or logout.
     */
    private boolean lastLoginState;
    int page = 0;

    /**
     * When something sets this to false, the next onResume sets it back and reloads.
     */
    boolean needRefresh = true;

    public BroadcastReceiver followReceiver = new AttentionBroadcastReceiver(this);

    public void registerFollowReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("trailerfragment_guanzhu");
        // Registered on the activity, so the matching unregister in onDestroyView must run once
        // for each view creation.
        getActivity().registerReceiver(followReceiver, filter);
    }

    /**
     * 申请预告片列表数据
     */
    void requestTrailers(final int startPage) {
        // The refresh indicator is started unless the info type is HuoDong.
        if (AppConfig.infoType != NewsType.HuoDong) {
            listView.startRefresh();
        }
        TrailerReqInfo reqTrailerReqInfo = new TrailerReqInfo();
        reqTrailerReqInfo.setFilmId("0");
        reqTrailerReqInfo.setPage(String.valueOf(startPage));
        RequestBean reqBean = new RequestBean();
        reqBean.setAnnounce(reqTrailerReqInfo);
        MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android",
                "trailerReqInfo", reqBean, new TrailerLoadCallback(this, startPage));
    }

    /**
     * 刷新预告片列表
     */
    protected void refreshTrailers() {
        // Reloads the current page, which onResume resets to 0 only after a login change.
        requestTrailers(page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.trailerfragment, container, false);
        initViews();

        lastLoginState = AppConfig.isLoggedIn();
        registerFollowReceiver();

        // The adapter starts with its own empty list; the callback fills it later.
        adapter = new AnnounceAdapter2(getActivity(), new ArrayList<Announce>());
        listView.setAdapter(adapter);
        requestTrailers(page);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(followReceiver);
    }

    boolean hasMore;

    @Override
    public void onResume() {
        super.onResume();
        // For example, if the user was logged out when the view was created and is logged in by
        // the next resume, the state is updated, the page is set to 0 and the list reloads.
        if (lastLoginState != AppConfig.isLoggedIn()) {
            lastLoginState = AppConfig.isLoggedIn();
            page = 0;
            refreshTrailers();
        } else {
            if (!needRefresh) {
                needRefresh = true;
                refreshTrailers();
            }
        }
    }
}
