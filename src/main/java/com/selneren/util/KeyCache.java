/*
 * Two shared static string maps. addKeys maps each key to itself, so duplicate keys collapse into
 * one entry, and it recreates cache if it is null.
 */
package com.selneren.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyCache {

    public static Map<String, String> cache = new HashMap<String, String>();
    
    public static Map<String, String>  secondaryCache = new HashMap<String, String>();
    
    public static void addKeys(List<String> keys) {
    	if(cache == null) {
    		cache = new HashMap<String, String>();
    	}
        for(int i = 0; i < keys.size(); i++) {
        	cache.put(keys.get(i), keys.get(i));
        }
    }
}
