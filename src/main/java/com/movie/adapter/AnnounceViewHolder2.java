/*
 * Holds the views of one announce row. AnnounceAdapter2.getView finds them once and keeps the
 * holder as the row's tag, and the adapter is passed in when the holder is made.
 */
package com.movie.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AnnounceViewHolder2 {
	TextView titleView; // 影片名称
	TextView countView; // 关注人数
	Button actionButton; // 关注按钮
	ImageView posterView; // 影片海报
	LinearLayout timeView; // 点击播放预告片
	LinearLayout formatsLayout; //影片格式
	TextView summaryView; // 影片简介
	
	TextView dateView; // 上映日期
	
final	AnnounceAdapter2 adapter;

	AnnounceViewHolder2(AnnounceAdapter2 adapter) {
		super();
		this.adapter = adapter;
	}
	
	
}
