/*
 * Feeds a sticky-header city list from a list sorted by IndexItemComparator. Row 0 shows the
 * default city, row 1 becomes a grid of hot cities, and the remaining rows show city names. Each
 * header is keyed and labelled by the first pinyin character. A tap in the grid goes through
 * HotCityAdapter, HotCityClickListener and CityClickForwarder to listener. setCities must run
 * before any count, item or section call, because cities stays null until then.
 */
package com.dev.view.selectcity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dev.resources.ResourceIds;
import com.dev.resources.ResourceLayouts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityListAdapter2 extends BaseAdapter implements	SectionIndexer, StickyHeaderAdapter {
	/**
	 * Kept in sorted order by setCities; row positions index straight into this list.
	 */
	List<City> cities;
	HotCityAdapter hotCityAdapter;
	/**
	 * Read at tap time by CityClickForwarder, so it may be set or replaced after the grid is
	 * built.
	 */
	CityPickListener listener;
	private LayoutInflater inflater;
	private Context context;
	private Character[] sectionLetters;
	private int[] sectionPositions;
	private String defaultCity = "上海";

	private View hotCityHeader;
	private GridView hotCityGrid;

	/**
	 * Switches setupHotCities from full setup to resizing and reattaching only.
	 */
	private Boolean firstLoad = true;

	public CityListAdapter2(Context context) {
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	/**
	 * The first call creates the hot-city adapter and, once a grid exists, fills it with eleven
	 * fixed names, wires the forwarder and sizes the header. Later calls reuse that adapter on the
	 * newly inflated header.
	 */
	private void setupHotCities() {
		if (firstLoad) {
			if (hotCityAdapter == null) {
				hotCityAdapter = new HotCityAdapter(this.context);
			}
			if (hotCityGrid != null) {
				// A fully transparent selector hides the grid's press highlight.
				hotCityGrid.setSelector(new ColorDrawable(0));

				ArrayList<String> cities = new ArrayList<String>();
				cities.add("上海");
				cities.add("北京");
				cities.add("深圳");
				cities.add("天津");
				cities.add("重庆");
				cities.add("武汉");
				cities.add("大连");
				cities.add("西安");
				cities.add("南京");
				cities.add("杭州");
				cities.add("成都");

				hotCityAdapter.setCities(cities);
				hotCityAdapter.setListener(new CityClickForwarder(this));
			
				int column = 3;
				// The header holds ceil(count / 3) rows of itemHeight pixels each; 11 names give
				// ceil(11/3) = 4 rows, so 4 × 90 = 360 px high and 480 px wide.
				int row = (int) Math.ceil(hotCityAdapter.getCount()/(double) column);
				int heightPx = row * hotCityAdapter.itemHeight;
				this.hotCityHeader.setLayoutParams(new ViewGroup.LayoutParams(480,
						heightPx));
				hotCityGrid.setAdapter(hotCityAdapter);
			}
			firstLoad = false;
		} else {
			// getView inflates a new header for row 1 on each call, so the height and adapter must
			// be applied to it again.
			int column = 3;
			int row = (int) Math.ceil(hotCityAdapter.getCount()/(double) column);
			int heightPx = row * hotCityAdapter.itemHeight;

			CityListAdapter2.this.hotCityHeader
					.setLayoutParams(new ViewGroup.LayoutParams(480, heightPx));
			hotCityGrid.setAdapter(hotCityAdapter);
		}
	}

	/**
	 * Every row is its own section, so 4 cities give {0, 1, 2, 3}.
	 */
	private int[] buildSectionPositions() {
		int _sectionPositions [] = new int[this.cities.size()];

		for(int i = 0; i<_sectionPositions.length;++i) {
			_sectionPositions[i] = i;
		}
		return _sectionPositions;
	}

  @Override
  public long getHeaderId(int position) {
    // The id is the character code of the first pinyin character, so neighbouring rows that share
    // that character share one header. An empty pinyin throws.
    return this.cities.get(position).getPinyin().subSequence(0, 1).charAt(0);
  }

				/**
				 * Reads sectionPositions, so setCities must build that first.
				 */
				private Character[] buildSectionLetters() {
		Character characters[] = new Character[this.sectionPositions.length];

		for(int i = 0; i<characters.length;++i) {
			characters[i] = this.cities.get(this.sectionPositions[i]).getPinyin().charAt(0);
		}
		return characters;
	}

	public void setListener(CityPickListener listener) {
		this.listener = listener;
	}

	public void setCities(List<City> cities) {
		// Sorts the caller's list in place and keeps that same list, not a copy.
		Collections.sort(cities, new IndexItemComparator());

		this.cities = cities;

		this.sectionPositions = this.buildSectionPositions();
		this.sectionLetters = this.buildSectionLetters();
	}

  @Override
  public View getHeaderView(int position, View view, ViewGroup viewGroup) {
    if (view == null) {
      view = inflater.inflate(ResourceLayouts.city_select_header, viewGroup, false);
    }
    TextView textView = (TextView) view.findViewById(ResourceIds.text1);
    // The upper-cased first pinyin character; the marker characters # and * are swapped for fixed
    // labels.
    String text = String.valueOf(this.cities.get(position).getPinyin().subSequence(0, 1).charAt(0)).toUpperCase();

    if (text.equals("#")) {
      text = "定位城市";
    } else if (text.equals("*")) {
      text = "热门城市";
    }
    textView.setText(text);
    return view;
  }

				@Override
	public int getCount() {
		return this.cities.size();
	}

	@Override
	public Object getItem(int position) {
		return this.cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		// Out-of-range indexes are clamped: with 5 sections, index 7 gives position 4 and -2 gives
		// position 0.
		if (sectionIndex >= this.sectionPositions.length) {
			sectionIndex = this.sectionPositions.length - 1;
		} else if (sectionIndex < 0) {
			sectionIndex = 0;
		}
		return this.sectionPositions[sectionIndex];
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the section just before the first section that starts after position. With
		// positions {0..4}, position 2 stops at i = 3 and returns 2, and positions past the last
		// start return 4.
		for (int i = 0; i < this.sectionPositions.length; i++) {
			if (position < sectionPositions[i]) {
				return i - 1;
			}
		}
		return this.sectionPositions.length - 1;
	}

	@Override
	public Object[] getSections() {
		return this.sectionLetters;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = null;
		// A recycled view is reused only if it is an ordinary item row. The hot-city header, or
		// any view without the text field, would break the setText calls, so a fresh row is
		// inflated instead.
		if (convertView == null) {
			view = this.inflater.inflate(
					ResourceLayouts.city_list_item_layout, parent, false);
		} else if (convertView == this.hotCityHeader
				|| convertView.findViewById(ResourceIds.text) == null) {
			view = this.inflater.inflate(
					ResourceLayouts.city_list_item_layout, parent, false);
		} else {
			view = convertView;
		}
		// Row 0 always shows defaultCity, whatever cities.get(0) holds.
		if (position == 0) {
			TextView textView = (TextView) view.findViewById(ResourceIds.text);
			textView.setText(this.defaultCity);
		} else if (position == 1) {
			// The header is stored so that the recycle check can later recognise it and refuse to
			// reuse it as a plain row.
			this.hotCityHeader = this.inflater.inflate(
					ResourceLayouts.layout_hot_city, null);
			this.hotCityGrid = (GridView) this.hotCityHeader
					.findViewById(ResourceIds.gridview);
			view = this.hotCityHeader;
			setupHotCities();
		} else {
			TextView textView = (TextView) view.findViewById(ResourceIds.text);
			textView.setText(this.cities.get(position).getName());
		}
		return view;
	}

}
