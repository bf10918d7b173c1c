/*
 * Collects the profile details asked for after sign-up: nickname, sex, avatar photo and city. It
 * sends them as one setUserInfo request and, on success, marks the user as logged in, stores the
 * returned user, broadcasts EDIT_BROADCAST and finishes. The avatar comes back from
 * TakePhotoActivity and the city from CitySelectMActivity through onActivityResult, which fill the
 * imageuri, bitmap and address fields that btn_register later reads. The "tag" extra names the
 * screen that opened this one; when it is LoginActivity, that screen is closed on success or on
 * skip.
 */
package com.selneren.framework;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.UIActivity.TakePhotoActivity;
import com.dev.controls.ClearEditText;
import com.dev.listener.NoDoubleClickListener;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.CityBean;
import com.selneren.city.CitySelectMActivity;
import com.selneren.city.CityManager;
import com.selneren.controls.RoundImageView;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.User;
import com.selneren.util.AppConfig;
import com.selneren.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/*
 * 注册完善资料
 */
public class Register2Activity extends MovieBaseActivity {
	// 大区域控件
	private ImageView imgBack;
	private TextView txtJump;
	// 昵称
	ClearEditText editName;
	// 性别
	// 男女图片显示是否选中
	ImageView imgBoyischecked, imgGirlischecked;
	/**
	 * Sex code sent to the server: "1" is the default and is set by the boy checkbox, "2" is set
	 * by the girl checkbox.
	 */
	String sex = "1";// 1,2
	// 头像
	RoundImageView imgHeadIcon;
	/**
	 * Stays empty until a photo result arrives. While it is empty, switching sex also swaps the
	 * placeholder avatar.
	 */
	String imageuri = "";
	/**
	 * Decoded avatar. When it is non-null, btn_register uploads it as Base64 PNG.
	 */
	private Bitmap bitmap;

	// 当前地区
	private TextView txtCurrentAddress;
	private ImageView imgCurrentAddressIcon;

	// 注册完成
	private Button btnRegister;

	// 上个页面
	String tag;

	private MyOnclink myOnclink;
	
	private RadioGroup rgSex;
	private RadioButton rbSexBoy,rbSexGirl;

	// 构造函数
	public Register2Activity() {
		// Created in the constructor so the listener exists before onCreate calls initView and
		// attaches it to the views.
		myOnclink = new MyOnclink();
	}

