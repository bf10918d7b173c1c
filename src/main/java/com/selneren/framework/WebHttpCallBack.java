package com.selneren.framework;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * An HttpCallback that hands over the reply already parsed: the reply holds one entry, under the
 * key of the one request sent, and that entry becomes a T (the type argument of the subclass).
 */
public abstract class WebHttpCallBack<T> implements HttpCallback {

	@Override
	public void onSuccess(String result) {
		T data;
		try {
			JSONObject reply = JSON.parseObject(result);
			Object entry = reply.size() == 1 ? reply.values().iterator().next() : reply;
			data = JSON.parseObject(JSON.toJSONString(entry), dataType());
		} catch (RuntimeException e) {
			disposeError(new WebHttpException(e.getMessage()));
			return;
		}
		disposeData(data);
	}

	@Override
	public void onFailure(VolleyError error) {
		disposeError(new WebHttpException(error.getMessage()));
	}

	private Type dataType() {
		return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	protected abstract void disposeData(T t);

	protected abstract void disposeError(WebHttpException error);
}
