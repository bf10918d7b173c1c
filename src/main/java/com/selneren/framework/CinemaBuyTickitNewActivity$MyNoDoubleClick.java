package com.selneren.framework;

import android.view.View;

import com.dev.listener.NoDoubleClickListener;

/**
 * Routes clicks by view id. The filter tabs pass 1 for area, 2 for business district and 3 for
 * metro to showorhideView. Unknown ids are ignored.
 */
class CinemaBuyTickitNewActivity$MyNoDoubleClick extends NoDoubleClickListener {
	final CinemaBuyTickitNewActivity activity;

	CinemaBuyTickitNewActivity$MyNoDoubleClick(
			CinemaBuyTickitNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNoDoubleClick(View view) {
		switch (view.getId()) {
		case R.id.id_cinema_area:
			activity.showorhideView(1);
			break;
		case R.id.id_cinema_busindistrict:
			activity.showorhideView(2);
			break;
		case R.id.id_cinema_metro:
			activity.showorhideView(3);
			break;
		case R.id.cinema_head_left_img:
			activity.finish();
			break;
		case R.id.cinema_search:
			activity.gotoSeekActivity();
			break;

		case R.id.rel_select_bottom:
			// The bottom strip hides whichever panel before_select_int currently names.
			activity.hideSelectView(activity.before_select_int);
			break;

		default:
			break;
		}
	}
}
