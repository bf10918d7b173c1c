package com.dev.view.swipemenu;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: its width in pixels, background, and an icon and/or a title.
 */
public class SwipeMenuItem {
	private final Context context;
	Drawable background;
	Drawable icon;
	String title;
	int titleSize;
	int titleColor;
	int width;

	public SwipeMenuItem(Context context) {
		this.context = context;
	}

	/**
	 * Takes a drawable or a colour resource.
	 */
	public void setBackground(int resId) {
		this.background = context.getResources().getDrawable(resId);
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public void setIcon(int resId) {
		this.icon = context.getResources().getDrawable(resId);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * In sp.
	 */
	public void setTitleSize(int titleSize) {
		this.titleSize = titleSize;
	}

	public void setTitleColor(int titleColor) {
		this.titleColor = titleColor;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
