package com.selneren.framework;

import android.content.Intent;
import android.view.View;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.util.AppUtils;
import com.selneren.framework.splash.VideoviewActivity;

/**
 * Single handler for every clickable view on the settings screen, dispatching on the view id.
 */
class SetupActivity$MyNoDoubleClick extends NoDoubleClickListener {
    final SetupActivity this$0;

    SetupActivity$MyNoDoubleClick(SetupActivity setupactivity) {
        this$0 = setupactivity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        switch (view.getId()) {
            case R.id.img_left_btn: {
                this$0.back();
                break;
            }
            case R.id.lineLay_clean_cache: {
                // 缓存为空时不再清除
            	String SZ = this$0.txt_cache_count.getText().toString();
            	// This compares the label text, so the skip happens only when the label reads
            	// exactly "0.00M". Any other text starts a clear attempt.
            	if ("0.00M".equals(SZ)) {
            		this$0.showToast(this$0.getResources().getString(R.string.setup_clear));
            		break;
            	}
            	
                // The label takes the text delAllData reads after the attempt, even if clearing
                // failed.
                this$0.txt_cache_count.setText(this$0.delAllData());
                break;
            }
            case R.id.lineLay_about_us: {
            	this$0.startActivity(new Intent(this$0, AboutmeActivity.class));
            	break;
            }
            case R.id.lineLay_feedback: {
                this$0.startActivity(new Intent(this$0, UserFeedBackActivity.class));
                break;
            }
            case R.id.ll_chanpinjieshao: {
                Intent intent_product = new Intent(this$0, VideoviewActivity.class);
                // The "tag" extra tells VideoviewActivity it was opened from this screen.
                intent_product.putExtra("tag", "SetupActivity");
                this$0.startActivity(intent_product);
                break;
            }
            case R.id.btn_unlogin: {
                String title = this$0.getResources().getString(R.string.alarm_info_logout_prompt);
                String message = this$0.getResources().getString(R.string.alarm_info_logout);
                String confirm = this$0.getResources().getString(R.string.confirm);
                String cancel = this$0.getResources().getString(R.string.cancel);
                // The cancel text labels the negative button and the confirm text the positive
                // one; logout runs only through the positive button.
                this$0.showDailog(0, title, message, cancel, confirm, new SetupActivity$MyNoDoubleClick$1(this));
                break;
            }
            case R.id.lineLay_setup_information: {
                this$0.startActivity(new Intent(this$0, MyMessageActivity.class));
                break;
            }
            case R.id.linearLaySetupPraise:
                String mApkPackageName = this$0.getPackageName();
                final Intent intent = AppUtils.buildMarketIntent(this$0, mApkPackageName);
                AppUtils.isIntentUnresolvable(this$0, intent);
                // The market intent is started only when something resolves it, so startActivity
                // cannot throw ActivityNotFoundException on a device without a store app.
                if (!AppUtils.isIntentUnresolvable(this$0, intent)) {
                    this$0.startActivity(intent);
                }
                break;
        }
    }
}
