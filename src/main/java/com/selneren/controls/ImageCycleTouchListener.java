package com.selneren.controls;

import android.view.MotionEvent;
import android.view.View;

/**
* 触摸的时候停止播放
*/
class ImageCycleTouchListener implements View.OnTouchListener {
   final MyImageCycleView cycleView;

   ImageCycleTouchListener(MyImageCycleView imageCycleView) {
       cycleView = imageCycleView;
   }

   /**
    * Any action other than ACTION_UP or ACTION_CANCEL pauses auto scroll. Returning false lets the pager still
    * handle the gesture.
    */
   public boolean onTouch(View v, MotionEvent event) {
       switch (event.getAction()) {
           case MotionEvent.ACTION_UP:
           case MotionEvent.ACTION_CANCEL:
               cycleView.startAutoScroll();
               break;
          default: 
              cycleView.stopAutoScroll();
              break;
       }
       return false;
   }

}
