/*
 * Shows a paged list of cinema search results for the search text and type passed in the launching
 * intent. onCreate binds the views and adapter, then requests page 0. Each pull-up asks for the
 * next page, and every successful response is appended to listDataAll, which is what the adapter
 * displays. Load-more stays enabled only while the server returns full pages, the no-data view
 * appears when nothing has accumulated, and a failed request closes the screen.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.controls.OnPullRefreshListener;
import com.dev.controls.PullToRefreshOrLoadMoreListView;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.CinemaSearchAdapter;
import com.selneren.bean.CinemaSearch;
import com.selneren.city.CityManager;
import com.selneren.framework.swipebackactivity.SwipeBackActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.CinemaSearchReq;
import com.selneren.jsonbean.apis.condition;

import java.util.ArrayList;
import java.util.List;

public class CinemaSeekResultActivity extends SwipeBackActivity {

    /**
     * Holds only the most recent page; it is reset before each request and replaced by the parsed
     * response.
     */
    List<CinemaSearch> listDataOne;
    /**
     * Accumulates every page received so far and is never cleared, so later pages extend rather
     * than replace the list.
     */
    List<CinemaSearch> listDataAll = new ArrayList<CinemaSearch>();
    CinemaSearchAdapter homePageAdapter;
    PullToRefreshOrLoadMoreListView pullListView;
    private TextView tvTitle;
    private ImageView imgLeftBtn;
    RelativeLayout relNoData;
    private final String TEXIAOTING_TYPE = "texiaoting_type";
    private boolean isHaveMetro = false;
    public static final String TAG = "CinemaSeekResultActivity";
    MyNoDoubleClick doubleClick = new MyNoDoubleClick(this);

    /**
     * Zero-based index of the page last requested; it only increases through pull-up.
     */
    int mPage = 0;
    /**
     * Sent as the page size and compared with each returned page: with 10, a page of 7 disables
     * load-more, while a page of exactly 10 keeps it on, and an empty next page then turns it off.
     */
    int mPageSize = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seek_result);
        intiFindView();
        initData(0);
    }

    final void initData(int page) {
        DialogUtil.showLoading(this);
        listDataOne = new ArrayList<>();

        String typeStr = getIntent().getExtras().getString(TEXIAOTING_TYPE);
        String textStr = getIntent().getExtras().getString("text");

        CinemaSearchReq movieSearchReq = new CinemaSearchReq();
        condition condition = new condition();

        // An empty type shows the default title; otherwise the type becomes both the title and the
        // format filter.
        if ("".equals(typeStr)) {
            tvTitle.setText(getString(R.string.title_cinemaseek));
        } else {
            tvTitle.setText(typeStr);
            condition.setFormat(typeStr);
        }
        // Set after the type branch, so non-empty search text overrides the title while both
        // filters still go in the request.
        if (!"".equals(textStr)) {
            condition.setWord(textStr);
            tvTitle.setText(textStr);
        }
        String code = CityManager.getInstance().getSavedLocationCity(this).getCode();
        // The city filter is sent only when the saved city has a non-empty code.
        if (code != null && !"".equals(code))
            condition.setCity_code(code);
        condition.setMap_lat(String.valueOf(MovieBaseApplication.getLatitude()));
        condition.setMap_lon(String.valueOf(MovieBaseApplication.getLongitude()));
        movieSearchReq.setCondition(condition);
        // Page and size go out as strings, e.g. page 2 becomes "2".
        movieSearchReq.setPage(page + "");
        movieSearchReq.setPageSize(mPageSize + "");
        RequestBean requestBean = new RequestBean();
        requestBean.setCinemaSearch(movieSearchReq);
        MovieBaseApplication.getWebHttpSevice().request("http://app.example/api3/android", "cinemaSearch_res", requestBean, new HttpCallback() {
            @Override
            public void onSuccess(String responseInfo) {
                Log.e(TAG, responseInfo);
                // The dialog and pull indicator are stopped before parsing, so they stop whatever
                // the response holds.
                DialogUtil.dismissLoading();
                pullListView.finishLoading();

                ResponseBean responseBean = JsonParser.parseJson(responseInfo, ResponseBean.class);
                listDataOne = responseBean.getCinemaSearch();

                // A null or empty page adds nothing and turns load-more off.
                if (listDataOne != null && !listDataOne.isEmpty()) {

                    // A short page means there is nothing more to load
                    if (listDataOne.size() < mPageSize) {
                        pullListView.setPullLoadEnable(false);
                    } else {
                        pullListView.setPullLoadEnable(true);
                    }

                    listDataAll.addAll(listDataOne);
                } else {
                    pullListView.setPullLoadEnable(false);
                }

                // Visibility depends on the accumulated list, so an empty later page keeps earlier
                // results on screen.
                if (listDataAll.isEmpty()) {
                    pullListView.setVisibility(View.GONE);
                    relNoData.setVisibility(View.VISIBLE);
                } else {
                    relNoData.setVisibility(View.GONE);
                    pullListView.setVisibility(View.VISIBLE);
                    // The whole accumulated list is handed over on each success, not just the new
                    // page.
                    homePageAdapter.setCinemas(listDataAll, true);
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                DialogUtil.dismissLoading();
                pullListView.finishLoading();
                // On failure the no-data view is shown and the activity then finishes.
                pullListView.setVisibility(View.GONE);
                relNoData.setVisibility(View.VISIBLE);
                finish();
            }
        });
    }

    private void intiFindView() {
        pullListView = (PullToRefreshOrLoadMoreListView) findViewById(R.id.condition_SeekList);
        // Only pull-up loading is used here, so the header is hidden.
        pullListView.setShowHeader(false);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        imgLeftBtn = (ImageView) findViewById(R.id.img_left_btn);
        imgLeftBtn.setImageResource(R.drawable.ic_back);
        imgLeftBtn.setOnClickListener(doubleClick);
        relNoData = (RelativeLayout)findViewById(R.id.rl_no_data);

        homePageAdapter = new CinemaSearchAdapter(this, TAG);
        pullListView.setAdapter(homePageAdapter);
        pullListView.setOnPullToRefreshLisenter(new OnPullRefreshListener() {

            @Override
            public void onPullUpToRefresh() {
                // The index is incremented before the request, so the first load-more asks for
                // page 1.
                mPage++;
                initData(mPage);
            }

            @Override
            public void onPullUpFinish() {
            }

            @Override
            public void onPullDownToRefresh() {
                // Pull-down does not reload; it only stops the loading indicator
                pullListView.finishLoading();
            }

            @Override
            public void onPullDownFinish() {
            }
        });
    }

    class MyNoDoubleClick extends NoDoubleClickListener {
        /**
         * Keeps an explicit reference to the activity this listener closes.
         */
        final CinemaSeekResultActivity activity;

        MyNoDoubleClick(final CinemaSeekResultActivity activityIn) {
            activity = activityIn;
        }

        @Override
        public void onNoDoubleClick(View v) {
            // Only the back button's id is handled; clicks from other views do nothing.
            switch (v.getId()) {
                case R.id.img_left_btn:
                    activity.finish();
                    break;
            }
        }

    }

}
