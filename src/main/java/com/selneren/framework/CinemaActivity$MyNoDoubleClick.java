package com.selneren.framework;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

class CinemaActivity$MyNoDoubleClick
  extends NoDoubleClickListener
{
  final CinemaActivity activity;
  
  CinemaActivity$MyNoDoubleClick(CinemaActivity cinemaActivity)
  {
    super();
    activity = cinemaActivity;
  }
  
  @Override
  public void onNoDoubleClick(View view)
  {
    switch (view.getId())
    {
    // Clicks from any other view are ignored.
    default: 
      return;
    case 2131558529: 
      // Each of the three filter buttons opens panel 1, 2 or 3 only when its list has entries.
      // Otherwise a toast is shown.
      if ((activity.listAreaData != null) && (!activity.listAreaData.isEmpty()))
      {
        activity.showorhideView(1);
        return;
      }
      activity.showToast("暂无可用筛选项");
      return;
    case 2131558532: 
      if ((activity.listMetroData != null) && (!activity.listMetroData.isEmpty()))
      {
        activity.showorhideView(2);
        return;
      }
      activity.showToast("暂无可用筛选项");
      return;
    case 2131558535: 
      if ((activity.listBusinessdistrictData != null) && (!activity.listBusinessdistrictData.isEmpty()))
      {
        activity.showorhideView(3);
        return;
      }
      activity.showToast("暂无可用筛选项");
      return;
    case 2131558522: 
      activity.getLocation();
      return;
    case 2131558527: 
      activity.gotoSeekActivity();
      return;
    case 2131558545: 
      // Close the select view, passing the activity's before_select_int.
      activity.hideSelectView(activity.before_select_int);
      return;
    }
  }
}
