package com.dev.UIActivity;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.dev.config.CacheConfig;

public abstract class BaseApplication extends Application {
	/** The screen shown most recently; the activities set it as they come to the front. */
	public static Context curContext;

	@Override
	public void onCreate() {
		super.onCreate();
		curContext = this;
		CacheConfig.cacheDir = getCacheDir().getAbsolutePath();
	}

	public abstract void getImage(ImageView view, String url);

	public abstract void getImage(ImageView view, String url, Integer defaultIcon, Integer errorIcon);
}
