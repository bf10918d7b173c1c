/*
 * Pages the event schedule list from pull gestures. Pulling down sets hasMore back to true and
 * restarts at page 1. Pulling up requests the next page unless hasMore is false; in that case the
 * no-more-data message goes to k.a and loading ends.
 */
package com.selneren.frag;

import com.dev.controls.OnPullRefreshListener;
import com.selneren.framework.MovieBaseApplication;

class EventListPullListener implements OnPullRefreshListener {

    final GoupiaoOfEventFragment fragment;

    EventListPullListener(GoupiaoOfEventFragment goupiaoOfEventFragment) {
        fragment = goupiaoOfEventFragment;
    }

    @Override
    public void onPullDownFinish() {
    }

    @Override
    public void onPullDownToRefresh() {
        fragment.hasMore = true;
        fragment.page = 1;
        fragment.loadMatchList(fragment.page);

    }

    @Override
    public void onPullUpFinish() {

    }

    @Override
    public void onPullUpToRefresh() {
        if (!fragment.hasMore) {
            cn.trinea.android.common.a.k.a(MovieBaseApplication.curContext, "没有更多数据了");
            fragment.listView.finishLoading();
        } else {
            // page is raised before the request, and EventScheduleCallback lowers it again if that
            // page fails.
            fragment.page++;
            fragment.loadMatchList(fragment.page);
        }
    }
}
