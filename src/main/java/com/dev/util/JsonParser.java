/*
 * Turns JSON text into an object of a given class, and any object back into JSON text, all through
 * fastjson.
 */
package com.dev.util;

import com.alibaba.fastjson.JSON;

/**
 * JSON to beans and back, through fastjson.
 */
public class JsonParser {

	public static <T> T parse(String json, Class<T> type) {
		return JSON.parseObject(json, type);
	}

	public static <T> T fromJson(String json, Class<T> type) {
		return parse(json, type);
	}

	public static <T> T parseJson(String json, Class<T> type) {
		return parse(json, type);
	}

	public static String toJson(Object object) {
		return JSON.toJSONString(object);
	}
}
