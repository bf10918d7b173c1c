/*
 * Serves two MyBeenTicketFrag pages from a caller-owned list. A created fragment is written back
 * into its slot, so the same instance is returned on later calls.
 */
package com.movie.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selneren.frag.MyBeenTicketFrag;

import java.util.List;

public class MyBeenFragmentAdapter extends FragmentPagerAdapter{
	private List<Fragment> fragments;

	public MyBeenFragmentAdapter(FragmentManager fm,List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		if( fragments.get(position) != null) {
			switch (position) {
			// A stored fragment is returned unchanged, whatever argument it was built with. Only
			// positions 0 and 1 have cases, and any other position returns null.
			case 0:
				MyBeenTicketFrag been1 = (MyBeenTicketFrag)fragments.get(position);
				return been1;
			case 1:
				MyBeenTicketFrag been2 = (MyBeenTicketFrag) fragments.get(position);
				return been2;
			}
		}else {
			// A null entry gets a new fragment built with "102" or "103", stored at its position
			// in the list.
			switch (position) {
			case 0:
				MyBeenTicketFrag b1  = new MyBeenTicketFrag("102");
				fragments.set(position, b1);
				return b1;
			case 1:
				MyBeenTicketFrag b2 = new MyBeenTicketFrag("103");
				fragments.set(position, b2);
				return b2;
			}
		}
			
		return null;
	}
}
