package com.dev.controls;

import android.view.View;

/**
 * 图片轮显示事件监听
 * 
 */
public interface ImageCycleListener {
	/**
	 * 单击图片事件
	 */
	public void onImageClick(int position, View imageView);

	public void onImageChanged(int position);
}
