/*
 * A LinearLayout that inflates a ViewPager and a dot container from view_image_cycle. It wires the
 * pager's page-change and touch listeners, which get this view so they can reach its package
 * fields. Auto-scroll posts autoScrollTask on the view's handler after 3000 ms. startAutoScroll
 * first cancels any pending post, so at most one is queued.
 */
package com.selneren.controls;

import com.selneren.framework.R;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MyImageCycleView extends LinearLayout {
	private Context context;
	ViewPager viewPager = null;
	private ImageView cursorView = null;
	private ViewGroup dotContainer;
	ImageView[] bannerDots = null;
	Integer bannerDotFocus = null;
	Integer bannerDotCommon = null;
	private Integer defaultImgResource;
	int position;
	boolean isPaused;
	Handler handler = new Handler();
	Runnable autoScrollTask = new ImageCycleRunnable(this);

	/**
	 * This is the only constructor, so the view is built from a layout or with an explicit
	 * AttributeSet.
	 */
	public MyImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater view = LayoutInflater.from(context);
		view.inflate(R.layout.view_image_cycle, this);
		viewPager = (ViewPager) this.findViewById(R.id.image_vp);
		viewPager.setOnPageChangeListener(new ImageCyclePageListener(this));
		viewPager.setOnTouchListener(new ImageCycleTouchListener(this));
		dotContainer = (ViewGroup) this.findViewById(R.id.dot_container);
	}

	final void startAutoScroll() {
		stopAutoScroll();
		handler.postDelayed(autoScrollTask, 3000);
	}

	final void stopAutoScroll() {
		// startAutoScroll calls this as well, so isPaused is true after either method returns.
		isPaused = true;
		handler.removeCallbacks(autoScrollTask);
	}

	/**
	 * The setters only store values and trigger no redraw.
	 */
	public void setBannerDianCommon(Integer bannerDotCommon) {
		this.bannerDotCommon = bannerDotCommon;
	}
	public void setBannerDianFocus(Integer bannerDotFocus) {
		this.bannerDotFocus = bannerDotFocus;
	}
	public void setDefaultImgResource(Integer defaultImgResourceId) {
		this.defaultImgResource = defaultImgResourceId;
	}
}
