/*
 * Shows the user terms. The heading and text come from string resources, and a WebView loads the
 * terms page. The back button goes through MyOnclink, which wraps NoDoubleClickListener so
 * repeated taps are filtered.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dev.imageloader.ImageManager;
import com.dev.listener.NoDoubleClickListener;

/***
 *  用户条款
 *
 */
public class UserDealActivity extends MovieBaseActivity { 
	
	private TextView txt_user_deal;
	private WebView webServiceDeal;
	private ImageView img_left_btn;	
	private TextView txt_left_tv;
	private TextView txt_tv;
	MyOnclink myOnclink = new MyOnclink(this);
	
	/**
	 * Handles only the back button id. Any other view id is ignored.
	 */
	static class MyOnclink extends NoDoubleClickListener
	{
		final UserDealActivity activity;
		MyOnclink(UserDealActivity activity)
		{
			this.activity = activity;
		}
		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.img_left_btn:
				activity.back();
				break;
			}
		}
	}
	
	public void initView(){ 
		txt_tv = (TextView) findViewById(R.id.txt_tv);
		img_left_btn = (ImageView) findViewById(R.id.img_left_btn);
		txt_user_deal = (TextView) findViewById(R.id.txt_user_deal);
		webServiceDeal = (WebView) findViewById(R.id.webServiceDeal);
		txt_user_deal.setText(getResources().getString(R.string.user_deal_text));
		txt_tv.setText(getResources().getString(R.string.user_txt));
		img_left_btn.setImageResource(R.drawable.btn_back_selector);
		
		img_left_btn.setOnClickListener(myOnclink); 
			 
		// The page address is passed through ImageManager.backendUrl before the WebView loads it.
		webServiceDeal.loadUrl(ImageManager.backendUrl("http://ticket.example/20151112/index.html"));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_deal);  
		initView();
	}
}
