/*
 * Applies the swipe distance to the current banner item and to its neighbour on the side being
 * revealed. Items are looked up by string key in the banner's itemViews, using at least 3 slots so
 * that small banners still wrap. The neighbour used is stored as the banner's adjacentItem.
 */
package com.dev.controls;

/**
 * 滑动处理
 */
class CycleScrollListener implements OnSizeChangeListener {
	final ImageCycleView cycleView;
	CycleScrollListener(ImageCycleView cycleView)
	{
		this.cycleView=cycleView;
	}
	
    /**
     * 当前页面滑动改变时候，丰富中间，左右的图片效果
     */
    @Override
    public void onSizeChanged(int left, int marginLeft) {
        // For example, 5 images and left 7 give slot 2, so next is 3 and previous is 1. At slot 0
        // the previous slot wraps to 4.
        int showIndex = left % (cycleView.imageCount < 3 ? 3 : cycleView.imageCount);
        CycleItemView current = null;
        CycleItemView next = null;
        CycleItemView pre = null;
        final int count = cycleView.imageCount < 3 ? 3 : cycleView.imageCount;
        try {
            current = cycleView.itemViews.get(String.valueOf(showIndex));
            next = cycleView.itemViews.get(String.valueOf(showIndex + 1 >= count
                ? 0
                : showIndex + 1));
            pre = cycleView.itemViews.get((showIndex - 1 < 0)
                ? String.valueOf(count - 1)
                : String.valueOf(showIndex - 1));
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A positive margin shifts the next item in from the right; zero or negative shifts the
        // previous item from the left. Missing items are skipped by the null checks.
        if (marginLeft > 0) {
            if (next != null)
                next.offsetRight(Math.abs(marginLeft));
            cycleView.adjacentItem = next;
        } else {
            if (pre != null)
                pre.offsetLeft(Math.abs(marginLeft));
            cycleView.adjacentItem = pre;
        }
        if (current != null)
            current.offsetCenter(marginLeft);
    }
}
