/*
 * Shows a paged list of announcements fetched from the server, with pull-down to reload from page
 * 0 and pull-up to load the next page. The int field pageSize holds the current page index, not a
 * page length. onCreate, the pull listeners, the empty-state click and onResume all set it and
 * then call getDate, whose callback either replaces the list (page 0) or appends to it. isRefresh
 * records whether the last page came back full (10 or more items) and gates further pull-ups. A
 * change in login state seen in onResume triggers a reload from page 0.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;
import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.AnnounceAdapter2;
import com.selneren.bean.Announce;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.TrailerReqInfo;
import com.selneren.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class TrailerActivity extends SwipeBackActivity implements View.OnClickListener {

    PullToRefreshOrLoadMoreListView pullRefreshView_trailer;
    List<Announce> list;
    AnnounceAdapter2 adapter;
    RelativeLayout rel_nomal_data;
    boolean isRefresh;
    /**
     * Login state captured in initView so that onResume can detect a login or logout that happened
     * while another screen was on top.
     */
    private boolean isChangeLogin;

    private ImageView title_left_btn;
    private TextView title_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trailer);
        initView();
        // An empty adapter is attached first so the list has an adapter before the first response
        // arrives; the page-0 response later replaces it with a new one.
        adapter = new AnnounceAdapter2(TrailerActivity.this, new ArrayList<Announce>());
        pullRefreshView_trailer.setAdapter(adapter);
        // pageSize is still 0 here, so the first request is for page 0.
        getDate(pageSize);
    }

    private void initView() {
        isChangeLogin = AppConfig.isLoggedIn();
        title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
        title_tv = (TextView) findViewById(R.id.frame_top_title);
        title_tv.setText("影片预告");
        title_left_btn.setImageResource(R.drawable.back);
        title_left_btn.setOnClickListener(this);
        list = new ArrayList<Announce>();
        pullRefreshView_trailer = (PullToRefreshOrLoadMoreListView) findViewById(R.id.pulltoload_trailer);
        rel_nomal_data = (RelativeLayout) findViewById(R.id.rel_nomal_data);
        pullRefreshView_trailer.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

            @Override
            public void onPullUpToRefresh() {

                // isRefresh is true only when the last page returned at least 10 items; otherwise
                // the spinner is stopped and no request is made.
                if (isRefresh) {
                    pageSize++;
                    getDate(pageSize);
                } else {
                    pullRefreshView_trailer.finishLoading();
                    k.a(TrailerActivity.this,
                            getString(R.string.finishData));
                }
            }

            @Override
            public void onPullUpFinish() {
            }

            @Override
            public void onPullDownToRefresh() {
                // Pulling down restarts from page 0, which makes getDate replace the whole list
                // instead of appending to it.
                pageSize = 0;
                getDate(pageSize);
            }

            @Override
            public void onPullDownFinish() {

            }

        });
        rel_nomal_data.setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                // The empty-state area doubles as a retry button that reloads page 0.
                pageSize = 0;
                getDate(pageSize);
            }
        });

    }

    /**
     * Despite its name this is the page index sent to the server, shared between the listeners and
     * the getDate callbacks.
     */
    int pageSize = 0;

    /**
     * 获取数据
     */
    void getDate(final int page) {
        DialogUtil.showProgress(this);
        TrailerReqInfo trailerReqInfo = new TrailerReqInfo();
        trailerReqInfo.setFilmId("0");
        trailerReqInfo.setPage(String.valueOf(page));
        RequestBean requestBean = new RequestBean();
        requestBean.setAnnounce(trailerReqInfo);
        MovieBaseApplication.getWebHttpSevice().request("http://movie-api.example/api3/android", "trailerReqInfo", requestBean, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                DialogUtil.dismissProgress();
                pullRefreshView_trailer.finishLoading();
                ResponseBean responseBean = JsonParser.parse(response, ResponseBean.class);
                // page is the value captured when this request was made, not the current field, so
                // a late response is still handled as the page it asked for.
                if (page == 0) {
                    list = null;
                    list = responseBean.getAnnounce();
                    if (list != null && !list.isEmpty() && list.size() >= 1) {

                        adapter = new AnnounceAdapter2(TrailerActivity.this, list);
                        pullRefreshView_trailer.setAdapter(adapter);
                        pullRefreshView_trailer.finishLoading();
                        // Fewer than 10 items marks the last page: 7 items disables load-more,
                        // while exactly 10 keeps it on.
                        if (list.size() < 10) {
                            isRefresh = false;
                            pullRefreshView_trailer.setPullLoadEnable(false);
                        } else {
                            isRefresh = true;
                            pullRefreshView_trailer.setPullLoadEnable(true);
                        }
                        pullRefreshView_trailer.setVisibility(View.VISIBLE);
                        rel_nomal_data.setVisibility(View.GONE);
                    } else {
                        pullRefreshView_trailer.setVisibility(View.GONE);
                        rel_nomal_data.setVisibility(View.VISIBLE);
                    }
                } else {

                    List<Announce> pAn = responseBean.getAnnounce();
                    // A missing page is treated as empty, so nothing is appended and the size
                    // check below (0 < 10) ends paging.
                    if (pAn == null) {
                        pAn = new ArrayList<Announce>();
                    }

                    list.addAll(pAn);

                    adapter.setAnnounces(list);
                    pullRefreshView_trailer.finishLoading();
                    // Only the new page's size is checked: 10 existing plus 4 new items still
                    // turns load-more off.
                    if (pAn.size() < 10) {
                        isRefresh = false;
                        pullRefreshView_trailer.setPullLoadEnable(false);
                    } else {
                        isRefresh = true;
                        pullRefreshView_trailer.setPullLoadEnable(true);
                    }

                }
            }

            @Override
            public void onFailure(VolleyError error) {
                DialogUtil.dismissProgress();
                if (page == 0) {
                    pullRefreshView_trailer.setVisibility(View.GONE);
                    rel_nomal_data.setVisibility(View.VISIBLE);
                } else if (pageSize == page) {
                    pageSize--;
                }
                pullRefreshView_trailer.finishLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the login state differs from the one last seen, then remembers the new
        // state.
        if (isChangeLogin != AppConfig.isLoggedIn()) {
            isChangeLogin = AppConfig.isLoggedIn();
            // 刷新数据
            pageSize = 0;
            refirsh();
        }
    }

    protected void refirsh() {
        getDate(pageSize);
    }
}
