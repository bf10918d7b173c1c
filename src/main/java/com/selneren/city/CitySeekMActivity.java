/*
 * Search screen for cities that shows either the user's search history or the list of matching
 * cities. onCreate builds both lists and adds a footer with a clear-history button. It takes the
 * full city list and the selection activity from CitySelectMActivity's static accessors and loads
 * history from CityManager with argument 2. bindListeners then wires helper listener classes that
 * each receive this activity. updateListVisibility chooses which list is visible from whether any
 * history exists, and clearHistory empties both the stored and the in-memory history.
 */
package com.selneren.city;

import com.selneren.framework.R;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dev.view.swipemenu.SwipeMenuListView;
import com.selneren.bean.CityBean;
import com.selneren.controls.SeekSearchView;
import com.selneren.framework.MovieBaseActivity;

import java.util.List;

/**
 * @class描述 城市搜索界面
 */
public class CitySeekMActivity extends MovieBaseActivity {

    /**
     * Full city list shared from CitySelectMActivity; it is null if that activity has not parsed
     * its region data yet.
     */
    List<CityBean> cities;

    /**
     * 搜索匹配的城市显示列表
     */
    private SwipeMenuListView resultList;

    /**
     * 搜索历史显示列表
     */
    private SwipeMenuListView historyList;

    /**
     * 搜索框
     */
    SeekSearchView searchView;
    EditText searchEdit;

    /**
     * 搜索匹配城市列表适配器
     */
    CityNameGridAdapter resultAdapter;

    /**
     * 历史城市列表适配器
     */
    SeekCityAdapter historyAdapter;

    /**
     * Built during field initialization with this activity, so it exists before onCreate attaches
     * it to the clear button.
     */
    SeekCityNoDoubleClickListener clickListener = new SeekCityNoDoubleClickListener(this);

    List<CityBean> historyCities;

    /**
     * 历史记录列表底部视图
     */
    private View footerView;

    /**
     * 所属城市选择UI界面
     */
    CitySelectMActivity selectActivity;

    boolean pendingUpdate = false;
    SeekCitySearchTask pendingDialog = null;

    Object lock = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_seek_activity);
        searchView = (SeekSearchView) findViewById(R.id.seek_city_search_view_mc);
        resultList = (SwipeMenuListView) findViewById(R.id.seek_city_result_list_mc);
        searchEdit = (EditText) searchView.findViewById(R.id.editText);

        searchView.setHintEditTextContent("");
        historyList = (SwipeMenuListView) findViewById(R.id.seek_city_history_mc);


        // The footer is added before the history list gets its adapter, an order ListView required
        // before API 19.
        footerView = getLayoutInflater().inflate(R.layout.layout_movie_seek_city_list_item_footer, null);
        Button clearButton = (Button) footerView.findViewById(R.id.seek_city_clear_history);
        historyList.addFooterView(footerView);
        clearButton.setOnClickListener(clickListener);

        // Reads the static list filled by CitySelectMActivity.parseCities and the instance
        // recorded in its onCreate; both depend on that activity having been created first.
        cities = CitySelectMActivity.getAllCities();
        selectActivity = CitySelectMActivity.getInstance();
        historyCities = CityManager.getInstance().getHistoryCities(this, 2);
        resultAdapter = new CityNameGridAdapter(this);
        resultList.setAdapter(resultAdapter);

        historyAdapter = new SeekCityAdapter(this,this);
        historyList.setAdapter(historyAdapter);
        historyAdapter.setCities(historyCities);
        // Runs after historyCities is loaded, because that list is its only input.
        updateListVisibility();
        bindListeners();
    }

    private void bindListeners() {
        historyList.setOnItemClickListener(new SeekCityItemClickListener(this));
        SeekCityMenuCreator creator = new SeekCityMenuCreator(this);
        historyList.setMenuCreator(creator);
        historyList.setOnMenuItemClickListener(new SeekCityMenuItemClickListener(this));
        resultAdapter.setListener(new SeekCitySelectListener(this));
        searchView.setSeekTestListener(new SeekCityEventListener(this));
        searchView.setClearTestListener(new SeekSearchClearListener(this));
        searchView.setCancleClickListener(new SeekSearchCancelListener(this));
        searchEdit.setOnEditorActionListener(new SeekSearchEditorActionListener(this));
        //实时搜索
        searchEdit.addTextChangedListener(new SeekSearchTextWatcher(this));
    }

    /**
     * Shows the history list when there is at least one history city and the result list
     * otherwise; a null history counts as empty.
     */
    final void updateListVisibility() {
        if (historyCities != null && !historyCities.isEmpty()) {
            resultList.setVisibility(View.GONE);
            historyList.setVisibility(View.VISIBLE);
        } else {
            historyList.setVisibility(View.GONE);
            resultList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles only the result list: 0 hides it, 1 shows it, and any other value leaves it
     * unchanged.
     */
    final void setListVisibility(int result) {
        switch (result) {
            case 0:
                resultList.setVisibility(View.GONE);
                break;

            case 1:
                resultList.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Removes the stored history for argument 2 and clears the in-memory list;
     * updateListVisibility then sees an empty list and shows the result list.
     */
    public void clearHistory() {
        CityManager.getInstance().clearHistoryCities(this,
                2);
        historyCities.clear();
        historyList.setVisibility(View.GONE);
        updateListVisibility();
    }
}
