/*
 * Singleton that keeps city data in SharedPreferences: the city list JSON cached under file and
 * key "city", the chosen city in "LocitionCity", and two history lists, key 1 in "historyCity" and
 * key 2 in "seekHistoryCity". Lookups parse the cached JSON into cityList, which each parse clears
 * and refills, and compare names with a trailing 市 removed. getSavedLocationCity returns the saved
 * city, or falls back to getLocationCity, which resolves the application's located city name
 * against the list or returns a fixed Shanghai entry. Saving a location city also pushes it to the
 * front of the key 1 history.
 */
package com.selneren.city;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dev.util.JsonParser;
import com.dev.view.selectcity.PinyinUtils;
import com.selneren.bean.CityBean;
import com.selneren.framework.MovieBaseApplication;
import com.selneren.jsonbean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 〈城市管理〉
 * 
 */
public class CityManager {

    private static CityManager instance = null;

    /**
     * Reassigned by each method to the preferences file it opens, so it holds whichever file was
     * opened last.
     */
    SharedPreferences prefs;

    /**
     * Name getCityCode looks up when the caller passes a null default.
     */
    private String defaultCity = "北京";

    private final String locationPrefsName = "LocitionCity";

    SharedPreferences historyPrefs;

    SharedPreferences seekHistoryPrefs;

    /**
     * Rebuilt by parseCityList on each lookup; entries 0 and 1 are placeholders built from an
     * empty string, a marker ("#" or "*") and a null code.
     */
    private List<CityBean> cityList = new ArrayList<CityBean>();

    private CityManager() {

    }

    /**
     * <根据城市名称查找城市信息>
     */
    private CityBean findCityByNickName(String nickName, List<CityBean> list) {

        // Exact match on nickname; returns the first hit, or null when none matches.
        for (int i = 0, count = list.size(); i < count; ++i) {
            if (nickName.equals(list.get(i).getNickName())) {
                return list.get(i);
            }
        }
        return null;
    }

    public static CityManager getInstance() {
        // Double-checked so the class lock is only taken while no instance exists yet.
        if (instance == null) {
            synchronized (CityManager.class) {
                if (instance == null) {
                    instance = new CityManager();
                }
            }
        }
        return instance;

    }

    private void parseCityList(String all) {
        // Expects JSON shaped like {"region":{"all":[{"city":{"name":...,"code":...}}]}}; each
        // city's pinyin is derived from its name with PinyinUtils.
        JSONObject regionJson = JSONObject.parseObject(all);
        JSONObject cityJson = regionJson.getJSONObject("region");
        JSONArray arrayCity = cityJson.getJSONArray("all");
        CityBean hotCity = new CityBean("", "#", null);
        CityBean historyCity = new CityBean("", "*", null);
        // Placeholders go in first, so real cities start at index 2.
        cityList.clear();
        cityList.add(hotCity);
        cityList.add(historyCity);
        int len = arrayCity.size();
        for (int i = 0; i < len; i++) {
            JSONObject object = arrayCity.getJSONObject(i);
            JSONObject objec2 = object.getJSONObject("city");
            CityBean city = new CityBean(objec2.getString("name"), PinyinUtils.toPinyin(objec2.getString("name")),
                    objec2.getString("code"));
            cityList.add(city);
        }
    }

    /**
     * <从列表中移除code相同的城市>
     */
    private boolean removeCity(CityBean city, List<CityBean> list) {
        // Removes only the first entry whose code equals the given city's code and returns true;
        // addHistoryCity runs this before each insert, so adding the same city twice leaves one
        // entry.
        if (city != null) {
            String otherCode = city.getCode();
            for (int i = 0; i < list.size(); ++i) {
                String code = list.get(i).getCode();
                if (otherCode.equals(code)) {
                    list.remove(i);
                    return true;
                }
            }
            return false;
        }

        return false;

    }

