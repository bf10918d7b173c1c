/*
 * Runs the second step of a password reset: the user types a new password twice, and the app sends
 * it with the phone, operateId and captcha that the first step passed in the launching Intent. A
 * successful reply is parsed for a uid, whose encrypted form is saved as a relogin key when a
 * current user exists. The activity then closes the first step through the shared
 * MovieBaseApplication.mForgetPage. Depending on the "fromact" extra, it closes or refreshes other
 * registered pages before finishing itself. A look button switches both fields between masked and
 * plain text.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.controls.ClearEditText;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.util.AppConfig;
import com.selneren.util.KeyCache;
import com.selneren.util.TripleDesCipher;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ReqAttentionFilmIds;
import com.selneren.jsonbean.apis.User;

import java.util.HashMap;

public class ForgetPwd2Activity extends com.selneren.framework.MovieBaseActivity {

	/**
	 * One listener instance serves the back, reset and look buttons; NoDoubleClickListener routes
	 * clicks to onNoDoubleClick.
	 */
	private MyOnclink myOnclink = new MyOnclink();
	private RelativeLayout forget_title;
	private TextView txtTitle;
	private ImageView txtTitleLeft;
	private Button btnResetPwd;
	ClearEditText editForgetNewPwd;
	ClearEditText editForgetIspwd;
	ImageView imgLookPwd;

	/**
	 * True while both fields are masked, so the next look click reveals them; it is flipped after
	 * every toggle.
	 */
	boolean isLook = true;
	private String tag;
	/**
	 * Compared later against "loadingpage", "useredit" and "tabmain"; a null or empty value takes
	 * a branch of its own.
	 */
	String mFromAct; // 从哪个页面过来的
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_forgetpwd2);
		initView();

		try {
			// Read after initView; none of the views set up there depend on these extras.
			tag = getIntent().getStringExtra("tag");
			mFromAct = getIntent().getStringExtra("fromact");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void initView() {

		forget_title = (RelativeLayout) findViewById(R.id.forget_title);
		txtTitle = (TextView) findViewById(R.id.txt_title);
		txtTitleLeft = (ImageView) findViewById(R.id.txt_title_left);
		editForgetNewPwd = (ClearEditText) findViewById(R.id.edit_forget_new_pwd);
		editForgetIspwd = (ClearEditText) findViewById(R.id.edit_forget_again_pwd);
		btnResetPwd = (Button) findViewById(R.id.btn_resetpwd);
		imgLookPwd = (ImageView) findViewById(R.id.img_lookforgetpwd);

		txtTitleLeft.setOnClickListener(myOnclink);
		btnResetPwd.setOnClickListener(myOnclink);
		imgLookPwd.setOnClickListener(myOnclink);

		txtTitle.setText("设置新密码");
		txtTitleLeft.setImageResource(R.drawable.app_back_icon);

		// setOnOutFocusChangeListener belongs to ClearEditText; the icon is looked up again on
		// every focus change and switched between highlighted and plain.
		editForgetIspwd.setOnOutFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				ImageView img = (ImageView) findViewById(R.id.img_lockagain);
				if (hasFocus) {
					img.setImageResource(R.drawable.login_lock_h);
				} else {
					img.setImageResource(R.drawable.login_lock);
				}

			}
		});

		editForgetNewPwd.setOnOutFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				ImageView img = (ImageView) findViewById(R.id.img_reg_mobile);
				if (hasFocus) {
					img.setImageResource(R.drawable.login_lock_h);
				} else {
					img.setImageResource(R.drawable.login_lock);
				}

			}
		});
	}

	class MyOnclink extends NoDoubleClickListener {
		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.txt_title_left:
				back();
				break;
			case R.id.btn_resetpwd:

				// Only the new password is length-checked; the confirm field just has to equal it,
				// which makes it pass the same rule.
				if (checkPassword(editForgetNewPwd, "密码")) {

					if (editForgetNewPwd.getText().toString()
							.equals(editForgetIspwd.getText().toString())) {

						btn_resetpwd();
					} else {

						showToast("两次密码输入不一致");
					}
				}

				break;
			case R.id.img_lookforgetpwd:
				// Reveal both fields with HideReturnsTransformationMethod, or mask them again with
				// PasswordTransformationMethod, and swap the eye icon to match.
				if (isLook){
					editForgetNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					editForgetIspwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					imgLookPwd.setImageResource(R.drawable.login_look_icon_h);
				}
				else{
					editForgetNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
					editForgetIspwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
					imgLookPwd.setImageResource(R.drawable.login_look_icon);
				}
				isLook=!isLook;
				editForgetNewPwd.postInvalidate();
				// Changing the transformation can move the caret, so it is put back after the last
				// character, but only in the new password field.
				Editable eText = editForgetNewPwd.getText();
				// 设置光标
				if (eText instanceof Spannable) {
					Spannable spanText = (Spannable) eText;
					Selection.setSelection(spanText, eText.length());
				}
				break;
			default:
				break;
			}
		}
	}

	final boolean checkPassword(TextView editView, String msg) {
		String password = editView.getText().toString();
		// getText().toString() yields a string, so the null guard only matters for other TextView
		// subclasses.
		int length = (password != null) ? password.length() : 0;
		boolean boolValue = false;
		// Accepted lengths are 6 through 16 inclusive. For example, 5 or 17 characters show the
		// toast and return false, while 16 returns true. Both failure branches show the same
		// message.
		if (length < 1) {
			showToast(msg + "为6-14位字母、数字或下划线");
		} else if (length < 6 || length > 16) {
			showToast(msg + "为6-14位字母、数字或下划线");
		} else {
			boolValue = true;
		}
		return boolValue;
	}

	// 重置密码
	public void btn_resetpwd() {
		// These extras come from ForgetPwdActivity.verify; only the password is taken from this
		// screen.
		final String phone = getIntent().getStringExtra("phone");
		final String operateId = getIntent().getStringExtra("operateId");
		String captcha = getIntent().getStringExtra("captcha");

		User user = new User();
		user.setPhone(phone);
		user.setOperateId(operateId);
		user.setCaptcha(captcha);
		user.setPassword(editForgetNewPwd.getText().toString());
		RequestBean requestBean = new RequestBean();
		requestBean.setResetPassword(user);
		
		// The loading dialog is hidden in both callbacks, so each request has a matching hide.
		DialogUtil.showLoading(this);
		MovieBaseApplication.getWebHttpSevice().request("http://app.example/api3/android", "resetPassword",
				requestBean, new HttpCallback() {

					@Override
					public void onFailure(VolleyError arg) {
						
						DialogUtil.hideLoading();
						showToast(arg.getMessage());
					}

					@Override
					public void onSuccess(String result) {
						DialogUtil.hideLoading();
						// Dismiss the keyboard from both fields before this screen goes away.
						InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(editForgetNewPwd.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(editForgetIspwd.getWindowToken(), 0);
						
						ResponseBean responseBean = JsonParser.fromJson(result,
								ResponseBean.class);
						
						// Whether a current user exists decides several later steps: login state,
						// saving prefs, and which pages are opened or closed.
						User user=AppConfig.getCurrentUser();
				        if(user!=null){
				        	
				        	AppConfig.loginState.setLogin(true);

				        }
				        
				        HashMap<String, String> paramMap = new HashMap<String, String>();
						paramMap.put("phone", phone);
						// The reply must carry a resetPassword object with a uid; its encrypted
						// form is stored as the relogin key.
						paramMap.put("reloginKey", TripleDesCipher
								.encryptQuietly(responseBean.getResetPassword()
										.getUid()));
						paramMap.put("login_type", "phone");
						paramMap.put("record", "true");

						// The map is built either way, but prefs are written only for a logged-in
						// user.
						if (user != null) {
							AppConfig.savePrefs(ForgetPwd2Activity.this, paramMap);
						}
				        
						// mForgetPage is set by the first step's onCreate; calling onExit finishes
						// it so back does not return to the captcha screen.
						if(MovieBaseApplication.mForgetPage!=null){
							MovieBaseApplication.mForgetPage.onExit();
						}
						
						// For "loadingpage", the tab screen opens and the login and video pages
						// close only when a user exists, while the new-login page closes either
						// way. "useredit" does nothing extra. "tabmain" closes the new-login page
						// and refreshes views for a user. Any other non-empty value only refreshes
						// the tab.
						if (mFromAct != null && !"".equals(mFromAct)) {
			
							if (mFromAct.equals("loadingpage")) {
								
								if (user != null) {
									Intent intent = new Intent(ForgetPwd2Activity.this,TabMainActivity.class);
									startActivity(intent);
								}
								if(MovieBaseApplication.mLoginNewPage!=null){
									MovieBaseApplication.mLoginNewPage.onExit();
								}
								
								if (user != null) {
									if(MovieBaseApplication.mLoginPage!=null){
										MovieBaseApplication.mLoginPage.onExit();
									}
									if(MovieBaseApplication.mVideoPage!=null){
										MovieBaseApplication.mVideoPage.onExit();
									}
								}
								
							} else if (mFromAct.equals("useredit")) {
							} else if (mFromAct.equals("tabmain")) {
								if(MovieBaseApplication.mLoginNewPage!=null){
									MovieBaseApplication.mLoginNewPage.onExit();
								}
								if (user != null) {
									if(MovieBaseApplication.mLoginRefreshPage!=null){
										MovieBaseApplication.mLoginRefreshPage.onRefresh();
									}
									
									if(MovieBaseApplication.mTabBackContext!=null){
										MovieBaseApplication.mTabBackContext.refreshTab();
									}
								}
							} else {
								if(MovieBaseApplication.mTabBackContext!=null){
									MovieBaseApplication.mTabBackContext.refreshTab();
								}
							}
						} else {
							// With no origin given, the new-login page is closed, and the login
							// and video pages are closed only for a logged-in user.
							if(MovieBaseApplication.mLoginNewPage!=null){
								MovieBaseApplication.mLoginNewPage.onExit();
							}
							
							if (user != null) {
								if(MovieBaseApplication.mLoginPage!=null){
									MovieBaseApplication.mLoginPage.onExit();
								}
								if(MovieBaseApplication.mVideoPage!=null){
									MovieBaseApplication.mVideoPage.onExit();
								}
								
							}
						}
						
						// Reached in every branch, so this screen always closes after a successful
						// reset.
						finish();

					}
				});
	}

	/**
	 * Sends an empty ReqAttentionFilmIds request. On success it adds the returned ids to KeyCache,
	 * opens UserInfoEditorActivity and goes back.
	 */
	public void getAtention() {

		ReqAttentionFilmIds reqAttentionFilmIds = new ReqAttentionFilmIds();

		RequestBean requestBean = new RequestBean();
		requestBean.setAttentionFilmIds(reqAttentionFilmIds);

		MovieBaseApplication.getWebHttpSevice().request("http://app.example/api3/android",
				"attentionFilmIds", requestBean, new HttpCallback() {

					@Override
					public void onFailure(VolleyError arg) {
						DialogUtil.hideLoading();
						showToast(arg.getMessage());
					}

					@Override
					public void onSuccess(String result) {
						DialogUtil.hideLoading();

						ResponseBean responseBean = JsonParser.fromJson(result,
								ResponseBean.class);

						KeyCache.addKeys(responseBean.getAttentionFilmIds());


						Intent intent = new Intent(ForgetPwd2Activity.this,UserInfoEditorActivity.class);
						// CLEAR_TOP drops any activities above an existing UserInfoEditorActivity
						// in the task instead of stacking a new copy.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP	| Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
						back();
					}
				});
	}


}
