/*
 * Base screen for most activities, giving each subclass the same lifecycle wiring. It registers a
 * receiver so a "jump_to_firstpage" broadcast finishes it, and it tracks itself in ActivityStack.
 * It keeps BaseApplication.curContext on the activity most recently created, started or resumed.
 * Back presses go through back(), which closes an open DialogUtil dialog first and otherwise
 * finishes with the return animation, then locks further back exits until BaseActivityHandler
 * clears the flag. The same handler re-enables views disabled by noDoubleClick.
 */
package com.dev.UIActivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.trinea.android.common.util.k;
import com.dev.listener.DialogButtonListener;
import com.dev.resources.ResourceAnims;
import com.dev.util.DialogUtil;

public class BaseActivity extends Activity
{
	/**
	 * Static, so the lock set by back() applies to every BaseActivity instance at once until the
	 * delayed message 1 resets it.
	 */
	static boolean canBack = true;
	Handler mHand = new BaseActivityHandler(this);
	
    /**
     * Returns true only when this call finished the activity; e.g. a second press within 500 ms of
     * the first finds canBack false and returns false.
     */
    public boolean back()
    {
    	boolean back = false;
    	
		if (DialogUtil.isShowing()) 
		{
			DialogUtil.dismiss();
		} else if (canBack) {
			finish();
			overridePendingTransition(ResourceAnims.return_act_out, ResourceAnims.return_act_in);
			canBack = false;
			// re-enabled by the handler after the delay
			mHand.sendEmptyMessageDelayed(1,500);
			back = true;
		}
		
		return back;
	}
    
	BroadcastReceiver broadcastReceiver = new BaseActivityReceiver(this);

	public void closeActivity() {
		finish();
	}

	/**
	 * The empty catch absorbs the exception Android raises for an already unregistered receiver,
	 * since onDestroy unregisters the same receiver again.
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
	
	/**
	 * Disables v now and queues message 0 carrying v, so the handler re-enables it 1000 ms later.
	 */
	public void noDoubleClick(View v) {
		v.setEnabled(false);
		Message msg = new Message();
		msg.what = 0;
		msg.obj = v;
		mHand.sendMessageDelayed(msg,1000);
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
	
	public void viewEnable(View v) {
		v.setEnabled(true);
	}

}
