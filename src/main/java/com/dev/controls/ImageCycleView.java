package com.dev.controls;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dev.UIActivity.BaseApplication;
import com.dev.resources.Drawables;
import com.dev.resources.ResourceIds;
import com.dev.resources.ResourceLayouts;
import com.dev.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广告图片自动轮播控件: a pager of images with a row of dots that marks the image shown. While it
 * cycles it moves on to the next image every delayMillis. Its pages run on without end
 * (ImagePagerAdapter), so after the last image the first one comes again.
 */
public class ImageCycleView extends LinearLayout {

	/**
	 * Told the number, counted from 1, of the image that comes into view.
	 */
	public interface LoopViewPagerIndexListener {
		void onImageLoop(int index);

		/** A tap on the image at index (from 0). */
		default void onImageClick(int index) {
		}
	}

	/** The index of the image shown; one value for every banner, as the banners that cycle move together. */
	static int currentIndex = 0;
	static long delayMillis = 3000;
	/** The banners that cycle now. */
	static List<ImageCycleView> instances = new ArrayList<ImageCycleView>();

	private Context context;
	CycleViewPager viewPager;
	private ViewGroup indicatorGroup;
	ImagePagerAdapter imageAdapter;
	ImageView[] indicators;
	int focusedIndicatorRes = Drawables.banner_dian_focus;
	int normalIndicatorRes = Drawables.banner_dian_blur;
	ImageCycleListener imageCycleListener;
	HashMap<String, CycleItemView> itemViews = new HashMap<String, CycleItemView>();
	ArrayList<CycleItemView> recycledItems = new ArrayList<CycleItemView>();
	CycleItemView adjacentItem;
	int imageCount;
	Integer defaultImageRes;
	BaseApplication imageLoader;
	Handler handler = new Handler();
	Runnable autoScrollTask = new AutoScrollTask(this);
	boolean paused = true;
	private boolean autoCycle = true;
	private boolean cycleOnAttach = false;

	public ImageCycleView(Context context) {
		super(context);
		this.context = context;
		setupView();
	}

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setupView();
	}

	/**
	 * Builds the banner from ad_cycle_view: its pager, which stops cycling while touched, and the
	 * row the dots go in.
	 */
	public void setupView() {
		removeAllViews();
		LayoutInflater.from(context).inflate(ResourceLayouts.ad_cycle_view, this);
		viewPager = (CycleViewPager) findViewById(ResourceIds.adv_pager);
		viewPager.setOnPageChangeListener(new CyclePageChangeListener(this));
		viewPager.setOnTouchListener(new TouchStateListener(this));
		indicatorGroup = (ViewGroup) findViewById(ResourceIds.viewGroup);
	}

	/**
	 * Shows these images, loaded through imageLoader, with one dot each. The listener hears of
	 * clicks and of each image that comes into view. With startCycle set the banner starts
	 * cycling at once.
	 */
	public void setImageResources(ArrayList<String> imageUrls, ImageCycleListener listener,
			BaseApplication imageLoader, boolean startCycle) {
		this.imageCycleListener = listener;
		this.imageLoader = imageLoader;
		imageCount = imageUrls.size();

		indicatorGroup.removeAllViews();
		indicators = new ImageView[imageCount];
		int size = DensityUtil.dip2px(context, 6);
		int margin = DensityUtil.dip2px(context, 3);
		for (int i = 0; i < imageCount; i++) {
			ImageView dot = new ImageView(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(margin, 0, margin, 0);
			dot.setLayoutParams(params);
			dot.setBackgroundResource(i == 0 ? focusedIndicatorRes : normalIndicatorRes);
			indicators[i] = dot;
			indicatorGroup.addView(dot);
		}

		imageAdapter = new ImagePagerAdapter(this, context, imageUrls, listener);
		viewPager.setAdapter(imageAdapter);
		if (startCycle) {
			startImageCycle();
		}
	}

	/**
	 * The same for a listener that only follows which image is shown: it is told the image's
	 * number counted from 1.
	 */
	public void setImageResources(ArrayList<String> imageUrls, final LoopViewPagerIndexListener indexListener,
			BaseApplication imageLoader, boolean startCycle) {
		setImageResources(imageUrls, new ImageCycleListener() {
			@Override
			public void onImageClick(int position, View imageView) {
				indexListener.onImageClick(position % imageCount);
			}

			@Override
			public void onImageChanged(int position) {
				indexListener.onImageLoop(position % imageCount + 1);
			}
		}, imageLoader, startCycle);
	}

	/**
	 * Off, the banner never moves on by itself, neither when started nor after a touch.
	 */
	public void setAutoCycle(boolean autoCycle) {
		this.autoCycle = autoCycle;
		if (!autoCycle) {
			stopAutoScroll();
		}
	}

	public void setCurrentSelectIndex(int index) {
		viewPager.setCurrentItem(index);
	}

	public void startImageCycle() {
		if (!instances.contains(this)) {
			instances.add(this);
		}
		startAutoScroll();
	}

	public void stopImageCycle() {
		stopAutoScroll();
		instances.remove(this);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (cycleOnAttach) {
			cycleOnAttach = false;
			startImageCycle();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		cycleOnAttach = instances.contains(this);
		stopImageCycle();
		super.onDetachedFromWindow();
	}

	/**
	 * The next image comes delayMillis from now; a move already waiting is dropped.
	 */
	void startAutoScroll() {
		if (autoCycle) {
			paused = false;
			handler.removeCallbacks(autoScrollTask);
			handler.postDelayed(autoScrollTask, delayMillis);
		}
	}

	void stopAutoScroll() {
		paused = true;
		handler.removeCallbacks(autoScrollTask);
	}
}
