/*
 * A pager adapter whose pages are blank views that fill the container, whatever the position.
 * Views that destroyItem removes go onto a stack, and instantiateItem reuses them before creating
 * new ones. The page count comes only from setCount.
 */
package com.selneren.framework.splash;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

public class ParallaxPagerAdapter extends PagerAdapter {
  /**
   * Used only to construct new placeholder views when the recycle stack is empty.
   */
  private final Context context;
  /**
   * Starts at 0, so the pager sees no pages until setCount is called.
   */
  private int count = 0;
  /**
   * A stack: destroyItem pushes and instantiateItem pops, so the most recently removed view is
   * reused first.
   */
  private final LinkedList<View> recycleBin = new LinkedList<>();

  public ParallaxPagerAdapter(Context context) {
    this.context = context;
  }

  public void setCount(int count) {
    this.count = count;
  }

  @Override public int getCount() {
    return this.count;
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the view itself as the page key, so equality with the view
    // identifies it.
    return view.equals(object);
  }

  /**
   * The position is not used, so every page gets an interchangeable empty view.
   */
  @Override public Object instantiateItem(ViewGroup container, int position) {
    View view = null;
    if (!recycleBin.isEmpty()) {
      view = recycleBin.pop();
    } else {
      view = new View(context);
      view.setLayoutParams(
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    container.addView(view);
    return view;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    View view = (View) object;
    container.removeView(view);
    recycleBin.push(view);
  }
}
