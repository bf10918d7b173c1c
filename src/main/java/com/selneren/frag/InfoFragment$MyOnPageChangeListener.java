package com.selneren.frag;

import com.selneren.framework.R;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.selneren.util.AppConfig;
import com.selneren.util.NoticeType;

/**
 * Moves the cursor between the three tabs, recolours the tab labels and keeps AppConfig.noticeType
 * in step with the selected page.
 */
public class InfoFragment$MyOnPageChangeListener
  implements ViewPager.OnPageChangeListener
{
	final InfoFragment fragment;
  
  public InfoFragment$MyOnPageChangeListener(InfoFragment infofragment)
  {
    fragment = infofragment;
  }

  /**
   * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageScrollStateChanged(int)
   */
  @Override
  public void onPageScrollStateChanged(int state)
  {
  }

  /**
   * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageScrolled(int, float, int)
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  /**
   * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageSelected(int)
   */
  @Override
  public void onPageSelected(int index)
  {
    // Stays null when the selected page equals currentTab. That case is handled by the previousTab
    // branch below.
    Animation animation = null;
    
    switch (index)
    {
    
    case 0:
      if (fragment.currentTab == 1)
      {
        // The X values are pixel offsets from the cursor's layout position, built from the
        // fragment's tab width fields.
        animation = new TranslateAnimation(fragment.tabWidth, 0, 0, 0);
      }
      else if (fragment.currentTab == 2)
      {
        animation = new TranslateAnimation(fragment.thirdTabOffset, 0, 0, 0);
      }
      fragment.previewTab.setTextColor(fragment.getResources().getColor(R.color.yellow));
      fragment.newsTab.setTextColor(Color.parseColor("#636363"));
      fragment.reviewTab.setTextColor(Color.parseColor("#636363"));
      fragment.viewPager.setCurrentItem(0);
      AppConfig.noticeType = NoticeType.YuGao;
      break;
    case 1:
      if (fragment.currentTab == 0)
      {
        animation = new TranslateAnimation(0, fragment.tabWidth, 0, 0);
      }
      else if (fragment.currentTab == 2)
      {
        animation = new TranslateAnimation(fragment.secondTabOffset, fragment.tabWidth, 0, 0);
      }
      fragment.previewTab.setTextColor(Color.parseColor("#636363"));
      fragment.newsTab.setTextColor(fragment.getResources().getColor(R.color.yellow));
      fragment.reviewTab.setTextColor(Color.parseColor("#636363"));
      fragment.viewPager.setCurrentItem(1);
      AppConfig.noticeType = NoticeType.ZiXun;
      break;
      
    case 2:
      if (fragment.currentTab == 0)
      {
        animation = new TranslateAnimation(0, fragment.secondTabOffset, 0, 0);
      }
      else if (fragment.currentTab == 1)
      {
        animation = new TranslateAnimation(fragment.tabWidth, fragment.secondTabOffset, 0, 0);
      }
      fragment.previewTab.setTextColor(Color.parseColor("#636363"));
      fragment.newsTab.setTextColor(Color.parseColor("#636363"));
      fragment.reviewTab.setTextColor(fragment.getResources().getColor(R.color.yellow));
      fragment.viewPager.setCurrentItem(2);
      AppConfig.noticeType = NoticeType.YingPing;
      break;
    
    }
    
    // Updated before animating, so the next selection starts from this page.
    fragment.currentTab = index;
    if (animation != null)
    {
      // The cursor's layout position never changes. Filling after keeps the animated end position
      // on screen.
      animation.setFillAfter(true);
      animation.setDuration(300);
      fragment.cursor.startAnimation(animation);
    }
    else
    {
      // 从暂停前的页卡位置开始移动游标
      switch (index)
      {
      
      case 0:
        if (fragment.previousTab == 1)
        {
          animation = new TranslateAnimation(fragment.tabWidth, 0, 0, 0);
        }
        else if (fragment.previousTab == 2)
        {
          animation = new TranslateAnimation(fragment.thirdTabOffset, 0, 0, 0);
        }
        break;
        
      case 1:
        if (fragment.previousTab == 0)
        {
          animation = new TranslateAnimation(0, fragment.tabWidth, 0, 0);
        }
        else if (fragment.previousTab == 2)
        {
          animation = new TranslateAnimation(fragment.secondTabOffset, fragment.tabWidth, 0, 0);
        }
        break;
        
      case 2:
        if (fragment.previousTab == 0)
        {
          animation = new TranslateAnimation(0, fragment.secondTabOffset, 0, 0);
        }
        else if (fragment.previousTab == 1)
        {
          animation = new TranslateAnimation(fragment.tabWidth, fragment.secondTabOffset, 0, 0);
        }
        break;
      
      }
      animation.setFillAfter(true);
      animation.setDuration(300);
      fragment.cursor.startAnimation(animation);
    }
  }
  
}
