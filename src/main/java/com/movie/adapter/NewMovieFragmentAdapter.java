/*
 * Serves two pager fragments from a caller-owned list. It casts stored entries to
 * NewHotMoviewFragment at position 0 and NewUpComingMovieFragment at position 1, so the list must
 * hold those types there. Any fragment it creates is written back for reuse.
 */
package com.movie.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selneren.frag.NewHotMoviewFragment;
import com.selneren.frag.NewUpComingMovieFragment;

import java.util.List;

public class NewMovieFragmentAdapter extends FragmentPagerAdapter {
	
	private List<Fragment> fragments;

	public NewMovieFragmentAdapter(FragmentManager fm,
			List<Fragment> fragments) {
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
			// A slot holding another type throws ClassCastException, and positions past 1 fall
			// through to return null.
			case 0:
				NewHotMoviewFragment hot = (NewHotMoviewFragment)fragments.get(position);
				return hot;
			case 1:
				NewUpComingMovieFragment comm = (NewUpComingMovieFragment) fragments.get(position);
				return comm;
			}
		}else {
			// A null entry gets a new fragment stored at its position in the list.
			switch (position) {
			case 0:
				NewHotMoviewFragment hot = new NewHotMoviewFragment();
				fragments.set(position, hot);
				return hot;
			case 1:
				NewUpComingMovieFragment comm = new NewUpComingMovieFragment();
				fragments.set(position, comm);
				return comm;
			}
		}
			
		return null;
	}

}
