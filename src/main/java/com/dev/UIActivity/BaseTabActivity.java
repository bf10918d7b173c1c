/*
 * TabActivity base that tracks itself in ActivityStack, keeps BaseApplication.curContext on itself
 * after create, start and resume, and dismisses any DialogUtil dialog on finish and on destroy.
 * Unlike the other base activities it registers no broadcast receiver and leaves back handling to
 * TabActivity.
 */
package com.dev.UIActivity;

import android.app.TabActivity;

import com.dev.listener.DialogButtonListener;
import com.dev.util.DialogUtil;

public class BaseTabActivity extends TabActivity
{
	protected void onCreate(android.os.Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		BaseApplication.curContext = this;
	    ActivityStack.push(this);
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.remove(this);
		DialogUtil.dismiss();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		BaseApplication.curContext = this;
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

	 public void finish()
		{
			super.finish();
			DialogUtil.dismiss();
		}
}
