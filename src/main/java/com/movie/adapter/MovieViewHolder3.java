/*
 * Holds the views of one followed-film row. MovieAttentionAdapter.getView finds them once and
 * stores the holder as the row view's tag, and the adapter is passed in when the holder is made.
 */
package com.movie.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selneren.controls.ZdRatingBar;

/**
 * 我的关注的ViewHolder
 * 
 */
class MovieViewHolder3 {
	TextView titleView; // 电影标题
	LinearLayout formatsLayout; // 影片格式
	TextView countView; // 关注人数
	ImageView posterView; // 影片海报
	TextView summaryView; // 影片简介
	TextView dateView; // 放映日期
	ZdRatingBar ratingBar; // 电影评分RatingBar
	TextView scoreView; // 评分
	Button cancelButton; // 取消关注
	
	final MovieAttentionAdapter adapter;

	MovieViewHolder3(MovieAttentionAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
