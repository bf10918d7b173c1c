/*
 * Caches the views of one cinema row; CinemaSearchAdapter fills it once per inflated row and gets
 * it back through the view tag.
 */
package com.movie.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class CinemaViewHolder {
    TextView titleView;
    TextView distanceView;
    TextView scoreView;
    TextView addressView;
    TextView background;
    LinearLayout tagLayout;
    ImageView statusIcon;

    RelativeLayout layout;

}
