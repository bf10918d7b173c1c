/*
 * Shows one group of cinemas from the static items list. The group is chosen by the "tag"
 * argument, which holds its position as a string. items is shared by every instance and must be
 * filled before onCreateView. When it is null or no position matches, the list gets no adapter.
 */
package com.selneren.frag;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.movie.adapter.CinemaSearchAdapter2;
import com.selneren.bean.CinemaBuyTickitItem;
import com.selneren.bean.CinemaSearch;
import com.selneren.framework.R;

import java.util.List;

@SuppressLint("NewApi")
public class CinemaBuyTickitFragment extends Fragment {

	private CinemaSearchAdapter2 adapter;
	private ListView listView;
	private String tag;
	private View emptyView;
	/**
	 * Static, so all instances read the same list and it outlives any one fragment.
	 */
	static List<CinemaBuyTickitItem> items;
	private final String logTag = "CinemaBuyTickitFragment";
	private boolean checkable = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments with a tag are required; without any arguments this line throws.
		tag = getArguments().getString("tag");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.frag_cinema, container,
				false);
		emptyView = rootView.findViewById(R.id.empty_cinema_layout);
		listView = (ListView) rootView.findViewById(R.id.listview);
		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				// Example: tag "2" matches i == 2, so items.get(2) fills the list.
				if (tag.equals("" + i)) {
					List<CinemaSearch> listItems = items.get(i)
							.getListcinemaItem();
					adapter = new CinemaSearchAdapter2(
							getActivity(), logTag);
					adapter.setData(listItems, checkable, true);
					listView.setAdapter(adapter);
				}
			}
		}
		return rootView;
	}

}
