/*
 * Click listener shared by the login screen's four clickable views, choosing an action from the
 * clicked view's id. It uses the activity's package-private fields and methods, so it must stay in
 * this package. The login button needs j.d to accept the mobile text and checkPassword to pass
 * before login runs. The forgot-password and register links start pages tagged with the activity's
 * class name. The jump button marks the user logged out and broadcasts "jump_to_firstpage".
 */
package com.selneren.framework;

import android.content.Intent;
import android.view.View;

import cn.trinea.android.common.util.j;

import com.dev.listener.NoDoubleClickListener;
import com.selneren.util.AppConfig;
import com.selneren.util.PageType;

class MyOnclink extends NoDoubleClickListener {
	final LoginNewActivity activity;

	MyOnclink(LoginNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNoDoubleClick(View v) {
		switch (v.getId()) {
		// 登录按钮
		case R.id.btnLogin:
			// 判断账号
			if (!j.d(activity.editLoginMobile
					.getText().toString())) {
				activity.showToast("请输入有效的手机号码");
				break;
			}

			// 判断密码
			if (!activity.checkPassword(activity.editLoginPwd, "密码")) {
				break;
			}
			activity.login();
			break;
		case R.id.btnLoginForgetPwd:
			Intent intent = new Intent(activity, ForgetPwdActivity.class);
			intent.putExtra("tag", activity.getClass().getName());
			intent.putExtra("fromact",activity.mFromAct);
			activity.startActivity(intent);
			// 忘记密码
			break;
		case R.id.txtLoginRegister:
			// 注册
			Intent register = new Intent(activity,
					RegisterActivity.class);
			register.putExtra("tag", activity.getClass().getName());
			activity.startActivity(register);
			break;
		case R.id.btnJumpRegister:
			AppConfig.movieType = PageType.DianYing;
			AppConfig.loginState.setLogin(false);
			Intent intent1 = new Intent();
			intent1.setAction("jump_to_firstpage");
			activity.sendBroadcast(intent1);

		default:
			break;
		}
	}
}
