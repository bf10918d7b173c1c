/*
 * Auto-scroll step that advances the banner pager by one page, then reposts autoScrollTask after 3
 * seconds unless the banner is paused.
 */
package com.selneren.controls;

/**
* 任务：让图片轮播
*/
class ImageCycleRunnable implements Runnable {
   final MyImageCycleView cycleView;

   ImageCycleRunnable(MyImageCycleView imageCycleView) {
       cycleView = imageCycleView;
   }

   public void run() {
       // With no dots this step does nothing and the repost chain stops.
       if (cycleView.bannerDots != null) {
           cycleView.viewPager.setCurrentItem(cycleView.viewPager.getCurrentItem() + 1);
           if(cycleView.isPaused == false){
               cycleView.handler.postDelayed(cycleView.autoScrollTask, 3000L); // 每隔固定时间切换广告栏图片
           }
       }
   }

}
