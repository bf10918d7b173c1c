/*
 * A plain holder for the views of one attention row, with no behavior of its own.
 */
package com.movie.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class AttentionViewHolder {
	TextView titleView;
	TextView countLabel;
	TextView countView;
	TextView ratingText;
	TextView extraView;
	TextView summaryView;
	TextView dateView;
	TextView scoreView;
	LinearLayout formatsLayout;
	Button cancelButton;

}
