package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.framework.share.PlatConstant;
import com.selneren.framework.share.ShareContentBean;
import com.selneren.framework.share.ShareContentUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Share board opened with the answer of a share request: the extras "title", "content", "image"
 * (a URL) and "share_url" go to the platform chosen, then the board closes. A page's share passes
 * "SHARE_type_arr", and then only the platforms named there ("share_weixin", "share_pengyouquan",
 * "share_weibo", "share_qq") are offered.
 */
public class ShareAlertActivity extends MovieBaseActivity {

	private ShareContentBean shareContentBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_alert);

		Intent intent = getIntent();
		shareContentBean = new ShareContentBean();
		shareContentBean.setTitle(intent.getStringExtra("title"));
		shareContentBean.setContent(intent.getStringExtra("content"));
		shareContentBean.setImage(intent.getStringExtra("image"));
		shareContentBean.setTargetURL(intent.getStringExtra("share_url"));

		String[] shareTypes = intent.getStringArrayExtra("SHARE_type_arr");
		List<String> offered = shareTypes == null ? null : Arrays.asList(shareTypes);
		initPlatform(R.id.linearLayWeiXin, "share_weixin", PlatConstant.PLAT_FORM.WEIXIN, offered);
		initPlatform(R.id.linearLayPenYou, "share_pengyouquan", PlatConstant.PLAT_FORM.WEIXIN_CIRCLE, offered);
		initPlatform(R.id.linearLayWeiBo, "share_weibo", PlatConstant.PLAT_FORM.SINA, offered);
		initPlatform(R.id.linearLayQQ, "share_qq", PlatConstant.PLAT_FORM.QQ, offered);

		findViewById(R.id.linearLayCancel).setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Hides the platform's row when the page names platforms and not this one; a tap shares to it.
	 */
	private void initPlatform(int rowId, String shareType, final int platform, List<String> offered) {
		View row = findViewById(rowId);
		if (offered != null && !offered.contains(shareType)) {
			row.setVisibility(View.GONE);
			return;
		}
		row.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				ShareContentUtil.getShareContent().shareContentByFlatForm(ShareAlertActivity.this, platform,
						shareContentBean);
				finish();
			}
		});
	}
}
