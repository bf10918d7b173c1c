/*
 * Shows a vertical wheel with the male and female strings and returns the chosen one to the
 * caller. initview preselects the wheel from the "date" extra. Either confirm view puts the chosen
 * text under "changesex" and finishes with result code 20, while the cancel view and the top area
 * close without setting a result.
 */
package com.selneren.framework;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dev.listener.NoDoubleClickListener;
import com.dev.view.sponnerwheel.WheelVerticalView;
import com.dev.view.sponnerwheel.adapter.WheelAdapterBase;

public class DialogSexSelectActivity extends MovieBaseActivity {
	private TextView txt_cance,txt_confirm;
	private MyOnClink myOnClink;
	WheelVerticalView wvv_sex;
	private SexAdapter mAdapter;
	private TextView txtConfirm ;
	public DialogSexSelectActivity() {
		super();
		// Created in the constructor so the listener already exists when onCreate attaches it to
		// the three text views.
		myOnClink= new MyOnClink();
		
	}
	final void close() {
		finish();
		overridePendingTransition(R.anim.push_in, R.anim.push_out);
	}
	private void setListenter(){
		this.findViewById(R.id.page_qishou_relativelayout_top).setOnClickListener(new NoDoubleClickListener() {
			
			@Override
			public void onNoDoubleClick(View v) {
				close();
			}
		});
	}
	/**
	 * Expects the launching intent to carry extras, with "date" holding the current value. Only an
	 * exact match of the second literal selects index 1; anything else, including null, selects
	 * index 0.
	 */
	public void initview(){
		Bundle bundle = getIntent().getExtras();
	    String data = bundle.getString("date");
		wvv_sex.setSelectionDivider(getResources().getDrawable(
				R.drawable.line_touming));
		mAdapter = new SexAdapter(this);
		wvv_sex.setViewAdapter(mAdapter);
		wvv_sex.setCyclic(false);
		int index;
		if("男".equals(data)){
			index=0;
		} else{
			if("女".equals(data)){
			index=1;	
			}else{
			index=0;
			}
		}
		wvv_sex.setCurrentItem(index);
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_sex_select);
		txt_cance=(TextView) findViewById(R.id.dialog_sex_txtcance);
		txt_confirm=(TextView) findViewById(R.id.dialog_sex_txtconfim);
		wvv_sex=(WheelVerticalView) findViewById(R.id.dialog_sexselect_wheelviewver);
		txtConfirm=(TextView) findViewById(R.id.dialog_sex_tvok);
		txt_cance.setOnClickListener(myOnClink);
		txt_confirm.setOnClickListener(myOnClink);
		txtConfirm.setOnClickListener(myOnClink);
		// initview uses wvv_sex, so it must run after the findViewById calls.
		initview();
		setListenter();
	}
	class SexAdapter extends WheelAdapterBase {
		String[] sex;

		protected SexAdapter(Context context) {
			super(context);
			// This order fixes the mapping that MyOnClink relies on: index 0 is male and index 1
			// is female.
			sex= new String[]{DialogSexSelectActivity.this.getResources().getString(R.string.male),DialogSexSelectActivity.this.getResources().getString(R.string.female)};
		}
		@Override
		protected CharSequence getItemText(int index) {
			return this.sex[index];
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			return super.getItem(index, cachedView, parent);
		}

		@Override
		public int getItemsCount() {
			return sex.length;
		}
	}
	class MyOnClink  extends NoDoubleClickListener{
		MyOnClink(){
		}
		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.dialog_sex_txtcance:
				close();
				break;
				
			case R.id.dialog_sex_txtconfim:
			case R.id.dialog_sex_tvok:
				Log.e("TAG", "性别:"+wvv_sex.getCurrentItem());
				// Index 0 gives the male text and index 1 the female text; any other index falls
				// back to the unset string.
				String sex=wvv_sex.getCurrentItem()==0?getResources().getString(R.string.male):(1==wvv_sex.getCurrentItem()?getResources().getString(R.string.female):getResources().getString(R.string.unset));
				Bundle bundle = new Bundle();
				bundle.putString("changesex",sex);
				// The extra is added to the launching intent itself, and that intent is returned
				// with result code 20.
				setResult(20, getIntent().putExtras(bundle));
				 close();
				break;
			
			default:
				break;
			}
			
			
		}
		
	}
}