    /**
     * 〈找城市code〉
     */
    private String findCodeByNickName(String nickName, List<CityBean> list) {
        String nName = nickName;
        // A trailing 市 is dropped from both sides, so "上海市" matches a list name "上海"; the length
        // check keeps a lone "市" intact.
        if (nName.length() > 1 && "市".equals(nName.substring(nName.length() - 1, nName.length()))) {
            nName = nName.substring(0, nName.length() - 1);
        }
        for (int i = 0, count = list.size(); i < count; ++i) {
            String wName = list.get(i).getNickName();
            if (wName.length() > 1 && "市".equals(wName.substring(wName.length() - 1, wName.length()))) {
                wName = wName.substring(0, wName.length() - 1);
            }
            if (nName.equals(wName)) {
                return list.get(i).getCode();
            }
        }
        return null;
    }

    /**
     * <获取城市Code>
     */
    private String findCodeFromCache(Context context, String nickName) {
        prefs = context.getSharedPreferences("city", 0);
        String cache = prefs.getString("city", "");
        // Falls back to the application's bundled city info when nothing is cached; either way
        // cityList is left holding the parsed result.
        if (!"".equals(cache)) {
            parseCityList(cache);
        } else {
            //如果常规获取城市列表失败，在使用默认数据
            parseCityList(MovieBaseApplication.app.getCityInfo());
        }

        return findCodeByNickName(nickName, cityList);
    }

    /**
     * <比较两个city是否相等> <p>
     */
    public int compareCities(CityBean originalCity, CityBean otherCity) {
        // Returns 5 when both are null, 1 when only otherCity is null, 2 when only originalCity is
        // null, and otherwise 3 for equal codes or 4 for different ones.
        if (otherCity == null) {
            return originalCity == null ? 5 : 1;
        }
        if (originalCity == null) {
            return 2;
        }
        return originalCity.getCode().equals(otherCity.getCode()) ? 3 : 4;

    }

    /**
     * 〈获取定位Default城市信息〉
     */
    public CityBean getDefaultCity(Context context) {
        // Ignores the context and builds a new Shanghai entry with code 310100 on every call.
        CityBean bean = new CityBean("上海", "shanghai", "310100");
        return bean;
    }

    /**
     * <获取用户选中的城市code>
     */
    public String getCityCode(Context context, String defaultValue) {
        // Returns null when no saved or located city resolves; the default name is only looked up
        // when a city was found but its code is empty or null.
        if (defaultValue == null) {
            defaultValue = defaultCity;
        }
        String cityCode = null;
        CityBean locationCity = getSavedLocationCity(context);
        if (locationCity != null) {
            cityCode = locationCity.getCode();
            if ("".equals(cityCode) || cityCode == null) {
                cityCode = findCodeFromCache(context, defaultValue);
            }
        }
        return cityCode;
    }

    /**
     * <获取历史访问列表>
     * 1为最近访问城市  2 为最近搜索城市
     */
    public List<CityBean> getHistoryCities(Context context, int key) {
        List<CityBean> his = new ArrayList<CityBean>();
        String hisCache = "";
        // Key 1 reads one history list, key 2 the other; any other key, or nothing stored, yields
        // a new empty list.
        switch (key) {
            case 1:
                historyPrefs = context.getSharedPreferences("historyCity", 0);
                String historyCache = historyPrefs.getString("historyCity", "");
                if (!"".equals(historyCache)) {
                    // Stored as a wrapper object keyed by the list name, the form
                    // saveHistoryCities writes.
                    ResponseBean responseBean = JsonParser.parse(historyCache, ResponseBean.class);
                    his = responseBean.getHistoryCity();
                }
                break;
            case 2:
                seekHistoryPrefs = context.getSharedPreferences("seekHistoryCity", 0);
                hisCache = seekHistoryPrefs.getString("seekHistoryCity", "");
                if (!"".equals(hisCache)) {
                    ResponseBean responseBean = JsonParser.parse(hisCache, ResponseBean.class);
                    his = responseBean.getSeekHistoryCity();
                }
                break;
            default:
                break;
        }
        return his;
    }

    public void saveLocationCity(Context context, CityBean city) {
        if (context != null && city != null) {
            prefs = context.getSharedPreferences(locationPrefsName, 0);
            Editor editor = prefs.edit();
            // Clearing first means the three fields come from the same city; commit writes
            // synchronously before the city is added to the key 1 history.
            editor.clear();
            editor.putString("LocitionCityNickName", city.getNickName());
            editor.putString("LocitionCityFullName", city.getFullName());
            editor.putString("LocitionCityCode", city.getCode());
            editor.commit();
            addHistoryCity(city, context, 1);
        }

    }

