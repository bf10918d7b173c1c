/*
 * Keeps the banner's indicators and current index in step with the selected page. It notifies the
 * cycle listener, marks the indicator for the page position modulo the indicator count as focused,
 * and resets every other indicator to normal.
 */
package com.dev.controls;

/**
 * 页面切换处理
 */
final class CyclePageChangeListener implements OnPageChangeListener {
	final ImageCycleView cycleView;
	
	CyclePageChangeListener(ImageCycleView cycleView)
	{
		this.cycleView=cycleView;
	}
	 /**
     * 监听器重写，页面切换时触发
     * @param position 滑动到的当前页面索引
     */
    @Override
    public void onPageSelected(int position) {
        if (cycleView.imageCycleListener != null) {
        	cycleView.imageCycleListener.onImageChanged(position);
        }
        
        // Page positions can run very high, so they are folded onto the indicators. For example, 4
        // indicators and position 10 give index 2.
        int newPosition = position % cycleView.indicators.length;
        cycleView.indicators[newPosition].setBackgroundResource(cycleView.focusedIndicatorRes);
        cycleView.currentIndex = newPosition;
        
        for (int i = 0; i < cycleView.indicators.length; i++) {
        	if (cycleView.currentIndex != i) {
        		cycleView.indicators[i].setBackgroundResource(cycleView.normalIndicatorRes);
            }
        }
    }

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}


	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}
    
}
