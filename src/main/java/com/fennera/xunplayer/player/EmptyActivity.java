/*
 * Reads share fields (content, url, title, bitmap and type) from the launching intent, packs them
 * into a ShareContentBean and passes it to the share utility for the platform named by "type".
 * onActivityResult forwards the result to the SSO handler registered for its request code, then
 * closes the activity.
 */
package com.fennera.xunplayer.player;

import android.content.Intent;
import android.os.Bundle;

import com.selneren.framework.MovieBaseActivity;
import com.selneren.framework.authorize.AuthorizeUtil;
import com.selneren.framework.share.PlatConstant;
import com.selneren.framework.share.ShareContentBean;
import com.selneren.framework.share.ShareContentUtil;
import com.umeng.socialize.sso.UMSsoHandler;

public class EmptyActivity extends MovieBaseActivity {

	/**
	 * Platform key from the "type" extra. It is set in onCreate and read again in onResume to
	 * decide whether the activity stays open.
	 */
	private String type;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AuthorizeUtil.getAuthorizeUtil();
		UMSsoHandler ssoHandler = AuthorizeUtil.getUMSocialService().getConfig()
				.getSsoHandler(requestCode);
		// The result is forwarded only when a handler is registered for this request code, but the
		// activity finishes either way.
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		if (intent != null) {
			ShareContentBean scb = new ShareContentBean();
			scb.setContent(intent.getStringExtra("content"));
			scb.setTargetURL(intent.getStringExtra("url"));
			scb.setTitle(intent.getStringExtra("title"));
			scb.setImage(intent.getParcelableExtra("bitmap"));
			type = intent.getStringExtra("type");
			setShare(type, scb);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// For any type other than "Sina", the activity finishes on its first resume, right after
		// onCreate has started the share. A Sina share keeps it alive until onActivityResult
		// closes it.
		if (!type.equals("Sina")) {
			finish();
		}
		super.onResume();
	}

	void setShare(String type, ShareContentBean scb) {
		// Maps "WeiXin" to WEIXIN, "PenYou" to WEIXIN_CIRCLE, "QQ" to QQ and "Sina" to SINA. Any
		// other value starts no share.
		if (type.equals("WeiXin")) {
			ShareContentUtil.getShareContent().shareContentByFlatForm(EmptyActivity.this,
					PlatConstant.PLAT_FORM.WEIXIN, scb);
		} else if (type.equals("PenYou")) {
			ShareContentUtil.getShareContent().shareContentByFlatForm(EmptyActivity.this,
					PlatConstant.PLAT_FORM.WEIXIN_CIRCLE, scb);
		} else if (type.equals("QQ")) {
			ShareContentUtil.getShareContent().shareContentByFlatForm(EmptyActivity.this,
					PlatConstant.PLAT_FORM.QQ, scb);
		} else if (type.equals("Sina")) {
			ShareContentUtil.getShareContent().shareContentByFlatForm(EmptyActivity.this,
					PlatConstant.PLAT_FORM.SINA, scb);
		}
	}

}
