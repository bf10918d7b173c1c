/*
 * Opens an activity's detail screen for a tapped row. The isOpen value picks the screen, and the
 * item's id is passed as activityId.
 */
package com.selneren.frag;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selneren.bean.MyActivityBean;
import com.selneren.framework.EventDetailsActivity;
import com.selneren.framework.EventOverDetailActivity;

class HuoDongItemClickListener implements AdapterView.OnItemClickListener {

    final HuoDongFragment fragment;

    HuoDongItemClickListener(HuoDongFragment huoDongFragment) {
        fragment = huoDongFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The list position is one ahead of the index in activities, so position 1 reads item 0
        // and position 4 reads item 3.
        MyActivityBean activityBean = (MyActivityBean) fragment.activities.get(position - 1);
        // An isOpen of "-1" opens EventOverDetailActivity. Any other value, null included, opens
        // EventDetailsActivity.
        if ("-1".equals(activityBean.getIsOpen())) {
            Intent intent = new Intent(fragment.getActivity(),
                    EventOverDetailActivity.class);
            intent.putExtra("activityId", activityBean.getId());
            fragment.getActivity().startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getActivity(),
                    EventDetailsActivity.class);
            intent.putExtra("activityId", activityBean.getId());
            fragment.getActivity().startActivity(intent);
        }

    }
}
