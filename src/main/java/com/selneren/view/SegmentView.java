/*
 * Two-option segmented control: it inflates a layout with left and right text views, sizes it from
 * XML attributes or defaults, and repaints background and text colors when a side is tapped or
 * chosen through selectTab. Each change reports 0 for left or 1 for right to an optional
 * SegmentTextListener. Texts, width and height are pushed to the views only once, in initViews.
 */
package com.selneren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dev.util.DensityUtil;
import com.selneren.framework.R;

public class SegmentView extends RelativeLayout implements View.OnClickListener {

	// 控件
	private TextView rightTextView;
	private TextView leftTextView;
	private LinearLayout tabBackground;
	// 右侧文字
	private String rightText = "";
	// 左侧文字
	private String leftText = "";
	// tab宽度
	private int tabWidth;
	// tab高度
	private int tabHeight;
	// 文字大小SP
	private float textSize = 14;
	/**
	 * May be null; the selection is then only drawn, not reported.
	 */
	private SegmentTextListener listener;

	/**
	 * Built from code, tabWidth and tabHeight stay 0, and those zeros go into the right layout's
	 * height and the background's width.
	 */
	public SegmentView(Context context) {
		super(context);
		initViews();
	}

	public SegmentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Values are read by index: 0 left text, 1 right text, 2 tab width, 3 text size, 4 tab
		// height; a missing width falls back to 70dp and a missing height to 25dp.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.custom);
		leftText = a.getString(0);
		rightText = a.getString(1);
		tabWidth = (int) a.getDimension(
				2,
				DensityUtil.dipToPx(context, 70));
		tabHeight = (int) a.getDimension(4,
				DensityUtil.dipToPx(context, 25));
		textSize = a.getFloat(3, 14);
		// The TypedArray must not be used after recycle, so every value is copied out first.
		a.recycle();

		initViews();
	}

	private void initViews() {
		// Attached to this view, so findViewById below can reach the inflated children.
		LayoutInflater.from(getContext()).inflate(R.layout.view_segment, this,
				true);
		RelativeLayout rightLayout = (RelativeLayout) findViewById(R.id.rightLayout);
		RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightLayout
				.getLayoutParams();
		rightParams.height = tabHeight;
		rightLayout.setLayoutParams(rightParams);
		leftTextView = (TextView) findViewById(R.id.left_textView);
		rightTextView = (TextView) findViewById(R.id.right_textView);
		leftTextView.setOnClickListener(this);
		rightTextView.setOnClickListener(this);
		tabBackground = (LinearLayout) findViewById(R.id.tabBackground);
		// 宽度
		RelativeLayout.LayoutParams tabBackLayout = (RelativeLayout.LayoutParams) tabBackground
				.getLayoutParams();
		// The background spans both tabs; e.g. the 70dp default at density 2 is 140px per tab, so
		// 280px wide.
		tabBackLayout.width = tabWidth * 2;
		tabBackground.setLayoutParams(tabBackLayout);
		// 文字大小
		leftTextView.setTextSize(textSize);
		rightTextView.setTextSize(textSize);
		// 填充文字
		leftTextView.setText(leftText);
		rightTextView.setText(rightText);
	}

	/**
	 * Gives the same look and listener call as tapping a side; any index other than 0 or 1 does
	 * nothing.
	 */
	public void selectTab(int index) {
		switch (index) {
		case 0:
			tabBackground.setBackgroundResource(R.drawable.tab_left);
			leftTextView.setTextColor(Color.parseColor("#FA223A"));
			rightTextView.setTextColor(Color.parseColor("#FFFFFF"));
			if (listener != null) {
				listener.onTextListener(0);
			}
			break;
		case 1:
			tabBackground.setBackgroundResource(R.drawable.tab_right);
			leftTextView.setTextColor(Color.parseColor("#FFFFFF"));
			rightTextView.setTextColor(Color.parseColor("#FA223A"));
			if (listener != null) {
				listener.onTextListener(1);
			}
			break;

		default:
			break;
		}
	}

	public String getLeftText() {
		return leftText;
	}

	public SegmentTextListener getListener() {
		return listener;
	}

	public String getRightText() {
		return rightText;
	}

	/**
	 * Returns the stored tab width in pixels.
	 */
	public int getTab_width() {
		return tabWidth;
	}

	@Override
	public void onClick(View v) {
		// Each side's view id selects the drawable for the background and which text gets the
		// highlight color.
		switch (v.getId()) {
		case R.id.left_textView:
			tabBackground.setBackgroundResource(R.drawable.tab_left);
			leftTextView.setTextColor(Color.parseColor("#FA223A"));
			rightTextView.setTextColor(Color.parseColor("#FFFFFF"));
			if (listener != null) {
				listener.onTextListener(0);
			}
			break;
		case R.id.right_textView:
			tabBackground.setBackgroundResource(R.drawable.tab_right);
			leftTextView.setTextColor(Color.parseColor("#FFFFFF"));
			rightTextView.setTextColor(Color.parseColor("#FA223A"));
			if (listener != null) {
				listener.onTextListener(1);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Only the field changes; the shown text stays until initViews runs again.
	 */
	public void setLeftText(String leftText) {
		this.leftText = leftText;
	}

	public void setListener(SegmentTextListener listener) {
		this.listener = listener;
	}

	public void setRightText(String rightText) {
		this.rightText = rightText;
	}

	public void setTab_width(int tab_width) {
		this.tabWidth = tab_width;
	}

}
