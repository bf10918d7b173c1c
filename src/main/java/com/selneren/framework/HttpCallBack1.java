package com.selneren.framework;

import cn.trinea.android.common.util.k;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;

import java.lang.reflect.ParameterizedType;

/**
 * An HttpCallback that parses the whole reply into a T (the type argument of the subclass): an
 * empty reply goes to emptyData, a reply that doesn't parse and a failed request to onError.
 * silent is the caller's: a request made without showing progress, whose failure is not shown
 * either; otherwise the failure's message (ApiRequester's, e.g. no connection) shows as a toast.
 */
public abstract class HttpCallBack1<T> implements HttpCallback {

	protected final boolean silent;

	public HttpCallBack1(boolean silent) {
		this.silent = silent;
	}

	@Override
	public void onSuccess(String result) {
		T data;
		try {
			JSONObject reply = JSON.parseObject(result);
			if (reply == null || reply.isEmpty()) {
				emptyData();
				return;
			}
			data = reply.toJavaObject(((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
		} catch (RuntimeException e) {
			onError(e);
			return;
		}
		onFinish(data);
	}

	@Override
	public void onFailure(VolleyError error) {
		if (!silent) {
			k.a(MovieBaseApplication.app, error.getMessage());
		}
		onError(error);
	}

	public abstract void onFinish(T t);

	public abstract void onError(Exception e);

	public abstract void emptyData();
}
