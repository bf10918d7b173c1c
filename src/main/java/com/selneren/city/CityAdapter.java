/*
 * Adapts a sorted list of cities for a sectioned list with sticky headers. setCityData sorts the
 * full list and builds the section index and labels, and getCount, getItem, getHeaderId and the
 * SectionIndexer methods all read from them. Rows 0, 1 and 2 are not drawn from the list. Row 0
 * shows currentCity and passes clicks to CityClickListener, row 1 hosts a hot-city grid and row 2
 * a history grid, and each is rebuilt from its own layout whenever getView reaches it. The grid
 * adapters are created once and kept.
 */
package com.selneren.city;

import com.selneren.framework.R;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dev.view.selectcity.IndexItemComparator;
import com.dev.view.selectcity.StickyHeaderAdapter;
import com.selneren.bean.CityBean;
import com.selneren.controls.ActorGridView;

import java.util.Collections;
import java.util.List;

public class CityAdapter extends BaseAdapter implements SectionIndexer,StickyHeaderAdapter {
    /**
     * Text shown in row 0 and the name CityClickListener looks up; setCurrentCity replaces it.
     */
    String currentCity = "上海";
    /**
     * While currentCity equals this text, CityClickListener ignores clicks on row 0.
     */
    public static String locatingText = "定位中...";

    List<CityBean> hotCities,historyCities,allCities;
    CityChooseListener selectListener;
    Context context;
    CityPickListener changeListener;
    CityButtonAdapter hotAdapter;
    SeekCityButtonAdapter historyAdapter;
    /**
     * Last views built for rows 1, 2 and 0, kept so getView can compare a recycled view against
     * them by identity.
     */
    private View hotView;
    ActorGridView hotGrid;
    private View historyView;
    ActorGridView historyGrid;
    /**
     * True until setupHistoryGrid has run once; after that the history adapter is only reattached.
     */
    private Boolean firstBind = true;
    private View locationView;
    /**
     * Entry i is the list position where section i starts, with one entry per city.
     */
    private int[] sectionPositions;
    private Character[] sectionLabels;
    private LayoutInflater inflater;

