/*
 * About screen that shows the installed version and routes back, service agreement, contact phone
 * and update taps through one shared NoDoubleClickListener. The update row calls j.a on the
 * installed version and MovieBaseApplication.serviceVersion. A true result offers to start
 * UpdateService with MovieBaseApplication.downLoadUrl, and a false one shows a toast.
 * umUpdataCheck checks for updates through UmengUpdateAgent instead, and reports each status with
 * a dialog or a toast.
 */
package com.selneren.framework;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.j;

import com.dev.listener.DialogButtonListener;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.dev.util.DialogUtil;
import com.selneren.service.UpdateService;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class AboutmeActivity extends MovieBaseActivity{

	private ImageView img_left_btn;
	private TextView txt_tv,txt_product_versions;
	private LinearLayout lineLay_versions_update,lineLay_serve_protocol,lineLay_contact_us;
	TextView txt_contact_phone;
	private TextView txtServiceContract,txtVersions;

	
	/**
	 * A single listener serves every clickable view and tells them apart by view id. An id without
	 * a case does nothing.
	 */
	private NoDoubleClickListener myOnclink=new NoDoubleClickListener() {
		
		
		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			
			case R.id.mine_about_txt_serve_protocol:
				startActivity(new Intent(AboutmeActivity.this,UserDealActivity.class));
				break;
			
			case R.id.mine_about_versions_update:
				// Only the boolean from j.a decides between the update prompt and the "already
				// latest version" toast.
				if(j.a(DensityUtil.getAppVersion(AboutmeActivity.this)

						, MovieBaseApplication.serviceVersion)
						){
					DialogUtil.showDialog(
							AboutmeActivity.this,
							0, "温馨提示",
								"有新的版本,是否更新", "取消", "更新",
								new DialogButtonListener() {
									
									@Override
									public void onPositiveButtonClick() {
										// The static download URL is assigned before the service
										// is started, and the app name goes in as the "app_name"
										// extra.
										UpdateService.downloadUrl= MovieBaseApplication.downLoadUrl;
										Intent startservice = new Intent(AboutmeActivity.this, UpdateService.class);					
										startservice.putExtra("app_name", getResources().getString(R.string.app_name));
										startService(startservice);
									}
									
									@Override
									public void onNegativeButtonClick() {
									}
								});

							}else{
								showToast("已是最新版本");
							}
				break;
			case R.id.mine_about_contact_phone:
				// The number is whatever the contact TextView currently shows. ACTION_DIAL opens
				// the dialer with it filled in, without placing the call.
				final String cellphones = txt_contact_phone.getText().toString();
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:" + cellphones));
				startActivity(intent);
				break;
			case R.id.leftBtn:
				AboutmeActivity.this.back();
				break;
			}
		}
	};
	
	/**
	 * Looks up the views and wires the listener. It must run after setContentView, which onCreate
	 * does, or findViewById finds nothing.
	 */
	public void initview(){
		
		txt_tv=(TextView)findViewById(R.id.tv_title);
		img_left_btn=(ImageView)findViewById(R.id.leftBtn);
		txt_tv.setText(getResources().getString(R.string.mine_about));
		img_left_btn.setImageResource(R.drawable.menue_back_btn_selector);
		
		lineLay_versions_update=(LinearLayout)findViewById(R.id.mine_about_versions_update);
		lineLay_serve_protocol=(LinearLayout)findViewById(R.id.mine_about_serve_protocol);
		lineLay_contact_us=(LinearLayout)findViewById(R.id.mine_about_contact_phone);
		
		txt_contact_phone=(TextView)findViewById(R.id.mine_about_contact_txt_phone);
		txt_product_versions=(TextView)findViewById(R.id.mine_about_txt_versions);
		
		txtServiceContract=(TextView)findViewById(R.id.mine_about_txt_serve_protocol);
		txtVersions=(TextView)findViewById(R.id.mine_about_txt);
		txtServiceContract.setOnClickListener(myOnclink);
		img_left_btn.setOnClickListener(myOnclink);
		lineLay_versions_update.setOnClickListener(myOnclink);
		lineLay_serve_protocol.setOnClickListener(myOnclink);
		lineLay_contact_us.setOnClickListener(myOnclink);
		// The version label uses the same DensityUtil.getAppVersion value that the update check
		// compares.
		txtVersions.setText("版本:"+DensityUtil.getAppVersion(AboutmeActivity.this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_me);
		initview();
	}

	public void umUpdataCheck(){
		// Automatic popup is turned off so that the listener below decides what to show for each
		// status.
		UmengUpdateAgent.setUpdateAutoPopup(false);

		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
	        @Override
	        public void onUpdateReturned(int updateStatus,final UpdateResponse updateInfo) {
	            // Codes 0 to 3 are handled as the inline labels say, and any other status is
	            // ignored.
	            switch (updateStatus) {
	            case 0: // has update
	            	
	    			DialogUtil.showDialog(AboutmeActivity.this,
	                        0,getString(R.string.update_having_new), getString(R.string.umeng_update_new_vison)+updateInfo.updateLog, "取消", "更新", new DialogButtonListener() {
	                            
	                            @Override
	                            public void onPositiveButtonClick() {
	                            	// This path takes the download URL from the Umeng response,
	                            	// starts UpdateService, and also calls
	                            	// UmengUpdateAgent.startDownload with the same response.
	                            	UpdateService.downloadUrl=updateInfo.path;
	                            	Intent startservice = new Intent(AboutmeActivity.this, UpdateService.class);					
	                				startservice.putExtra("app_name", getResources().getString(R.string.app_name));
	                				startService(startservice);
	                                UmengUpdateAgent.startDownload(AboutmeActivity.this, updateInfo);
	                            }
	                            
	                            @Override
	                            public void onNegativeButtonClick() {
	                            }
	                        });
	                break;
	            case 1: // has no update
	            	showToast(getResources().getString(R.string.umeng_update_no_vison));

	                break;
	            case 2: // none wifi
	            	showToast(getString(R.string.umeng_update_is_wifi));

	                break;
	            case 3: // time out
	            	showToast(getString(R.string.umeng_update_time_out));

	                break;
	            }
	        }
	    });
		// The listener is registered before update is called so it is in place for the result.
		UmengUpdateAgent.update(this);
	}
	
}
