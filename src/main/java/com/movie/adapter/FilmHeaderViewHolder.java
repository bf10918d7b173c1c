/*
 * Groups the child views of a film header row (poster, badge, date, formats, status, price and
 * title) as plain fields with no behaviour.
 */
package com.movie.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class FilmHeaderViewHolder {
    FrameLayout frameLayout;
    ImageView posterView;
    ImageView badgeView;
    TextView dateView;
    LinearLayout formatLayout;
    TextView statusView;
    TextView priceView;
    TextView titleView;
}
