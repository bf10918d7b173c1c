/*
 * Keeps the banner's dot indicators and stored position in step with the ViewPager, and resumes
 * auto scrolling once the pager settles.
 */
package com.selneren.controls;

import android.support.v4.view.ViewPager;

import com.selneren.framework.R;

/**
* ViewPager的监听器
*/
final class ImageCyclePageListener implements ViewPager.OnPageChangeListener {
   final MyImageCycleView cycleView;

   ImageCyclePageListener(MyImageCycleView imageCycleView) {
       cycleView = imageCycleView;
   }

   public void onPageScrollStateChanged(int state) {
       // 0 is ViewPager's idle state, so auto scrolling restarts after each drag or settle ends.
       if (state == 0) {
           cycleView.startAutoScroll();
       }
   }

   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
       // 空实现
   }

   public void onPageSelected(int index) { // 切换不同的小点
       // The pager index can exceed the dot count, so modulo maps it onto a dot; for example, page
       // 7 with 3 dots lights dot 1. bannerDots must be non-empty here.
       int newIndex = index % cycleView.bannerDots.length;
       // 当前图片选中时小点
       cycleView.bannerDots[newIndex].setBackgroundResource(cycleView.bannerDotFocus != null ? cycleView.bannerDotFocus : R.drawable.ad_banner_dot_focus);
       cycleView.position = newIndex;
       // 之前图片未选中时小点
       for (int i = 0; i < cycleView.bannerDots.length; i++) {
           if (newIndex != i) {
               cycleView.bannerDots[i].setBackgroundResource(cycleView.bannerDotCommon != null ? cycleView.bannerDotCommon : R.drawable.ad_banner_dot_common);
           }
       }
   }
}
