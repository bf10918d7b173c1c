/*
 * Receives the reply to the setUserInfo request posted by saveUserInfo, together with the image
 * uri that was sent. On success it parses the reply, puts that uri back on the returned user so
 * initdata can decode the picture locally, and makes the returned user the current one.
 */
package com.selneren.framework;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.selneren.util.AppConfig;
import com.selneren.jsonbean.ResponseBean;

class SaveUserInfoCallback implements HttpCallback {
    final UserInfoEditorActivity activity;
    private final String imageuri;

    SaveUserInfoCallback(UserInfoEditorActivity activity, String imageuri) {
        this.activity = activity;
        this.imageuri = imageuri;
    }

    @Override
    public void onFailure(VolleyError error) {
        k.a(activity, "保存失败");
    }

    @Override
    public void onSuccess(String t) {
        ResponseBean bean = JsonParser.parse(t, ResponseBean.class);
        if (imageuri != null && bean.getSetUserInfo() != null) {
            bean.getSetUserInfo().setHeadimg_uri(imageuri);
        }

        // The returned user object is passed on as it is, even when the reply holds none.
        AppConfig.setCurrentUser(bean.getSetUserInfo());
        k.a(activity, "保存成功");

    }
}
