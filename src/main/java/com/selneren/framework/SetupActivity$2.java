package com.selneren.framework;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.selneren.util.AppConfig;
import com.selneren.util.KeyCache;
import com.selneren.framework.authorize.AuthorizeUtil;

import java.util.HashMap;

class SetupActivity$2 implements HttpCallback {
    final SetupActivity this$0;

    SetupActivity$2(SetupActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onFailure(VolleyError error) {
        // On failure no session state is touched. The user stays logged in and only the message is
        // shown.
        this$0.showToast(error.getMessage());
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void onSuccess(String s) {
        DialogUtil.dismissProgressDialog();
        AppConfig.logout();
        // Local session state is cleared before CANCLE_BROADCAST is sent, so receivers already see
        // the logged-out state.
        KeyCache.cache = null;
        Intent intent = new Intent();
        intent.setAction("CANCLE_BROADCAST");
        this$0.sendBroadcast(intent);
        // 清除第三方登录缓存
        if (MovieBaseApplication.SHARE_MEDIA_MEDIA != null) {
            AuthorizeUtil.clearSharedPreferVal(this$0.getApplicationContext());
            MovieBaseApplication.SHARE_MEDIA_NAME = null;
            MovieBaseApplication.clearShareLoginName();
        }
        // 保存用户信息
        HashMap<String, String> hashmap = new HashMap<String, String>();
        // The relogin key and the record flag are reset before leaving the screen.
        hashmap.put("reloginKey", "");
        hashmap.put("record", "false");
        AppConfig.savePrefs(this$0, hashmap);
        this$0.back();
    }
}
