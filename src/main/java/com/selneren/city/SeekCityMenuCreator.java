/*
 * Builds the swipe menu for each search history row with a single delete item, which sits at index
 * 0 as SeekCityMenuItemClickListener expects.
 */
package com.selneren.city;

import com.dev.util.DensityUtil;
import com.dev.view.swipemenu.SwipeMenu;
import com.dev.view.swipemenu.SwipeMenuCreator;
import com.dev.view.swipemenu.SwipeMenuItem;
import com.selneren.framework.R;

/*滑动删除事件*/
class SeekCityMenuCreator implements SwipeMenuCreator {
    final CitySeekMActivity activity;

    SeekCityMenuCreator(CitySeekMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
        // 删除按钮背景
        deleteItem.setBackground(R.color.seek_delete_background);
        // 50 dp converted to pixels keeps the button the same physical width across screen
        // densities; the title is opaque white at size 12.
        deleteItem.setWidth(DensityUtil.dip2px(activity, 50.0F));
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(12);
        deleteItem.setTitleColor(0xFFFFFFFF);
        menu.addMenuItem(deleteItem);
    }
}
