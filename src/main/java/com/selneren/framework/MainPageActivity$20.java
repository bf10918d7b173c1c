/*
 * Listener for the top banner image cycler, reading activity.mBannerItems, which
 * MainPageActivity$3 fills after a successful home-page load. On each image change it writes a
 * counter such as "2/5" into banner_num. On a tap that passes the 600 ms debounce, it opens
 * WebActivity with the tapped banner's URL.
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dev.controls.ImageCycleListener;
import com.selneren.bean.Banner;

import java.util.Calendar;

class MainPageActivity$20 implements ImageCycleListener {
    @SuppressWarnings("FieldCanBeLocal")
    private long lastClickTime = 0;
    final MainPageActivity activity;

    MainPageActivity$20(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageChanged(int i) {
        TextView t = (TextView) activity.mTopView.findViewById(R.id.top_banner).findViewById(R.id.banner_num);
        String separator = "/";
        int index = 0;
        int size = 0;
        if (activity.mBannerItems != null) {
            size = activity.mBannerItems.size();
        }

        // The cycler position can exceed the list size, so it wraps. With 5 banners, i = 7 gives
        // index 2 and the label "3/5". With no banners the label reads "1/0".
        if (size > 0) {
            index = i % size;
        }

        t.setText((String.valueOf(index + 1)).concat(separator).concat(String.valueOf(size)));
    }

    @Override
    public void onImageClick(int i, View view) {
        long time = Calendar.getInstance().getTimeInMillis();
        // Taps 600 ms or less after the last accepted tap are dropped, and lastClickTime is
        // updated only when a tap passes.
        if (time - this.lastClickTime <= 600) {
            return;
        }

        this.lastClickTime = time;
        // As in onImageChanged, i is reduced modulo size so an ever-growing position maps onto the list.
        if (activity.mBannerItems != null && activity.mBannerItems.size() > 0) {
            Banner banner = (Banner) activity.mBannerItems.get(i % activity.mBannerItems.size());
            // A null banner, or one whose URL is null or empty, opens nothing.
            if (banner != null && banner.getUrl() != null && !"".equals(banner.getUrl())) {
                Intent webIntent = new Intent(activity, WebActivity.class);
                webIntent.putExtra("url", banner.getUrl());
                activity.startActivity(webIntent);
            }
        }
    }
}
