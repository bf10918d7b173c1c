/*
 * Holds the views of one cinema row, looked up once when the row is inflated and stored as its tag
 * so getView can rebind without searching again.
 */
package com.movie.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class CinemaViewHolder2 {
    RelativeLayout container;
    TextView stationText;
    TextView lineText;
    TextView nameText;
    TextView addressText;
    TextView scheduleText;
    TextView priceText;
    TextView distanceText;
    LinearLayout formatsLayout;
    View divider;
    View statusIndicator;   //状态图标
}
