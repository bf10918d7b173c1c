/*
 * Pull-refresh listener for the movie list. Pulling down calls activity.initData(true). The finish
 * callbacks and pull-up refresh are empty.
 */
package com.selneren.framework;

import com.dev.controls.OnPullRefreshListener;

class MainPageActivity$6 implements OnPullRefreshListener {
    final MainPageActivity activity;

    MainPageActivity$6(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownFinish() {

    }

    @Override
    public void onPullUpFinish() {

    }

    @Override
    public void onPullDownToRefresh() {
        activity.initData(true);
    }

    @Override
    public void onPullUpToRefresh() {

    }
}
