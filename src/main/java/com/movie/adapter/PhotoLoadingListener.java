/*
 * Tracks the loading of one photo for an ImageAdapter. The progress bar shows when loading starts
 * and hides when it finishes or fails. On failure, the reason becomes a message that is printed
 * and shown as a toast.
 */
package com.movie.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PhotoLoadingListener extends SimpleImageLoadingListener {
	final ImageAdapter adapter;
	private final ProgressBar progressBar;

	PhotoLoadingListener(ImageAdapter adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		String message = null;
		// Each known failure type maps to its own message. Any other type leaves message null, and
		// that null is still printed and passed to the toast.
		switch (failReason.getType()) {
		case IO_ERROR:
			message = "下载错误";
			break;
		case DECODING_ERROR:
			message = "图片无法显示";
			break;
		case NETWORK_DENIED:
			message = "网络有问题，无法下载";
			break;
		case OUT_OF_MEMORY:
			message = "图片太大无法显示";
			break;
		case UNKNOWN:
			message = "未知的错误";
			break;
		default:
			break;
		}
		System.out.println(message);
		Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setVisibility(View.VISIBLE);
	}
}
