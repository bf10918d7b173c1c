/*
 * Draws a vertical wheel. onMeasure sizes every row from item 0 of the adapter and asks for five
 * rows of height. onDraw places the rows from three above to three below the current item, each
 * shifted by AbstractWheel's drag offset. Row views are cached one per slot in rows and handed
 * back to the adapter to be filled again. A wheel that is not cyclic leaves a slot blank where it
 * has no item.
 */
package com.dev.view.sponnerwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

/**
 * A wheel turned up and down: five items show, the current one in the middle between the two
 * lines of the selection divider.
 */
public class WheelVerticalView extends AbstractWheel {
	private static final int VISIBLE_ITEMS = 5;
	/**
	 * Rows drawn on each side of the current item: the visible ones and one sliding in.
	 */
	private static final int SIDE_ROWS = VISIBLE_ITEMS / 2 + 1;

	/**
	 * Seven slots: SIDE_ROWS is 5 / 2 + 1 = 3, and step -3 to 3 maps to slot step + 3.
	 */
	private final View[] rows = new View[2 * SIDE_ROWS + 1];
	private final int dividerHeight;
	private Drawable selectionDivider;
	private int itemHeight;

	public WheelVerticalView(Context context) {
		this(context, null);
	}

	public WheelVerticalView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Two dp in pixels: the thickness of each divider line.
		dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
				context.getResources().getDisplayMetrics());
	}

	public void setSelectionDivider(Drawable selectionDivider) {
		this.selectionDivider = selectionDivider;
		invalidate();
	}

	@Override
	int getItemDimension() {
		return itemHeight;
	}

	@Override
	float getMotionEventPosition(MotionEvent event) {
		return event.getY();
	}

	@Override
	float getMotionVelocity(VelocityTracker tracker) {
		return tracker.getYVelocity();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int itemWidth = 0;
		itemHeight = 0;
		// With no adapter or no items, itemHeight stays 0, and onDraw then draws nothing.
		if (adapter != null && adapter.getItemsCount() > 0) {
			View sample = adapter.getItem(0, null, null);
			sample.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			itemWidth = sample.getMeasuredWidth();
			itemHeight = sample.getMeasuredHeight();
		}
		setMeasuredDimension(resolveSize(itemWidth, widthMeasureSpec),
				resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (itemHeight == 0) {
			return;
		}
		int width = getWidth();
		// The top of the current item's slot, which centres it. For example, a height of 250 and
		// an itemHeight of 50 give 100.
		int currentTop = (getHeight() - itemHeight) / 2;
		for (int step = -SIDE_ROWS; step <= SIDE_ROWS; step++) {
			int index = itemIndex(step);
			if (index < 0) {
				continue;
			}
			View row = adapter.getItem(index, rows[step + SIDE_ROWS], null);
			rows[step + SIDE_ROWS] = row;
			row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
			row.layout(0, 0, width, itemHeight);
			canvas.save();
			// A positive scrollingOffset moves every row down. With the numbers above, step -1 and
			// an offset of 20 land at 100 - 50 + 20 = 70.
			canvas.translate(0, currentTop + step * itemHeight + scrollingOffset);
			row.draw(canvas);
			canvas.restore();
		}
		if (selectionDivider != null) {
			// One line lies just above the current item's slot, and the other just below it.
			selectionDivider.setBounds(0, currentTop - dividerHeight, width, currentTop);
			selectionDivider.draw(canvas);
			selectionDivider.setBounds(0, currentTop + itemHeight, width, currentTop + itemHeight + dividerHeight);
			selectionDivider.draw(canvas);
		}
	}
}
