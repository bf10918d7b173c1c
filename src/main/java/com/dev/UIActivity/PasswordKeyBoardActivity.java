/*
 * On-screen six-digit PIN pad. Digit keys append to pwdList, the delete key pops the last digit,
 * and each change redraws the six mask fields as "*" for entered places and blank for the rest.
 * The confirm button acts only once six digits exist, returning them as the "code" extra, while
 * cancel returns no data. Both outcomes use the result code the caller supplied in the
 * "resultCode" extra, so a caller tells them apart by whether "code" is present.
 */
package com.dev.UIActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dev.resources.ResourceIds;
import com.dev.resources.ResourceLayouts;

import java.util.ArrayList;

public class PasswordKeyBoardActivity extends BaseActivity implements View.OnClickListener{
	private Button cancelButton;
	private Button sureButton;
	
	private Button digit0Button;
	private Button digit1Button;
	private Button digit2Button;
	private Button digit3Button;
	private Button digit4Button;
	private Button digit5Button;
	private Button digit6Button;
	private Button digit7Button;
	private Button digit8Button;
	private Button digit9Button;
	
	private ImageView deleteImageView;
	
	/**
	 * Replaced in onCreate by the caller's "resultCode" extra, with Integer.MAX_VALUE kept when
	 * that extra is absent.
	 */
	int resultCode = Integer.MAX_VALUE;
	
	TextView[] pwdTextViews = new TextView[6];
	
	private ArrayList<Integer> pwdList = new ArrayList<Integer>();
	
	/**
	 * Equals the six mask fields; addDigit and onClick test against it, while the colour checks
	 * compare with pwdTextViews.length.
	 */
	private int maxLength = 6;
	
	/**
	 * Needs the layout set in onCreate first, since every lookup reads the content view; all keys
	 * share this activity as their click listener.
	 */
	private void initViews(){
		cancelButton = (Button) findViewById(ResourceIds.bt_cancel);
		sureButton = (Button) findViewById(ResourceIds.bt_sure);
		cancelButton.setOnClickListener(this);
		sureButton.setOnClickListener(this);
		
		digit1Button = (Button) findViewById(ResourceIds.digitkeypad_1);
		digit1Button.setOnClickListener(this);
		digit2Button = (Button) findViewById(ResourceIds.digitkeypad_2);
		digit2Button.setOnClickListener(this);
		digit3Button = (Button) findViewById(ResourceIds.digitkeypad_3);
		digit3Button.setOnClickListener(this);
		digit4Button = (Button) findViewById(ResourceIds.digitkeypad_4);
		digit4Button.setOnClickListener(this);
		digit5Button = (Button) findViewById(ResourceIds.digitkeypad_5);
		digit5Button.setOnClickListener(this);
		digit6Button = (Button) findViewById(ResourceIds.digitkeypad_6);
		digit6Button.setOnClickListener(this);
		digit7Button = (Button) findViewById(ResourceIds.digitkeypad_7);
		digit7Button.setOnClickListener(this);
		digit8Button = (Button) findViewById(ResourceIds.digitkeypad_8);
		digit8Button.setOnClickListener(this);
		digit9Button = (Button) findViewById(ResourceIds.digitkeypad_9);
		digit9Button.setOnClickListener(this);
		digit0Button = (Button) findViewById(ResourceIds.digitkeypad_0);
		digit0Button.setOnClickListener(this);
		deleteImageView = (ImageView) findViewById(ResourceIds.digitkeypad_del);
		deleteImageView.setOnClickListener(this);
		
		pwdTextViews[0] = (TextView) findViewById(ResourceIds.tx_val1);
		pwdTextViews[1] = (TextView) findViewById(ResourceIds.tx_val2);
		pwdTextViews[2] = (TextView) findViewById(ResourceIds.tx_val3);
		pwdTextViews[3] = (TextView) findViewById(ResourceIds.tx_val4);
		pwdTextViews[4] = (TextView) findViewById(ResourceIds.tx_val5);
		pwdTextViews[5] = (TextView) findViewById(ResourceIds.tx_val6);
		
	}

