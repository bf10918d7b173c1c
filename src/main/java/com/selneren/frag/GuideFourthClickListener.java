/*
 * Click handler for the fourth guide page. It starts TabMainActivity and then finishes the hosting
 * activity.
 */
package com.selneren.frag;

import android.content.Intent;
import android.view.View;

import com.selneren.framework.TabMainActivity;

class GuideFourthClickListener implements View.OnClickListener {

    final GuideFragmentFourth fragment;

    GuideFourthClickListener(GuideFragmentFourth guideFragmentFourth) {
        fragment = guideFragmentFourth;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), TabMainActivity.class);
        fragment.startActivity(intent);
        // finish() runs after startActivity, so the guide activity leaves the back stack once the
        // main tabs open.
        fragment.getActivity().finish();
    }
}
