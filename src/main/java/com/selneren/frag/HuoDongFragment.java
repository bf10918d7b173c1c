/*
 * Shows a pull-to-refresh list of activities fetched from the shared web service, switching
 * between an empty-state layout and the list layout. onCreateView attaches item-click and pull
 * listeners, each built around this fragment, and then requests the first page. requestActivities
 * chooses a refresh or a load-more callback from the index it receives. page, activities, adapter
 * and loading are package-visible, so those listener and callback classes can share them.
 * updateEmptyState mirrors activities onto the two layouts.
 */
package com.selneren.frag;

import com.selneren.framework.R;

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

public class HuoDongFragment extends Fragment {

    private View rootView;

    private RelativeLayout emptyLayout;
    private RelativeLayout listLayout;
    PullToRefreshOrLoadMoreListView listView;


    //pull list使用参数
    int page = 0;
    /**
     * Null until a response fills it; updateEmptyState treats null the same as empty.
     */
    List<MyActivityBean> activities;
    MyActivityAdapter adapter;
    boolean loading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), R.layout.fragment_activity_list, null);

        emptyLayout = (RelativeLayout) rootView.findViewById(R.id.empty_layout);
        listLayout = (RelativeLayout) rootView.findViewById(R.id.list_layout);


        listView = (PullToRefreshOrLoadMoreListView) rootView.findViewById(R.id.merchan_pull);

        listView.setOnItemClickListener(new HuoDongItemClickListener(this));
        listView.setOnPullToRefreshLisenter(new HuoDongPullListener(this));
        // page is 0 here, so the first request takes the refresh callback.
        requestActivities(page);

        return rootView;
    }

    /**
     * Example: i = 1 requests page "2" and i = 0 requests "1", so the zero-based index maps to a
     * one-based server page. Both branches post under the "activityList" tag.
     */
    final void requestActivities(int i) {
        // Index 0 requests server page "1" with the refresh callback. Any other index i requests
        // server page i + 1 with the load-more callback. Page size is fixed at 10.
        if (i == 0) {
            RequestBean reqBean = new RequestBean();
            ActivityListReq req = new ActivityListReq();
            req.setPage("1");
            req.setPagesize("10");
            reqBean.setActivityList(req);
            String url = "http://api.example/api3/android";
            MovieBaseApplication.getWebHttpSevice().post(url, "activityList", reqBean, new HuoDongActivityListCallback(this));
        } else {
            RequestBean reqBean = new RequestBean();
            ActivityListReq req = new ActivityListReq();
            req.setPage((i + 1) + "");
            req.setPagesize("10");
            reqBean.setActivityList(req);
            String url = "http://api.example/api3/android";
            MovieBaseApplication.getWebHttpSevice().post(url, "activityList", reqBean, new HuoDongLoadMoreCallback(this));
        }

    }

    /**
     * 更新view显示状态
     */
    protected void updateEmptyState() {
        // After each call exactly one of the two layouts is visible; a null or empty list shows
        // the empty layout.
        if (activities != null && !activities.isEmpty()) {
            emptyLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
        }
    }
}