    public CityAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;

    }

    /**
     * Creates the hot-city adapter once. When row 1's grid exists, each call gives it hotCities
     * and a fresh click listener, because getView builds a new grid every time row 1 is shown.
     */
    private void setupHotGrid() {
        if(hotAdapter == null)
        hotAdapter = new CityButtonAdapter(context);
    if(hotGrid!=null){
            hotAdapter.setCities(hotCities);
            hotAdapter.setListener(new AdapterCityClickListener(this));
            int height = (int) Math.ceil(hotAdapter.getCount() / 3.0);
            hotGrid.setAdapter(hotAdapter);
        }
    }

    /**
     * The first call creates the history adapter and binds historyCities and the click delegate to
     * it. Later calls only attach the kept adapter to the new grid from row 2, without calling
     * setCities again.
     */
    private void setupHistoryGrid() {
        if (firstBind) {
            if (historyAdapter == null)
                historyAdapter = new SeekCityButtonAdapter(context);
            if(historyGrid!=null) {
                // A transparent selector, so tapping a cell shows no highlight.
                historyGrid.setSelector(new ColorDrawable(0x00000000));
                // historyCities must be non-null on the first bind, since its size is read here.
                for (int i = 0; i < historyCities.size(); i++) {
                    Log.e("TAG", historyCities.get(i).getNickName() + "---" + i);
                }
                historyAdapter.setCities(historyCities);
                historyAdapter.setListener(new CityClickDelegate(this));
                int height = (int) Math.ceil(historyAdapter.getCount() / 3.0);
                historyGrid.setAdapter(historyAdapter);

            }
            // Cleared even when no grid was present; the adapter was still created above, and the
            // else branch relies on it.
            firstBind = false;

        } else {

            int height = (int) Math.ceil(historyAdapter.getCount() / 3.0);
            historyGrid.setAdapter(historyAdapter);
        }
    }

    public void setChangeListener(CityPickListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setSelectListener(CityChooseListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Redraws the list so that row 0 shows the new name.
     */
    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
        notifyDataSetChanged();
    }

    /**
     * Must run before the adapter is shown, because getCount and every index method read allCities
     * and the section arrays. A null history list keeps the previous one.
     */
    public void setCityData(List<CityBean> allCities2, List<CityBean> hisCities2, List<CityBean> hotCities2) {

        // Sorts the caller's list in place with IndexItemComparator before the index is built from
        // it.
        Collections.sort(allCities2, new IndexItemComparator());
        allCities = allCities2;
        hotCities = hotCities2;
        // The position index must be built first, because createSectionLabels reads
        // sectionPositions.
        sectionPositions = createPositionIndex();
        sectionLabels = createSectionLabels();
        if (hisCities2 != null) {
            historyCities = hisCities2;

        }

    }


    /**
     * Maps each section to its own position, so every city forms one section; 5 cities give
     * 0,1,2,3,4.
     */
    private int[] createPositionIndex() {
        int[] positions = new int[allCities.size()];
        for (int i = 0; i < allCities.size(); i++) {
            positions[i] = i;
        }
        return positions;
    }

    private Character[] createSectionLabels() {
        Character[] labels = new Character[sectionPositions.length];
        for (int i = 0; i < sectionPositions.length; i++) {
            // Full names must be non-empty, since charAt(0) is read.
            labels[i] = allCities.get(sectionPositions[i]).getFullName()
                    .charAt(0);
        }
        return labels;
    }

    @Override
    public int getCount() {

        return allCities.size();
    }

    @Override
    public Object getItem(int position) {

        return allCities.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {

        // Clamps out-of-range indexes: with 10 sections, index 12 gives position 9 and -1 gives 0.
        if (sectionIndex >= sectionPositions.length) {
            sectionIndex = sectionPositions.length - 1;
        } else if (sectionIndex < 0) {
            sectionIndex = 0;
        }

        return sectionPositions[sectionIndex];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns one less than the first section that starts after the position. With positions
        // equal to indexes, position 3 stops at i = 4 and returns 3. A position past the last
        // start returns the last section.
        for (int i = 0; i < sectionPositions.length; i++) {
            if (position < sectionPositions[i]) {
                return i - 1;
            }
        }
        return sectionPositions.length - 1;
    }

    @Override
    public Object[] getSections() {

        return sectionLabels;
    }

    @Override
    public long getHeaderId(int position) {

        // The id is the code of the full name's first character, so cities that share a first
        // character share one sticky header.
        return allCities.get(position).getFullName().subSequence(0, 1).charAt(0);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_header_2, parent,
                    false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.item_header);
        // The uppercased first character becomes the header text, and three marker characters are
        // swapped for fixed labels.
        String name = String.valueOf(allCities.get(position).getFullName().subSequence(0, 1).charAt(0)).toUpperCase();
        if (name.equals("#")) {
            name = "GPS定位";
        } else if (name.equals("*")) {
            name = "热门城市";
        } else if (name.equals("$")) {
            name = "历史城市";
        }
        tv.setText(name);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 前三行的特殊视图不可复用为普通城市行
        if(convertView == null)
            convertView = inflater.inflate(R.layout.item_city_simple, parent,
                    false);
        if (convertView==historyView) {
            convertView=inflater.inflate(R.layout.item_city_simple, parent,
                    false);
        }


        if (convertView==hotView) {
            convertView=inflater.inflate(R.layout.item_city_simple, parent,
                    false);
        }


        if (convertView==locationView) {
            convertView=inflater.inflate(R.layout.item_city_simple, parent,
                    false);
        }

        TextView tv;


        // Rows 0 to 2 are inflated anew on each call with a null parent, and they replace any
        // recycled view. The list's own entries at these positions are not shown.
        if (position == 0) {
            locationView = inflater.inflate(R.layout.item_city_filter, null);
            convertView = locationView;
            tv = (TextView) convertView.findViewById(R.id.tv);
            tv.setText(currentCity);
            tv.setOnClickListener(new CityClickListener(this));
        } else if (position == 1) {

            hotView = inflater.inflate(R.layout.item_widget_hot_city, null);
            convertView = hotView;

            hotGrid = (ActorGridView) convertView.findViewById(R.id.gridview);

            // HotGridLayoutListener2 logs this grid's height once and then removes itself.
            hotGrid.getViewTreeObserver().addOnGlobalLayoutListener(new HotGridLayoutListener2(this));
            setupHotGrid();
        } else if (position == 2) {

            historyView = inflater.inflate(R.layout.item_widget_hot_city, null);
            convertView = historyView;

            historyGrid = (ActorGridView) convertView
                    .findViewById(R.id.gridview);

            historyGrid.getViewTreeObserver().addOnGlobalLayoutListener(
                    new HotGridLayoutListener(this));


            // Runs after historyGrid is assigned, because setupHistoryGrid attaches the adapter to
            // that field.
            setupHistoryGrid();

        } else {
            // Plain rows show the nickname, while headers and section labels use the full name.
            TextView v = (TextView) convertView.findViewById(R.id.tv);
            v.setText(allCities.get(position).getNickName());

        }

        return convertView;
    }
}
