/*
 * FragmentActivity counterpart of BaseActivity with the same lifecycle wiring: a
 * "jump_to_firstpage" receiver that finishes it, ActivityStack tracking,
 * BaseApplication.curContext updates on create, start and resume, and dialog dismissal before
 * launching another activity or finishing. Unlike BaseActivity, back() has no delay lock and does
 * not check for an open dialog, so every back press finishes at once with the return animation.
 */
package com.dev.UIActivity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;

import cn.trinea.android.common.util.k;
import com.dev.listener.DialogButtonListener;
import com.dev.resources.ResourceAnims;
import com.dev.util.DialogUtil;

public class BaseFragmentActivity extends FragmentActivity {
	BroadcastReceiver broadcastReceiver = new BaseFragmentReceiver(this);

	public void back() {
		finish();
		overridePendingTransition(ResourceAnims.return_act_out, ResourceAnims.return_act_in);
	}

	public void closeActivity() {
		finish();
	}

	/**
	 * Unregistering first stops the broadcast from reaching closeActivity again; the empty catch
	 * covers the exception Android throws when onDestroy later unregisters the same receiver a
	 * second time.
	 */
	public void finish()
	{
		try{
			unregisterReceiver(broadcastReceiver);
		}catch (Exception e) {
		}
		
		super.finish();
		DialogUtil.dismiss();
	}
	
	@Override
	public void onBackPressed() {
		back();
	}
	
	protected void onCreate(android.os.Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		BaseApplication.curContext = this;
		IntentFilter filter = new IntentFilter();
	    filter.addAction("jump_to_firstpage");
	    registerReceiver(broadcastReceiver, filter);
	    
	    ActivityStack.push(this);
	};
	
	@Override
	protected void onDestroy() {
		try{
			unregisterReceiver(broadcastReceiver);
		}catch (Exception e) {
		}
		super.onDestroy();
		ActivityStack.remove(this);
		DialogUtil.dismiss();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.b.a(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		BaseApplication.curContext = this;
		com.umeng.a.b.b(this);
	}

	 @Override
	protected void onStart() {
		super.onStart();
		BaseApplication.curContext = this;
	}

	 public void showDailog(int type,String title,String content,String btn1,String btn2,final DialogButtonListener listener)
	 {
	 	DialogUtil.showDialog(this, type, title, content, btn1, btn2,listener);
	 }
	
	 public void showToast(String msg){
		k.a(this, msg);
	 }

	/**
	 * Any dialog DialogUtil reports as showing is dismissed before the new activity starts;
	 * startActivityForResult below does the same.
	 */
	@Override
	public void startActivity(Intent intent) {
		if (DialogUtil.isShowing()) {
			DialogUtil.dismiss();
		}
		super.startActivity(intent);
	}
	
	@Override
	public void startActivityForResult(Intent intent, int requestCode)
	{
		if (DialogUtil.isShowing()) {
			DialogUtil.dismiss();
		}

		super.startActivityForResult(intent, requestCode);
	}
}
