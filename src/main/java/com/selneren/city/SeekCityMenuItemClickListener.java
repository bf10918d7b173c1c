/*
 * Handles swipe-menu taps on history rows; index 0, the delete item, removes the entry, saves the
 * list as the key 2 history, rebinds the history adapter and refreshes list visibility.
 */
package com.selneren.city;

import com.dev.view.swipemenu.OnMenuItemClickListener;
import com.dev.view.swipemenu.SwipeMenu;

class SeekCityMenuItemClickListener implements OnMenuItemClickListener {
    final CitySeekMActivity activity;

    SeekCityMenuItemClickListener(CitySeekMActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
        case 0:
            // delete
            activity.historyCities.remove(position);
            CityManager.getInstance().saveHistoryCities(activity.historyCities, activity, 2);
            activity.historyAdapter.setCities(activity.historyCities);
            activity.updateListVisibility();
            break;
        default:
            break;
        }
        return false;
    }
}
