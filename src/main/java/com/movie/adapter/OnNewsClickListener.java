/*
 * Callback for a tapped news item; it receives the News object of that row.
 */
package com.movie.adapter;

import com.selneren.bean.News;

/**
 * 新闻列表中的新闻被点击的时候的回调接口
 */
public interface OnNewsClickListener {
	public void onNewsClick(News news);
}
