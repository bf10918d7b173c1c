package com.dev.controls;

import android.view.View;
import android.widget.ImageView;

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

	/**
	 * Shows an image in the given view for a listener that loads images itself. The banner loads
	 * its pages through its own image loader, so by default this does nothing.
	 */
	public default void displayImage(String imageURL, ImageView imageView) {
	}
}
