/*
 * Serves pager fragments from a caller-owned list. Stored entries are returned as they are, and
 * any fragment made for an empty slot is written back so later calls reuse it.
 */
package com.movie.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selneren.frag.HotMoviewFragment;
import com.selneren.frag.UpComingMovieFragment;

import java.util.List;

public class MovieFragmentAdapter extends FragmentPagerAdapter{
	private List<Fragment> fragments;

	public MovieFragmentAdapter(FragmentManager fm,List<Fragment> fragments) {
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
			// A non-null slot must hold a HotMoviewFragment at 0 and an UpComingMovieFragment at
			// 1, or the cast throws. Positions past 1 reach the final return null even though
			// getCount follows the list size.
			case 0:
				HotMoviewFragment hot = (HotMoviewFragment)fragments.get(position);
				return hot;
			case 1:
				UpComingMovieFragment comm = (UpComingMovieFragment) fragments.get(position);
				return comm;
			}
		}else {
			// A null entry gets a new fragment, which is stored at its position in the list.
			switch (position) {
			case 0:
				HotMoviewFragment hot = new HotMoviewFragment();
				fragments.set(position, hot);
				return hot;
			case 1:
				UpComingMovieFragment comm = new UpComingMovieFragment();
				fragments.set(position, comm);
				return comm;
			}
		}
			
		return null;
	}
}