	/**
	 * Ignores presses past six digits. The sixth digit turns the confirm text white, e.g. with
	 * five stored, adding 7 makes the size 6 and every field shows "*".
	 */
	private void addDigit(int num){
		if(pwdList.size() < maxLength){
			pwdList.add(num);
			
			if(pwdList.size() == pwdTextViews.length){
				sureButton.setTextColor(Color.WHITE);
			}
			
			for(int i = 0;i<pwdTextViews.length;i++){
				if(i < pwdList.size()){
					pwdTextViews[i].setText("*");
				}else{
					pwdTextViews[i].setText("");
				}
			}
			
		}
	}
	
	/**
	 * On an empty list nothing is removed but the fields are still redrawn. Any size under six
	 * sets the confirm text grey, so deleting from six digits back to five greys it again.
	 */
	private void deleteDigit(){
		if(pwdList.size() > 0){
			pwdList.remove(pwdList.size() -1);	
		}
		
		if(pwdList.size() < pwdTextViews.length){
			sureButton.setTextColor(Color.GRAY);
		}
		
		for(int i = 0;i<pwdTextViews.length;i++){
			if(i < pwdList.size()){
				pwdTextViews[i].setText("*");
			}else{
				pwdTextViews[i].setText("");
			}
		}
		
	}
	
	/**
	 * Appends each digit in entry order, so a list of 0,4,0,1,2,9 yields "040129" with its leading
	 * zero kept.
	 */
	private String getPassword(){
		String pwd = "";
		for(int i = 0;i<pwdList.size();i++){
			pwd += pwdList.get(i);
		}
		return pwd;
	}
	
	@Override
	public void onClick(View v) {
		// With fewer than six digits a confirm press does nothing and the activity stays open.
		if(v.getId()== ResourceIds.bt_sure){
			if(pwdList.size() >= maxLength){
				Intent i = new Intent();
				i.putExtra("code", getPassword());
				setResult(resultCode,i);
				finish();
			}
			
		}else if(v.getId() == ResourceIds.bt_cancel){
			// Cancel sends the same result code with no Intent, so no "code" extra reaches the
			// caller.
			setResult(resultCode);
			finish();
		}else if(v.getId() == ResourceIds.digitkeypad_0){
			addDigit(0);
		}else if(v.getId() == ResourceIds.digitkeypad_1){
			addDigit(1);
		}else if(v.getId() == ResourceIds.digitkeypad_2){
			addDigit(2);
		}else if(v.getId() == ResourceIds.digitkeypad_3){
			addDigit(3);
		}else if(v.getId() == ResourceIds.digitkeypad_4){
			addDigit(4);
		}else if(v.getId() == ResourceIds.digitkeypad_5){
			addDigit(5);
		}else if(v.getId() == ResourceIds.digitkeypad_6){
			addDigit(6);
		}else if(v.getId() == ResourceIds.digitkeypad_7){
			addDigit(7);
		}else if(v.getId() == ResourceIds.digitkeypad_8){
			addDigit(8);
		}else if(v.getId() == ResourceIds.digitkeypad_9){
			addDigit(9);
		}else if(v.getId() == ResourceIds.digitkeypad_del){
			deleteDigit();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceLayouts.layout_password);
		
		Intent bundle = getIntent();
		
		if (bundle != null) {
			String title = bundle.getStringExtra("title");
			resultCode = bundle.getIntExtra("resultCode",Integer.MAX_VALUE);

			// A title equal to the empty string leaves the layout's own title text in place.
			if (!"".equals(title)) {
				TextView titleTxt = (TextView) findViewById(ResourceIds.title);
				titleTxt.setText(title);
			}
		}
		
		initViews();
	}
}
