/*
 * A TextSwitcher that slides promotion copy in from the bottom and out at the top. FlipHandler
 * reads and advances the package-private list, index and callback on each message 11.
 * PrevClickListener maps a click on clickView back to the item on screen. Rotation starts only
 * once something sends message 11 to handler.
 */
package com.selneren.fliptext;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.selneren.bean.PromotionBean;
import com.selneren.framework.R;

import java.util.ArrayList;
import java.util.List;

public class FlipTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
	/**
	 * Always a FlipHandler bound to this view, created in both constructors.
	 */
	Handler handler;
	/**
	 * Points one past the item on screen after each tick, because FlipHandler advances it right
	 * after showing an item.
	 */
	int index;
	List<PromotionBean> promotions = new ArrayList<PromotionBean>();
	FlipCallback listener;
	/**
	 * View whose click listener FlipHandler replaces on every tick.
	 */
	View clickView;

	public FlipTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		handler = new FlipHandler(this);
		initAnimations();
	}

	public FlipTextView(Context context) {
		super(context);
		handler = new FlipHandler(this);
		initAnimations();
	}

	private void initAnimations() {
		this.setFactory(this);
		this.setInAnimation(AnimationUtils.loadAnimation(getContext(),
				R.anim.slide_in_bottom));
		this.setOutAnimation(AnimationUtils.loadAnimation(getContext(),
				R.anim.slide_out_top));
	}

	@Override
	public View makeView() {
		// ViewSwitcher calls this once for each of its two children. The layout's root must be a
		// TextView, since TextSwitcher rejects other child types.
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.textview_flip, null);
		return view;
	}

}