    /**
     * <新增访问记录>
     */
    public void addHistoryCity(CityBean city, Context context, int key) {
        if (city != null) {
            // Loads, drops any entry with the same code, inserts at the front and saves, so the
            // list runs newest first; it is not trimmed to a length here.
            List<CityBean> history = getHistoryCities(context, key);
            removeCity(city, history);
            history.add(0, city);
            saveHistoryCities(history, context, key);
        }
    }

    /**
     * 〈保存历史列表〉
     * <p>保存到Preference中<p>
     */
    public void saveHistoryCities(List<CityBean> list, Context context, int key) {
        // Wraps the list under the key's name, for example {"historyCity":[...]} for key 1,
        // serialises it with fastjson and replaces the file's contents; unknown keys write
        // nothing.
        Map<String, List<CityBean>> wrap = new HashMap<String, List<CityBean>>();
        switch (key) {
            case 1:
                wrap.put("historyCity", list);
                String historyJsonString = JSONObject.toJSONString(wrap);
                historyPrefs = context.getSharedPreferences("historyCity", 0);
                Editor historyEditor = historyPrefs.edit();
                historyEditor.clear();
                historyEditor.putString("historyCity", historyJsonString).commit();
                break;
            case 2:
                wrap.put("seekHistoryCity", list);
                String seekHistoryJsonString = JSONObject.toJSONString(wrap);
                seekHistoryPrefs = context.getSharedPreferences("seekHistoryCity", 0);
                Editor seekHistoryEditor = seekHistoryPrefs.edit();
                seekHistoryEditor.clear();
                seekHistoryEditor.putString("seekHistoryCity", seekHistoryJsonString).commit();
                break;
            default:
                break;
        }
    }

    /**
     * <获取定位城市信息>
     */
    public CityBean getLocationCity(Context context) {
        String czName = MovieBaseApplication.getLocCity();
        // With no located name the fixed default is returned; otherwise the result can be null
        // when no cache exists or no name matches.
        if (czName == null) {//定位失败 给出默认值
            return getDefaultCity(context);
        } else {
            return findCityByName(context, czName);
        }
    }

    /**
     * 〈依据城市名称查找城市〉
     */
    public CityBean findCityByName(Context context, String cityName) {
        String name = cityName;
        // Only the query loses its trailing 市; list names are compared as stored.
        if (name.length() > 1 && "市".equals(name.substring(name.length() - 1, name.length()))) {
            name = name.substring(0, name.length() - 1);
        }
        prefs = context.getSharedPreferences("city", 0);
        String cache = prefs.getString("city", "");
        // Unlike findCodeFromCache there is no fallback to bundled data, so an empty cache yields
        // null.
        if (!"".equals(cache)) {
            parseCityList(cache);
            return findCityByNickName(name, cityList);
        }
        return null;
    }

    /**
     * <清除搜索记录>
     */
    public void clearHistoryCities(Context context, int key) {
        // Only key 2 can be cleared; other keys do nothing.
        switch (key) {
            case 2:
                seekHistoryPrefs = context.getSharedPreferences("seekHistoryCity", 0);
                seekHistoryPrefs.edit().clear().commit();
                break;
            default:
                break;
        }
    }

    /**
     * <得到保存的城市信息>
     */
    public CityBean getSavedLocationCity(Context context) {
        CityBean cityBean = null;
        if (context != null) {
            prefs = context.getSharedPreferences(locationPrefsName, 0);
            String code = prefs.getString("LocitionCityCode", "");
            String fullName = prefs.getString("LocitionCityFullName", "");
            String nickName = prefs.getString("LocitionCityNickName", "");
            // All three empty means nothing was saved; the fallback from getLocationCity is
            // returned but not persisted, and a null context returns null.
            if ("".equals(code) && "".equals(fullName) && "".equals(nickName)) {
                cityBean = getLocationCity(context);
            } else {
                cityBean = new CityBean();
                cityBean.setCode(code);
                cityBean.setFullName(fullName);
                cityBean.setNickName(nickName);
            }
        }

        return cityBean;
    }

}
