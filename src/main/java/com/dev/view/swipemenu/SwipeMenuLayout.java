package com.dev.view.swipemenu;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a SwipeMenuListView: the adapter's row with the menu's buttons waiting past its right
 * edge. Both slide left together by the offset, from 0 (shut) to the menu's width (open).
 */
class SwipeMenuLayout extends FrameLayout implements View.OnClickListener {
	private static final int SLIDE_MILLIS = 200;

	final SwipeMenuListView listView;
	final SwipeMenu menu;
	final LinearLayout menuView;
	View contentView;
	int position;

	SwipeMenuLayout(SwipeMenuListView listView, View contentView, SwipeMenu menu) {
		super(listView.getContext());
		this.listView = listView;
		this.menu = menu;
		this.contentView = contentView;
		menuView = new LinearLayout(getContext());
		for (int i = 0; i < menu.items.size(); i++) {
			menuView.addView(createButton(menu.items.get(i), i));
		}
		addView(contentView);
		addView(menuView);
	}

	private View createButton(SwipeMenuItem item, int index) {
		LinearLayout button = new LinearLayout(getContext());
		button.setOrientation(LinearLayout.VERTICAL);
		button.setGravity(Gravity.CENTER);
		button.setBackgroundDrawable(item.background);
		button.setLayoutParams(new LinearLayout.LayoutParams(item.width, LayoutParams.MATCH_PARENT));
		button.setTag(index);
		button.setOnClickListener(this);
		if (item.icon != null) {
			ImageView icon = new ImageView(getContext());
			icon.setImageDrawable(item.icon);
			button.addView(icon);
		}
		if (item.title != null) {
			TextView title = new TextView(getContext());
			title.setText(item.title);
			title.setGravity(Gravity.CENTER);
			title.setTextColor(item.titleColor);
			if (item.titleSize > 0) {
				title.setTextSize(item.titleSize);
			}
			button.addView(title);
		}
		return button;
	}

	/**
	 * Puts the adapter's (possibly new) row view in place of the old one.
	 */
	void setContentView(View view) {
		if (view != contentView) {
			removeView(contentView);
			addView(view, 0);
			contentView = view;
		}
	}

	@Override
	public void onClick(View button) {
		listView.onMenuButtonClick(this, (Integer) button.getTag());
	}

	int getMenuWidth() {
		return menuView.getMeasuredWidth();
	}

	float getOffset() {
		return -contentView.getTranslationX();
	}

	/**
	 * Follows the finger: the offset is kept between shut and fully open.
	 */
	void slideTo(float offset) {
		offset = Math.max(0, Math.min(getMenuWidth(), offset));
		contentView.setTranslationX(-offset);
		menuView.setTranslationX(-offset);
	}

	void open() {
		animateTo(getMenuWidth());
	}

	void close() {
		animateTo(0);
	}

	/**
	 * Shuts the row without sliding, as when its view is reused for another position.
	 */
	void closeNow() {
		contentView.animate().cancel();
		menuView.animate().cancel();
		slideTo(0);
	}

	private void animateTo(float offset) {
		contentView.animate().translationX(-offset).setDuration(SLIDE_MILLIS);
		menuView.animate().translationX(-offset).setDuration(SLIDE_MILLIS);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
		int height = contentView.getMeasuredHeight();
		menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		setMeasuredDimension(resolveSize(contentView.getMeasuredWidth(), widthMeasureSpec), height);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		contentView.layout(0, 0, width, height);
		menuView.layout(width, 0, width + menuView.getMeasuredWidth(), height);
	}
}
