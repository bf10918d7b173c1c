package com.dev.view.selectcity;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * A ListView for a StickyHeaderAdapter: each section's header shows above its first row, and the
 * header of the section at the top stays pinned to the top edge until the next section's header
 * pushes it up. An adapter that is also a SectionIndexer keeps serving the list's fast scroll.
 * Headers and footers go on before setAdapter.
 */
public class StickyListHeadersListView extends ListView {
	private StickyHeaderAdapter headerAdapter;
	private View stickyHeader;

	public StickyListHeadersListView(Context context) {
		this(context, null);
	}

	public StickyListHeadersListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		headerAdapter = null;
		if (adapter instanceof StickyHeaderAdapter) {
			headerAdapter = (StickyHeaderAdapter) adapter;
			adapter = adapter instanceof SectionIndexer ? new SectionIndexerAdapter(getContext(), headerAdapter)
					: new BaseCityAdapter(getContext(), headerAdapter);
		}
		super.setAdapter(adapter);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int position = getFirstVisiblePosition() - getHeaderViewsCount();
		if (headerAdapter == null || getChildCount() == 0 || position < 0 || position >= headerAdapter.getCount()) {
			return;
		}
		stickyHeader = headerAdapter.getHeaderView(position, stickyHeader, this);
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		stickyHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		stickyHeader.layout(0, 0, width, stickyHeader.getMeasuredHeight());
		int top = getPaddingTop();
		if (getChildCount() > 1 && position + 1 < headerAdapter.getCount()
				&& headerAdapter.getHeaderId(position + 1) != headerAdapter.getHeaderId(position)) {
			top = Math.min(top, getChildAt(1).getTop() - stickyHeader.getMeasuredHeight());
		}
		canvas.save();
		canvas.translate(getPaddingLeft(), top);
		stickyHeader.draw(canvas);
		canvas.restore();
	}
}
