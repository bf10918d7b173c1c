/*
 * Shows a six-digit payment password pad for one order and submits the entered digits to the
 * OrderPay API. onCreate reads the payment method, amount, order number and cancel result code
 * from the launching Intent, then initEvent binds the labels, keypad and six mask cells. Digit and
 * delete taps go through onClick to insert and del, which keep the data list and the asterisk
 * cells in step. Confirm only acts once six digits are held; on success the cached user balance is
 * reduced by the amount, a broadcast is sent, and the activity finishes with result 200.
 */
package com.selneren.framework;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.UIActivity.BaseActivity;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.PayOrder;
import com.selneren.util.AppConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 
* 描述 : 支付密码.
* 类型 : Java
 */
public class PayPaswActivity extends BaseActivity implements View.OnClickListener{
	private Button bt_cancel, bt_sure;
	//数字键盘
	private Button digitkeypad_0,digitkeypad_1,digitkeypad_2,digitkeypad_3,digitkeypad_4,digitkeypad_5,digitkeypad_6,digitkeypad_7,digitkeypad_8,digitkeypad_9;
	private ImageView digitkeypad_c;
	//支付方式,支付金额
	private TextView pay_way, pay_money;
	/**
	 * Returned to the caller on cancel; stays Integer.MAX_VALUE when the Intent carries no
	 * "resultCode" extra.
	 */
	int resultCode = Integer.MAX_VALUE;
	private String way = "";// 支付方式
	String money = "";// 支付金额
	private String order=""; //订单号
	/**
	 * One mask cell per password digit, so its length of 6 must match count.
	 */
	TextView[] textViews = new TextView[6];
	/**
	 * Entered digits in tap order; never holds more than count entries.
	 */
	private ArrayList<Integer> data = new ArrayList<Integer>();//所以输入的数据存储 
	private int count=6;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_right);
		Intent intent=getIntent();
		if(intent!=null)
		{
			String titlen=intent.getStringExtra("title");//返回页面标题
			resultCode=intent.getIntExtra("resultCode", Integer.MAX_VALUE);
			TextView title_tv = (TextView) findViewById(R.id.pay_title);
			title_tv.setText("请输入支付密码");
			way =  intent.getStringExtra("way");
			money =  intent.getStringExtra("money");
			order=intent.getStringExtra("order");
		}
		// 初始化事件
		initEvent();
	}
	/**
	 * 
	* 描述 : 绑定事件，设置控件
	 */
	private void initEvent() {
		pay_way = (TextView)findViewById(R.id.pay_way);
		pay_way.setText(way);
		pay_money = (TextView) findViewById(R.id.pay_money);
		pay_money.setText("￥" + money);
		bt_cancel=(Button) findViewById(R.id.bt_cancel);
		bt_sure=(Button) findViewById(R.id.bt_sure);
		bt_cancel.setOnClickListener(this);
		bt_sure.setOnClickListener(this);
		digitkeypad_1=(Button) findViewById(R.id.digitkeypad_1);
		digitkeypad_1.setOnClickListener(this);
		digitkeypad_2=(Button) findViewById(R.id.digitkeypad_2);
		digitkeypad_2.setOnClickListener(this);
		digitkeypad_3=(Button) findViewById(R.id.digitkeypad_3);
		digitkeypad_3.setOnClickListener(this);
		digitkeypad_4=(Button) findViewById(R.id.digitkeypad_4);
		digitkeypad_4.setOnClickListener(this);
		digitkeypad_5=(Button) findViewById(R.id.digitkeypad_5);
		digitkeypad_5.setOnClickListener(this);
		digitkeypad_6=(Button) findViewById(R.id.digitkeypad_6);
		digitkeypad_6.setOnClickListener(this);
		digitkeypad_7=(Button) findViewById(R.id.digitkeypad_7);
		digitkeypad_7.setOnClickListener(this);
		digitkeypad_8=(Button) findViewById(R.id.digitkeypad_8);
		digitkeypad_8.setOnClickListener(this);
		digitkeypad_9=(Button) findViewById(R.id.digitkeypad_9);
		digitkeypad_9.setOnClickListener(this);
		digitkeypad_0=(Button) findViewById(R.id.digitkeypad_0);
		digitkeypad_0.setOnClickListener(this);
		digitkeypad_c=(ImageView) findViewById(R.id.digitkeypad_c);
		digitkeypad_c.setOnClickListener(this);
		//密码窗体
		textViews[0]=(TextView) findViewById(R.id.pay_et1);
		textViews[1]=(TextView) findViewById(R.id.pay_et2);
		textViews[2]=(TextView) findViewById(R.id.pay_et3);
		textViews[3]=(TextView) findViewById(R.id.pay_et4);
		textViews[4]=(TextView) findViewById(R.id.pay_et5);
		textViews[5]=(TextView) findViewById(R.id.pay_et6);
	}
	/**
	 * 
	* 描述 : 添加输入的数据
	* 参数 : int type 输入的数据字
	 */
	private void insert(int type)
	{
		// Taps after the sixth digit are dropped, so the list can never outgrow the six mask
		// cells.
		if(data.size()<count)
		{
			data.add(type);
			//设置确定按钮颜色
			if(data.size()==textViews.length)
			{
				// The confirm text turns white only when the last cell is filled, matching the
				// check in onClick that lets payment go ahead.
				bt_sure.setTextColor(Color.WHITE);
			}
			// Redraws every cell rather than only the new one, so the mask always reflects the
			// whole list.
			for (int i = 0; i < textViews.length; i++) {
				if(i<data.size())
				{
					textViews[i].setText("*");
				}
				else {
					textViews[i].setText("");
				}
			}
		}
	}
	/**
	 * 
	* 描述 : 删除数据
	 */
	private void del()
	{
		// On an empty list nothing is removed, but the button colour and cells are still reset.
		if(data.size()>0)
		{
			data.remove(data.size()-1);
		}
		//设置确定按钮颜色
		if(data.size()<textViews.length)
		{
			// Any count below six greys the confirm text again, undoing the white set in insert.
			bt_sure.setTextColor(Color.GRAY);
		}
		for (int i = 0; i < textViews.length; i++) {
			if(i<data.size())
			{
				textViews[i].setText("*");
			}
			else {
				textViews[i].setText("");
			}
		}
	}
	/**
	 * 
	* 描述 : 获取输入的密码
	 */
	private String getCode()
	{
		String str="";
		// Joins the digits in entry order: taps 3, 0, 9, 1, 4, 7 give "309147". Leading zeros are
		// kept because each Integer is appended as text.
		for (int i = 0; i < data.size(); i++) {
			str+=data.get(i);
		}
		return str;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_cancel:
			// Hands back the code supplied by the caller, so the caller can tell a cancel from the
			// 200 sent after payment.
			setResult(resultCode);
			finish();
			break;
		case R.id.bt_sure:
			// With fewer than six digits the confirm tap does nothing.
			if(data.size()<count)
			{
			}else {
				payOrder(getCode());
			}
			break;
		//删除最后一位
		case R.id.digitkeypad_c:
			del();
			break;
			//处理数据
		case R.id.digitkeypad_0:
			insert(0);
			break;
		case R.id.digitkeypad_1:
			insert(1);
			break;
		case R.id.digitkeypad_2:
			insert(2);
			break;
		case R.id.digitkeypad_3:
			insert(3);
			break;
		case R.id.digitkeypad_4:
			insert(4);
			break;
		case R.id.digitkeypad_5:
			insert(5);
			break;
		case R.id.digitkeypad_6:
			insert(6);
			break;
		case R.id.digitkeypad_7:
			insert(7);
			break;
		case R.id.digitkeypad_8:
			insert(8);
			break;
		case R.id.digitkeypad_9:
			insert(9);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 通知server，订单支付
	 * @param psw 支付密码
	 */
	private void payOrder(String psw) {
		// The loading dialog is closed in both callbacks.
		DialogUtil.show(PayPaswActivity.this);
		RequestBean reqBean = new RequestBean();
		PayOrder payorder = new PayOrder();
		payorder.setOrderCode(order);
		payorder.setPayName("余额");
		payorder.setPayType("1");//1余额
		payorder.setPayPassword(psw);
		reqBean.setOrderPay(payorder);
		MovieBaseApplication
				.getWebHttpSevice()
				.request("https://tickets.example/api3/android",
						"OrderPay", reqBean,
						new HttpCallback() {

							@Override
							public void onSuccess(String result) {
								//对返回金额处理
								if(AppConfig.getCurrentUser()!=null)
								{
									DecimalFormat   df=new DecimalFormat("###.00"); 
									// The stored account is read as a value in cents and turned
									// into yuan before comparison. Example: account "5000" and
									// money "12.5" give a = 50.0, b = 12.5 and c = 3750.
									double a=Double.parseDouble(AppConfig.getCurrentUser().getAccount())/100.0;
									double b=Double.parseDouble(money);
									int c=0;
									// If the amount equals or exceeds the balance, the cached
									// balance is set to 0 rather than going negative.
									if(a>b)
									{
										// 余额以分为单位保存
										c=(int)Math.round((a-b)*100);
									}
									AppConfig.getCurrentUser().setAccount(String.valueOf(c));
									//通知更新
									Intent mIntent = new Intent();
									mIntent.setAction("EDIT_BROADCAST");
									// Sent only when a user is cached, after the new balance is
									// stored, so receivers of EDIT_BROADCAST read the updated
									// value.
									sendBroadcast(mIntent);
								}
								showToast("支付成功");
								DialogUtil.dismiss();
								// 200 is the success code the caller receives, unlike the code
								// used on cancel.
								setResult(200);
								finish();
							}

							@Override
							public void onFailure(VolleyError error) {
								// The activity stays open and the entered digits are kept, so the
								// user can confirm again without retyping.
								showToast(error.getMessage());
								DialogUtil.dismiss();
							}
						});

	}
}
