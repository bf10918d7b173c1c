/*
 * Collects user feedback text and an optional phone number, then posts them to the backend as a
 * "feedback" request. A TextWatcher keeps a character counter under the text box. Tapping the
 * header send text runs the checks in MyNoDoubleClick and sends the request. The screen closes
 * whenever the server replies, and stays open on a network failure.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.FeedBackReq;

import cn.trinea.android.common.util.j;

/***
 *  用户反馈
 *
 */
public class UserFeedBackActivity extends MovieBaseActivity {

	EditText edit_feedback,edit_feedback_phone_num;
	TextView txt_text_count;
	private TextView txt_tv;
	private ImageView img_left_btn;	
	private TextView txt_right_tv; 
    MyNoDoubleClick noDoubleClick = new MyNoDoubleClick(this);
    
    /**
     * Static listener holding the activity, from which it reads both edit fields and on which it
     * shows toasts. It handles the back button and the send text.
     */
    static class MyNoDoubleClick extends NoDoubleClickListener
    {
    	final UserFeedBackActivity activity;
    	MyNoDoubleClick(UserFeedBackActivity activity)
    	{
    		this.activity = activity;
    	}
		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.img_left_btn:
				activity.back();
				break;
			case R.id.txt_right_tv:
				// Empty feedback text blocks sending and shows the hint text as a toast.
				if(activity.edit_feedback.getText().toString()==null || "".equals(activity.edit_feedback.getText().toString())){
					activity.showToast(activity.getResources().getString(R.string.edit_feedback_hint));
				}else{
					// Sending goes ahead when j.d returns true for the phone text, or when the
					// trimmed phone text is empty. Otherwise the phone error toast is shown.
					boolean flag = j.d(activity.edit_feedback_phone_num.getText().toString());
					if(flag ||"".equals(activity.edit_feedback_phone_num.getText().toString().trim())){
						//反馈意见给后台
						DialogUtil.showLoading(activity);
						FeedBackReq feedreq = new FeedBackReq();
						feedreq.setContent(activity.edit_feedback.getText().toString());
						// The phone is attached only when it is not blank. In that case the
						// untrimmed text is sent.
						if(!"".equals(activity.edit_feedback_phone_num.getText().toString().trim())){
						   feedreq.setPhone(activity.edit_feedback_phone_num.getText().toString());
						}
						RequestBean reqbean=new RequestBean();
						reqbean.setFeedback(feedreq);
						MovieBaseApplication.getWebHttpSevice().request("http://ticket.example/api3/android", "feedback", reqbean, new HttpCallback() {
							
							@Override
							public void onSuccess(String json) {
								// The loading dialog is dismissed first. The toast depends on the
								// feedback flag in the response, and back() runs in both cases, so
								// a failure reported by the server still closes the screen.
								DialogUtil.dismissLoading();
								ResponseBean resbean = JsonParser.fromJson(json,ResponseBean.class);
								if(resbean.getFeedback().isFlag()){
									activity.showToast(activity.getResources().getString(R.string.use_feedback_success));
								}else{
									activity.showToast(activity.getResources().getString(R.string.use_feedback_fail));
								}
								activity.back();
							}
							
							@Override
							public void onFailure(VolleyError err) {
								// A network failure keeps the screen and the typed text, so the
								// user can tap send again.
								activity.showToast(err.getMessage());
								DialogUtil.dismissLoading();
							}
						});
						
					}else{
						activity.showToast(activity.getResources().getString(R.string.phone_num_error));
					}
					
				}
				break;
			default:
				break;
			}
		}
    }
     
	
	public void initView(){  
		txt_tv = (TextView) findViewById(R.id.txt_tv);
		img_left_btn = (ImageView) findViewById(R.id.img_left_btn);
		txt_right_tv = (TextView) findViewById(R.id.txt_right_tv);
		edit_feedback = (EditText) findViewById(R.id.edit_feedback);
		edit_feedback_phone_num=(EditText) findViewById(R.id.edit_feedback_phone_num);
		txt_text_count = (TextView) findViewById(R.id.txt_text_count);
		
		txt_tv.setText(getResources().getString(R.string.user_feedback_text));
		txt_right_tv.setText(getResources().getString(R.string.send_text));
		// The send text starts in gray.
		txt_right_tv.setTextColor(getResources().getColor(R.color.movie_f_gray_color));
		img_left_btn.setImageResource(R.drawable.btn_back_selector);
		
		img_left_btn.setOnClickListener(noDoubleClick);
		txt_right_tv.setOnClickListener(noDoubleClick);
		
		edit_feedback.addTextChangedListener(new TextWatcher() { 
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {  
				// The counter shows the current length followed by a suffix string, so 12 typed
				// characters give "12" plus that suffix. At 150 characters or more, a warning
				// toast is shown after every further edit.
				txt_text_count.setText(s.length()+getResources().getString(R.string.contain_count));
				if(s.length()>=150){
					showToast(getResources().getString(R.string.contain_text_count_msg));
				} 
			}
		});
		
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_user_feedback);  
		initView();
	}
}
