/*
 * Opens the detail screen for a tapped activity in EventFragment's list and passes the activity's
 * id as the activityId extra. Activities whose isOpen value is "-1" go to EventOverDetailActivity,
 * and all others go to EventDetailsActivity.
 */
package com.selneren.frag;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selneren.bean.MyActivityBean;
import com.selneren.framework.EventDetailsActivity;
import com.selneren.framework.EventOverDetailActivity;

class EventItemClickListener implements AdapterView.OnItemClickListener {
    final EventFragment fragment;

    EventItemClickListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The list position is one ahead of the activities index, so tapping position 3 opens
        // activities.get(2).
        MyActivityBean activity = fragment.activities.get(position - 1);
        if ("-1".equals(activity.getIsOpen())) {
            Intent intent = new Intent(fragment.getActivity(), EventOverDetailActivity.class);
            intent.putExtra("activityId", activity.getId());
            fragment.getActivity().startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getActivity(), EventDetailsActivity.class);
            intent.putExtra("activityId", activity.getId());
            fragment.getActivity().startActivity(intent);
        }
    }
}