	/**
	 * Opens the content URI through the ContentResolver and decodes it. The result is null if the
	 * stream cannot be opened, and also when BitmapFactory cannot decode the data.
	 */
	private Bitmap decodeUriAsBitmap(Uri uri) {
		Bitmap bitmap = null;
		InputStream in = null;
		try {
			in = getContentResolver().openInputStream(uri);
			bitmap = BitmapFactory.decodeStream(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on both the success and the failure path, so the stream is always released.
			AppUtils.closeQuietly(in);
		}
		return bitmap;
	}

	/*
	 * 点击注册按钮
	 */
	void btn_register() {
		DialogUtil.showLoading(this);

		// The outer User only wraps the new profile, which becomes the setUserInfo payload.
		User user = new User();

		// 上传新的用户信息
		User usernew = new User();

		if (null != bitmap && !"".equals(bitmap)) {
			// The photo is sent only when one was picked; otherwise the request carries no
			// headimg.
			usernew.setHeadimg(getBitmapStrBase64(bitmap));
		}
		if (null != editName.getText().toString()
				&& !"".equals(editName.getText().toString())) {
			// An empty nickname is left unset rather than sent as "".
			usernew.setNickname(editName.getText().toString());
		}

		// City and sex are always sent. City is whatever the address label shows, whether it came
		// from the saved location or from a picked city.
		usernew.setCity(txtCurrentAddress.getText().toString());
		usernew.setSex(sex);

		user.setUser(usernew);
		RequestBean requestBean = new RequestBean();
		requestBean.setSetUserInfo(user);
		MovieBaseApplication
				.getWebHttpSevice()
				.request("https://movie.example/api3/android", "setUserInfo", requestBean,
						new HttpCallback() {
							@Override
							public void onFailure(VolleyError error) {
								showToast(error.getMessage());
								DialogUtil.hideLoading();
							}

							@Override
							public void onSuccess(String json) {
								ResponseBean responseBean = JsonParser.parse(
										json,
										ResponseBean.class);
								// A response that is missing or lacks setUserInfo only clears the
								// loading dialog, so the user stays on this screen and can retry.
								if (null == responseBean
										|| null == responseBean.getSetUserInfo()) {
									DialogUtil.hideLoading();
									return;
								}
								
								// 如果登陆页过来就关闭登陆界面
								if (LoginActivity.class.getName()
										.equals(tag)) {
									LoginActivity.finshact();
								}
								// 修改当前用户登陆信息
								AppConfig.loginState
										.setLogin(true);
								// 当前用户赋值
								responseBean.getSetUserInfo()
										.setHeadimg_uri(imageuri);
								// The server's user record is stored with the local photo URI
								// attached, so the avatar can be shown without fetching it again.
								AppConfig
										.setCurrentUser(responseBean
												.getSetUserInfo());
								// 注册成功发送广播
								Intent intent = new Intent();
								intent.setAction("EDIT_BROADCAST");
								sendBroadcast(intent);
								Register2Activity.this.finish();
								// 隐藏加载页面
								DialogUtil.hideLoading();
							}
						});
	}

	/**
	 * 
	 * 初始化view控件
	 * 
	 */
	public void initView() {

		// txt_jump
		txtJump = (TextView) this.findViewById(R.id.txt_jump);
		txtJump.setOnClickListener(myOnclink);

		// img_back
		imgBack = (ImageView) this.findViewById(R.id.img_back);
		imgBack.setOnClickListener(myOnclink);
		imgBack.setImageResource(R.drawable.back);

		// 头像
		imgHeadIcon = (RoundImageView) this.findViewById(R.id.img_headIcon);
		imgHeadIcon.setOnClickListener(myOnclink);

		// 是否选中
		// 男女
		imgBoyischecked = (ImageView) this.findViewById(R.id.img_boyischecked);
		imgGirlischecked = (ImageView) this
				.findViewById(R.id.img_Girlischecked);
		imgBoyischecked.setOnClickListener(myOnclink);
		imgGirlischecked.setOnClickListener(myOnclink);

		// 昵称
		editName = (ClearEditText) this.findViewById(R.id.edit_name);
		
		//性别
		rgSex = (RadioGroup) findViewById(R.id.rg_sex);
		rgSex.setOnClickListener(myOnclink);
		rbSexBoy = (RadioButton) findViewById(R.id.rb_1);
		rbSexGirl = (RadioButton) findViewById(R.id.rb_2);

		// A view holds only one click listener, so these two anonymous listeners replace the
		// myOnclink set on the same checkboxes above.
		imgBoyischecked.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 性别1-2 默认1
				sex = "1";
				imgBoyischecked
						.setImageResource(R.drawable.btn_checkbox_checked);
				imgGirlischecked
						.setImageResource(R.drawable.btn_checkbox_leftcheckbox_up);

				if ("".equals(imageuri)) {
					imgHeadIcon.setImageResource(R.drawable.img_nan);
				}
			}
		});

		imgGirlischecked.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 性别1-2 默认1
				sex = "2";
				imgBoyischecked
						.setImageResource(R.drawable.btn_checkbox_leftcheckbox);
				imgGirlischecked
						.setImageResource(R.drawable.btn_checkbox_checked_up);
				if ("".equals(imageuri)) {
					imgHeadIcon.setImageResource(R.drawable.img_nv);
				}
			}
		});

		// 当前地址
		imgCurrentAddressIcon = (ImageView) this
				.findViewById(R.id.img_currentAddress_icon);
		imgCurrentAddressIcon.setOnClickListener(myOnclink);
		// 注册
		btnRegister = (Button) this.findViewById(R.id.btn_first);
		btnRegister.setOnClickListener(myOnclink);

		// 当前地址
		txtCurrentAddress = (TextView) this
				.findViewById(R.id.txt_currentAddress);

		// 定位城市
		if (null != CityManager.getInstance()
				.getSavedLocationCity(this).getNickName()) {
			// Prefills the city with the saved location's name when it has one; otherwise the
			// label keeps its layout text.
			txtCurrentAddress.setText(CityManager.getInstance()
					.getSavedLocationCity(this).getNickName());
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Branches on resultCode, not requestCode. City results arrive with 30 and photo results
		// with 1000.
		switch (resultCode) {

		case 30:
			// The city picker returns a parcelable CityBean under "city". Only its nickname is
			// shown and later sent.
			CityBean cityBean = data
					.getParcelableExtra("city");
			cityBean.getCode();
			String name = cityBean.getNickName();
			txtCurrentAddress.setText(name);
			break;
		case 1000:// 照相上传头像
			// The photo screen returns the image URI string under "imageUri". It is saved locally,
			// copied onto the current user and decoded for the preview.
			String uri = data.getExtras().getString("imageUri");
			imageuri = uri;
			AppConfig.getCurrentUser().setHeadimg_uri(uri);
			bitmap = decodeUriAsBitmap(Uri.parse(uri));
			imgHeadIcon.setImageBitmap(bitmap);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register2);
		initView();
		try {
			// Read after initView. Its value is compared with LoginActivity's class name on
			// success and on skip.
			tag = getIntent().getStringExtra("tag");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * 
	 * 点击事件
	 * 
	 */
	private class MyOnclink extends NoDoubleClickListener {
		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.img_back:// 回到注册填写一页
				 // Reopens the first registration step before leaving this one.
				 startActivity(new Intent(Register2Activity.this, RegisterActivity.class));
				 back();
				break;
			case R.id.txt_jump:// 跳过
				// Skipping follows the success path without any request: it closes the login
				// screen if it opened this one, marks the user logged in, re-stores the current
				// user as is, broadcasts and finishes.
				if (LoginActivity.class.getName().equals(tag)){
					LoginActivity.finshact();
				}
				// 修改当前用户登陆信息
				AppConfig.loginState.setLogin(true);
				// 当前用户赋值
				AppConfig.setCurrentUser(AppConfig.getCurrentUser());
				// 注册成功发送广播
				Intent intent = new Intent();
				intent.setAction("EDIT_BROADCAST");
				sendBroadcast(intent);
				Register2Activity.this.finish();
				break;
			case R.id.img_headIcon: // 换头像
				// Request code 1. The result is matched by its resultCode 1000 in
				// onActivityResult.
				startActivityForResult(new Intent(Register2Activity.this,
						TakePhotoActivity.class), 1);
				break;
			case R.id.btn_first: // 注册
				// A 15-character nickname, for example, shows the toast and sends nothing. Up to
				// 14 characters passes.
				if (editName.getText().length() > 14) {
					showToast("昵称不能大于14位字符");
					break;
				}
				// 点击注册按钮
				btn_register();
				break;
			case R.id.img_currentAddress_icon: // 当前地址选择
				Intent intent2 = new Intent(Register2Activity.this,
						CitySelectMActivity.class);
				// 传一个定位状态
				intent2.putExtra("reqCode",
						30);
				// Passes reqCode 30 to the picker. The picked city comes back with resultCode 30.
				startActivityForResult(intent2, 20);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Compresses to PNG, a lossless format that ignores the quality of 100. The bytes are then
	 * Base64-encoded with DEFAULT flags, which insert line breaks into the string.
	 */
	public static String getBitmapStrBase64(Bitmap bitmap) {

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
		byte[] b = bos.toByteArray();
		String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);

		return encodedImage;
	}
}
