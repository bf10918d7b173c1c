package com.selneren.framework;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.selneren.bean.CinemaBuyPagerItemBean;
import com.selneren.util.DateUtils;

import java.util.List;

/**
 * Page count and fragments follow listbuyPage, which must be non-null whenever getCount is called.
 */
public class CinemaBuyTickitNewActivity$MyPagerAdapter extends
		FragmentStatePagerAdapter {
	List<CinemaBuyPagerItemBean> listbuyPage;
	final CinemaBuyTickitNewActivity activity;

	public CinemaBuyTickitNewActivity$MyPagerAdapter(
			CinemaBuyTickitNewActivity activity,
			FragmentManager fm, List list) {
		super(fm);
		this.activity = activity;
		listbuyPage = list;
	}

	@Override
	public int getCount() {
		return listbuyPage.size();
	}

	@Override
	public Fragment getItem(int position) {
		return listbuyPage.get(position).getFragment();
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so a
		// swapped list shows its new fragments.
		return POSITION_NONE;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String datestring = ((String) listbuyPage.get(position).getDateList()
				.get(position));
		DateUtils dateUtils = new DateUtils();
		String dateString = dateUtils.toRelativeDay(datestring);
		String dateString1 = dateUtils.toChineseMonthDay(datestring);
		// The title is the relative day, a space, then the Chinese month-day form of the same date
		// string.
		return dateString + " " + dateString1;
	}

	public void setFragments(List<CinemaBuyPagerItemBean> list) {
		// The old fragments are passed through one transaction before the list is replaced. This
		// step is skipped when there was no previous list.
		if (listbuyPage != null) {
			FragmentTransaction ft = activity.getSupportFragmentManager()
					.beginTransaction();
			for (int i = 0; i < listbuyPage.size(); i++) {
				ft.a(listbuyPage.get(i).getFragment());
			}
			ft.a();
			activity.getFragmentManager().executePendingTransactions();
		}
		listbuyPage = list;
		notifyDataSetChanged();
	}
}
