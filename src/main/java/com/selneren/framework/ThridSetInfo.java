/*
 * Shows a screen for entering a mobile number. Input drops single-space entries and stops at 11
 * characters. On the submit button, the text goes to setInfo when j.d returns true; otherwise a
 * toast asks for a valid number. Both buttons share one NoDoubleClickListener that dispatches by
 * view id.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.trinea.android.common.util.j;

import com.dev.listener.NoDoubleClickListener;

public class ThridSetInfo extends MovieActivity {

	private ImageView title_left_btn;
	private TextView title_tv;
	private ImageView iv_setinfo_headimg;
	private Button btn_setinfo;
	/**
	 * Package-private so MyOnclink reads the input through its activity reference.
	 */
	EditText et_setinfo_mobile;

	private MyOnclink myOnclink = new MyOnclink(this);

	public void initview() {
		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		title_tv = (TextView) findViewById(R.id.title_tv);
		iv_setinfo_headimg = (ImageView) findViewById(R.id.iv_setinfo_headimg);
		et_setinfo_mobile = (EditText) findViewById(R.id.et_setinfo_mobile);
		btn_setinfo = (Button) findViewById(R.id.btn_setinfo);

		title_left_btn.setImageResource(R.drawable.title_back_image_clickselect);
		title_tv.setText("设置手机号码");
		// 监听空格
		// 监听长度
		et_setinfo_mobile.setFilters(new InputFilter[] { new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				if (source.equals(" "))
					return "";
				return null;
			}
		}, new InputFilter.LengthFilter(11) });

		title_left_btn.setOnClickListener(myOnclink);
		btn_setinfo.setOnClickListener(myOnclink);
	}

	public void setInfo(final String phone) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setinfo);
		initview();

	}

	/**
	 * Holds the activity and dispatches clicks by view id; ids other than the two buttons are
	 * ignored.
	 */
	class MyOnclink extends NoDoubleClickListener {
		private final ThridSetInfo activity;

		MyOnclink(ThridSetInfo thridSetInfo) {
			this.activity = thridSetInfo;
		}

		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {

			case R.id.title_left_btn:
				activity.back();
				break;
			case R.id.btn_setinfo:
				String phone = activity.et_setinfo_mobile.getText().toString();
				if (j.d(phone)) {
					activity.setInfo(phone);
				} else {
					activity.showToast("请输入有效的手机号码");
				}
				break;
			}
		}
	}

}
