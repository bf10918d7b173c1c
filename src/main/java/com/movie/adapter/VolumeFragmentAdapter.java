/*
 * Serves two pager fragments from a caller-owned list. It casts stored entries to BeenTicketFrag
 * at position 0 and NewTicketFrag at position 1, and writes any created fragment back into its
 * slot for reuse.
 */
package com.movie.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selneren.frag.BeenTicketFrag;
import com.selneren.frag.HotMoviewFragment;
import com.selneren.frag.NewTicketFrag;
import com.selneren.frag.UpComingMovieFragment;

import java.util.List;

public class VolumeFragmentAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments;
	
	public VolumeFragmentAdapter(FragmentManager fm,List<Fragment> fragments) {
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
			// A slot holding another type throws ClassCastException, which includes a fragment
			// placed there by the null branch below. Positions past 1 return null.
			case 0:
				BeenTicketFrag been = (BeenTicketFrag)fragments.get(position);
				return been;
			case 1:
				NewTicketFrag comm = (NewTicketFrag) fragments.get(position);
				return comm;
			}
		}else {
			// A null entry gets a HotMoviewFragment or an UpComingMovieFragment instead, stored
			// at its position in the list.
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
