/*
 * Caches one schedule row's views; ScheduleAdapter fills it once per inflated row.
 */
package com.movie.adapter;

import android.widget.Button;
import android.widget.TextView;

class ScheduleViewHolder {

    TextView startTimeView;
    TextView endTimeView;
    TextView languageView;
    TextView screenNameView;
    TextView realPriceView;
    TextView originalPriceView;
    Button ticketButton;
}
