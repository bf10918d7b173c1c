/*
 * Keeps a recent list of announcements in a private SharedPreferences file through one shared
 * instance. save turns the list into fastjson text of a map whose single key is announce and
 * stores that text under the same key. getAnnounces parses it back into ResponseBean and takes its
 * announce list. add and remove each load the list, change it and save it again, so every change
 * rewrites the whole list.
 */
package com.selneren.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.dev.util.JsonParser;
import com.selneren.bean.Announce;
import com.selneren.jsonbean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnounceRecordCache {
    private static AnnounceRecordCache instance = null;
    private Context context;
    private SharedPreferences preferences;
    private final String prefsName = "shared_LookingRecord";
    private final String announceKey = "announce";

    private AnnounceRecordCache(Context context) {
        this.context = context;
        preferences = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context is kept for the life of the process. Later calls return the same
     * instance and ignore their argument.
     */
    public static AnnounceRecordCache getInstance(Context context) {
        if (instance == null) {
            synchronized (AnnounceRecordCache.class) {
                if (instance == null) {
                    instance = new AnnounceRecordCache(context);
                }
            }
        }
        return instance;
    }

    // 清空缓存
    public void clear3() {
        preferences.edit().clear().commit();

    }

    public void add(Announce announce) {
        if (announce != null) {

        } else {
            return;
        }
        String id = announce.getId();
        List<Announce> list = getAnnounces();
        int len = list.size();
        for (int i = 0; i < len; i++) {
            if (id.equals(list.get(i).getId())) {
                return;
            }
        }
        // New entries go to the front, and an id already present leaves the list untouched.
        // Trimming starts only above 30 and cuts the list to 29. With 30 stored, one more makes 31
        // and the two oldest are dropped; with 29 stored, one more makes 30 and nothing is
        // dropped.
        list.add(0, announce);
        if (list.size() > 30) {
            while (list.size() > 29) {
                list.remove(list.size() - 1);
            }
        }
        save(list);
    }

    public void save(List<Announce> list) {
        if (list != null) {
        } else {
            return;
        }
        Map map = new HashMap();
        map.put(announceKey, list);
        String resultStr = JSONObject.toJSONString(map);
        SharedPreferences.Editor editor = preferences.edit();
        // clear empties every key in this preferences file, not just announce, before the new
        // string is written. commit writes synchronously.
        editor.clear();// 清空
        editor.putString(announceKey, resultStr).commit();
    }

    public List<Announce> getAnnounces() {
        List<Announce> list = new ArrayList<Announce>();
        String s = preferences.getString(announceKey, "");
        if (!"".equals(s)) {
            ResponseBean responseBean = JsonParser.parse(s,
                    ResponseBean.class);
            list = responseBean.getAnnounce();
        }
        return list;
    }

    public void remove(Announce record) {
        List<Announce> list = getAnnounces();
        if (record == null || list.size() < 1) {
            return;
        }
        String id = record.getId();
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getId())) {
                // Only the first matching id is removed and saved. If no id matches, nothing is
                // written.
                list.remove(i);
                save(list);
                break;
            }
        }
    }

}
