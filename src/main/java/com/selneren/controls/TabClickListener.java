/*
 * Click listener bound to one tab index. A click selects that page on the strip's pager, so each
 * tab needs its own instance.
 */
package com.selneren.controls;

import android.view.View;

class TabClickListener implements View.OnClickListener {
   final PagerSlidingTabStrip tabStrip;
   private final int position;

   TabClickListener(PagerSlidingTabStrip psts, int position) {
       tabStrip = psts;
       this.position = position;
   }

   @Override
   public void onClick(View v) {
       tabStrip.pager.setCurrentItem(position);
   }
}
