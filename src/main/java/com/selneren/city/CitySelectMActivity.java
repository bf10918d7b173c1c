/*
 * Main city-selection screen: a sticky-header list of all cities with hot and recent cities, a
 * letter side bar, and a search box that filters in the background. onCreate finds the views and
 * wires the listeners. It then fills the list from region JSON cached in shared preferences or,
 * when nothing is cached, from a network request whose callback caches and parses the reply. List
 * taps, hot and recent picks and search results all go through onCitySelected, which saves the
 * city and finishes with it unless it equals the saved one. Static fields expose the latest
 * instance, the parsed cities and the located position to the rest of the package.
 */
package com.selneren.city;

import com.selneren.framework.R;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.dev.view.selectcity.PinyinUtils;
import com.dev.view.selectcity.StickyListHeadersListView;
import com.selneren.bean.CityBean;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.regionRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * @class描述选择城市
 */

public class CitySelectMActivity extends Activity implements TextWatcher,
        AdapterView.OnItemClickListener, OnQueryChangeListener {

    /**
     * 适配器
     */
    CityAdapter listAdapter;
    /**
     * Adapter of the search-result list; CitySearchTask replaces its contents while holding lock.
     */
    CityNameAdapter cityAdapter;

    /**
     * History from CityManager, cut to at most three entries in setupListeners.
     */
    List<CityBean> recentCities;
    /**
     * 全部城市列表
     */

    static List<CityBean> allCities;
    private ImageView closeButton;
    private TextView titleView;
    /**
     * 城市总列表显示View
     */
    private StickyListHeadersListView cityList;
    private SideBar sideBar;

    private EditText searchInput;
    private ListView searchResultList;

    /**
     * Preferences file holding the raw region JSON under the key "city"; RegionRequestCallback
     * writes it there too.
     */
    SharedPreferences preferences;

    private final String TAG = "CitySelectMActivity";

    CityManager cityManager;

    /**
     * 当前定位城市
     */
    static String locationCity = "";
    /**
     * Coordinates written by BaiduLocationReceiver; 0 until a fix arrives.
     */
    static double latitude = 0;
    static double longitude = 0;
    private CityBean selectedCity;
    /**
     * 打开CitySelectMActivity 的标示
     */
    private int resultCode = Integer.MAX_VALUE;

    /**
     * 热门城市列表
     */
    List<CityBean> hotCities = new ArrayList<CityBean>();

    /**
     * Most recent search task, kept so afterTextChanged can cancel it before starting the next
     * one.
     */
    private CitySearchTask searchTask = null;

    /**
     * Monitor shared with CitySearchTask, which holds it while replacing the search results.
     */
    Object lock = new Object();

    /**
     * Set in every onCreate, so getInstance returns the most recently created instance, or null
     * before any exists.
     */
    private static Activity currentActivity;

    public CitySelectMActivity() {
    }

    public static CitySelectMActivity getInstance() {
        return (CitySelectMActivity) currentActivity;
    }

    /**
     * Returns the list built by the last parseCities call, or null before one has run.
     */
    public static List<CityBean> getAllCities() {
        return allCities;
    }

    protected void openSeekActivity() {
        Intent intent = new Intent(this, CitySeekMActivity.class);
        startActivity(intent);
    }


    public LocationClient locationClient = null;//定位

    /**
     * Receiver bound to this activity; it writes the static location fields.
     */
    public BDLocationListener locationListener = new BaiduLocationReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded first so getInstance returns this instance, for example to CitySeekMActivity.
        currentActivity = this;
        cityManager = CityManager.getInstance();
        setContentView(R.layout.activity_movie_city_list_activity);
        // findViews must run before setupListeners, which uses the views it assigns;
        // setupListeners also creates listAdapter, which parseCities needs.
        findViews();
        setupListeners();
        preferences = getSharedPreferences("city", MODE_PRIVATE);
        // Region JSON cached by an earlier successful request; an empty string means nothing is
        // cached, so the network is asked instead.
        String result = preferences.getString("city", "");
        if (!"".equals(result)) {
            parseCities(result);
        } else {
            requestRegions();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        selectedCity = CityManager.getInstance().getLocationCity(this);
        if (selectedCity != null) {
        }
    }

    /**
     * Expects an object with a "region" object holding a "heat" array of name/code objects and an
     * "all" array whose items wrap name and code in a "city" object. Each name's pinyin is
     * computed with PinyinUtils. It uses listAdapter and cityList, so it can only run after
     * findViews and setupListeners.
     */
    final void parseCities(String result) {
        /**
         * JSONObject 转换为 JavaObject
         */
        JSONObject jsonObject = JSONObject.parseObject(result);
        jsonObject = jsonObject.getJSONObject("region");
        JSONArray heatArray = jsonObject.getJSONArray("heat");
        hotCities = new ArrayList<>();
        for (int index = 0, length = heatArray.size(); index < length; index++) {
            JSONObject json = heatArray.getJSONObject(index);
            CityBean bean = new CityBean(json.getString("name"), PinyinUtils.toPinyin(json.getString("name")), json.getString("code"));
            hotCities.add(bean);
        }
        JSONArray allArray = jsonObject.getJSONArray("all");
        allCities = new ArrayList<CityBean>();
        // Three placeholder entries with empty names, the marker values "#", "*" and "$" and a
        // null code lead the list; onItemClick and onCitySelected ignore them because their code
        // is null.
        CityBean head1 = new CityBean("", "#", null);
        CityBean head2 = new CityBean("", "*", null);
        CityBean head3 = new CityBean("", "$", null);

        allCities.add(head1);
        allCities.add(head2);
        allCities.add(head3);
        for (int index = 0, length = allArray.size(); index < length; index++) {
            JSONObject json = allArray.getJSONObject(index);
            json = json.getJSONObject("city");
            CityBean bean = new CityBean(json.getString("name"), PinyinUtils.toPinyin(json.getString("name")), json.getString("code"));
            allCities.add(bean);
        }
        // recentCities was set in setupListeners, which onCreate runs before this method.
        listAdapter.setCityData(allCities, hotCities, recentCities);
        cityList.setAdapter(listAdapter);
    }

    private void setupListeners() {
        listAdapter = new CityAdapter(this);
        cityList.setOnItemClickListener(this);

        cityAdapter = new CityNameAdapter(this);
        searchResultList.setAdapter(cityAdapter);
        searchResultList.setDivider(null);
        cityAdapter.setListener(new CitySelectCallback(this));

        recentCities = cityManager.getHistoryCities(this, 1);
        // 最近访问的最大数为3个
        if (recentCities.size() > 3) {
            // subList returns a view of the first three entries, so a history of five cities shows
            // only its first three.
            recentCities = recentCities.subList(0, 3);
        }
        // Made non-focusable, so tapping the input opens CitySeekMActivity through
        // SearchClickListener instead of taking typed text here.
        disableSearchInput();
        searchInput.setOnClickListener(new SearchClickListener(this));
        sideBar.setOnTouchingLetterChangedListener(this);
        listAdapter.setChangeListener(new HotCityPickListener(this));
        listAdapter.setSelectListener(new RecentCityPickListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            // Code supplied by the caller and returned through setResult; it is Integer.MAX_VALUE
            // when absent. The value 230 skips the same-city check in onCitySelected.
            resultCode = intent.getIntExtra("reqCode", Integer.MAX_VALUE);
        }
        closeButton.setOnClickListener(new CloseClickListener(this));
        // Shows the adapter's placeholder text until LocationHelper reports a city through
        // LocationReceivedListener.
        listAdapter.setCurrentCity(CityAdapter.locatingText);
        LocationHelper.getInstance(getApplicationContext()).requestLocation(new LocationReceivedListener(this));
    }

    private void findViews() {
        closeButton = (ImageView) findViewById(R.id.common_top_bar_left_image);
        closeButton.setImageResource(R.drawable.movie_common_top_bar_arrow_left_image);
        titleView = (TextView) findViewById(R.id.common_top_bar_title_text);
        titleView.setText("");
        cityList = (StickyListHeadersListView) findViewById(R.id.common_city_list);
        letterHint = (TextView) findViewById(R.id.common_city_initial_dialog);
        sideBar = (SideBar) findViewById(R.id.common_city_indential_list);
        searchInput = (EditText) findViewById(R.id.common_city_list_search_input);
        searchResultList = (ListView) findViewById(R.id.common_city_search_result);
    }

    /**
     * Fetches the region JSON; on success RegionRequestCallback caches and parses it, and
     * onFailure does nothing, so the list stays without an adapter.
     */
    private void requestRegions() {
        RequestBean bean = new RequestBean();
        bean.setRegion(new regionRequest());
        MovieBaseApplication.getWebHttpSevice().request("http://api.example/api3/android", "region", bean, new RegionRequestCallback(this));
    }

    public void disableSearchInput() {
        searchInput.setFocusable(false);
    }

    /**
     * @param data Java 对象
     */
    public void onCitySelected(CityBean data) {
        // Entries without a code, such as the three placeholders, are ignored.
        if (data == null || data.getCode() == null) {
            return;
        }
        // With request code 230 the pick is always saved and returned. Otherwise a pick whose code
        // equals the saved city's code only closes the screen, so the caller gets RESULT_CANCELED;
        // for example, saved "010" and picked "010" skip saving.
        if (resultCode == 230) {
            saveAndFinish(data);
        } else {
            CityBean cityInfo = CityManager.getInstance().getSavedLocationCity(this);
            if (cityInfo == null) {
                saveAndFinish(data);
            } else {
                if (cityInfo.getCode().equals(data.getCode())) {
                    finish();
                } else {
                    saveAndFinish(data);
                }
            }
        }
    }

    /**
     * 城市搜索取消后回到城市列表
     */
    public void onCancel() {
        setViewState(0);
    }

    /**
     * Persists the city, then returns it in the extra "city" with resultCode, the caller's own
     * request code, as the result code.
     */
    private void saveAndFinish(CityBean data) {
        CityManager.getInstance().saveLocationCity(this, data);
        Intent intent = new Intent();
        intent.putExtra("city", data);
        setResult(resultCode, intent);
        finish();
    }

    /**
     * Overlay showing the letter touched on the side bar; HideHintRunnable hides it.
     */
    TextView letterHint;

    /**
     * 0 shows the city list and side bar, and 1 shows only the search results; the letter hint is
     * hidden in both cases, and any other value changes nothing.
     */
    private void setViewState(int result) {
        switch (result) {
            case 0:
                cityList.setVisibility(View.VISIBLE);
                letterHint.setVisibility(View.INVISIBLE);
                sideBar.setVisibility(View.VISIBLE);
                searchResultList.setVisibility(View.GONE);
                break;
            case 1:
                cityList.setVisibility(View.INVISIBLE);
                letterHint.setVisibility(View.INVISIBLE);
                sideBar.setVisibility(View.INVISIBLE);
                searchResultList.setVisibility(View.VISIBLE);
                break;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android
     * .widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Positions at or past the adapter count are ignored.
        if (position < listAdapter.getCount()) {
            CityBean data = (CityBean) listAdapter.getItem(position);
            if (data != null && data.getCode() != null) {
                onCitySelected(data);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.text.TextWatcher#onTextChanged(java.lang.CharSequence,
     * int, int, int)
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence,
     * int, int, int)
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    /**
     * Called by SideBar with a letter. The letter is shown in the hint for 1.5 s, then the list
     * jumps to the first city whose uppercased full name starts with it, or to the top if none
     * does.
     */
    @Override
    public void onQueryChanged(String query) {
        if ("".equals(query) || query == null) {
            return;
        }
        letterHint.setVisibility(View.VISIBLE);
        letterHint.setText(query);
        // Each call posts its own hide, so a hint shown by a later touch can be hidden by an
        // earlier call's runnable less than 1.5 s after it appeared.
        new Handler().postDelayed(new HideHintRunnable(this), 1500l);
        int position = this.findPosition(query);
        cityList.setSelection(position);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed and uppercased because CitySearchTask compares the query against uppercased full
        // names.
        String inputs = searchInput.getText().toString().trim().toUpperCase();
        if (!"".equals(inputs)) {
            setViewState(1);
        } else {
            setViewState(0);
        }
        // A previous search that is still running is cancelled, so AsyncTask skips its
        // onPostExecute and its results can't overwrite the new ones; a cancel error is only
        // logged.
        if (searchTask != null) {
            if (searchTask.getStatus() != AsyncTask.Status.FINISHED) {
                /**
                 * 如果取消失败，不要崩溃
                 */
                try {
                    searchTask.cancel(true);
                } catch (Exception e) {
                    Log.i("CitySelectActivity", "Fail to cancel running search task");
                }
            }
        }
        // A new task each time, since an AsyncTask can execute only once.
        searchTask = new CitySearchTask(this);
        searchTask.execute(inputs);

    }

    /**
     * Find the position of the first city starting with search content.
     *
     * @param query Search key.
     */
    public int findPosition(String query) {
        int result = 0;
        if ("".equals(query) || listAdapter == null) {
            return result;
        }
        for (int i = 0; i < listAdapter.getCount(); i++) {
            CityBean r = (CityBean) listAdapter.getItem(i);
            String fullName = r.getFullName().toUpperCase();
            if (!"".equals(fullName) && fullName != null) {
                if (fullName.startsWith(query)) {
                    return i;
                }
            }
        }
        return result;
    }
}
