/*
 * Shows the details and outcome of one order. initview opens a loading dialog and binds the views,
 * then initdata sends an "orderDetail" request for the order id in the "nums_orders" extra and
 * fills those views from the response. initview must run before initdata, because the callbacks
 * write to the bound views and both callbacks dismiss the dialog initview opened.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.OrderDetail;

public class PayOrderIsscu extends MovieBaseActivity {
	
	private ImageView title_left_btn;
	private TextView title_tv;
	
	TextView tv_order_cinamename;
	TextView tv_order_moviechangci;
	TextView tv_order_zuowei;
	TextView tv_order_phone;
	TextView tv_order_pwd;
	TextView tv_orderform_money;
	TextView tv_order_moviename;
	ImageView iv_order_issuc;

	
	public void initdata(){
		
		// The order id comes from the "nums_orders" extra and is sent as the request's orderId.
		String nums_orders= this.getIntent().getStringExtra("nums_orders");
		
		OrderDetail orderDetail = new OrderDetail();
		orderDetail.setOrderId(nums_orders);
		
		RequestBean requestBean = new RequestBean();
		requestBean.setOrderDetail(orderDetail);
		MovieBaseApplication.getWebHttpSevice().request("https://api.cinema.example/api3/android",
				"orderDetail", requestBean,  new HttpCallback() {
					
					@Override
					public void onSuccess(String response) {
						
						ResponseBean responseBean = JsonParser.parse(response,
								ResponseBean.class);
						// With no detail in the response the views keep their layout text, but the
						// loading dialog is still dismissed.
						if (responseBean.getOrderDetail()!=null) {
							tv_order_moviename.setText(responseBean.getOrderDetail().getFilm_name());
							tv_order_cinamename.setText(responseBean.getOrderDetail().getCinema_name());
							tv_order_moviechangci.setText(responseBean.getOrderDetail().getScene_number());
							tv_order_zuowei.setText(responseBean.getOrderDetail().getNote());
							tv_order_phone.setText(responseBean.getOrderDetail().getPhone());							
							tv_order_pwd.setText(responseBean.getOrderDetail().getTickets_password());
							tv_orderform_money.setText(responseBean.getOrderDetail().getPrice_total());
							
							// Status "1" or "2" shows the success icon; any other value, including
							// null, shows the failure icon.
							if ("1".equals(responseBean.getOrderDetail().getStatus())||"2".equals(responseBean.getOrderDetail().getStatus())) {
								
								iv_order_issuc.setImageResource(R.drawable.ic_order_isscc);
							} else {

								iv_order_issuc.setImageResource(R.drawable.ic_order_isfailed);
							}
						}
						
						DialogUtil.dismissLoading();
					}
				
					@Override
					public void onFailure(VolleyError error) {
					
						// The error message is shown as a toast, and the dialog opened in initview
						// is closed.
						showToast(error.getMessage());
						
						DialogUtil.dismissLoading();
					}
		
				});
		
	}
	

	public void initview(){
		
		// The dialog opened here stays up until one of the initdata callbacks dismisses it.
		DialogUtil.showLoading(this);
		
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		
		tv_order_moviename = (TextView) findViewById(R.id.tv_order_moviename);
		tv_order_cinamename = (TextView) findViewById(R.id.tv_order_cinamename);
		tv_order_moviechangci = (TextView) findViewById(R.id.tv_order_moviechangci);
		tv_order_zuowei = (TextView) findViewById(R.id.tv_order_zuowei);
		tv_order_phone = (TextView) findViewById(R.id.tv_order_phone);
		tv_order_pwd = (TextView) findViewById(R.id.tv_order_pwd);
		tv_orderform_money = (TextView) findViewById(R.id.tv_orderform_money);
		iv_order_issuc = (ImageView) findViewById(R.id.iv_order_issuc);
		
		
		title_left_btn.setImageResource(R.drawable.back_btn_selector);
		
		
		title_left_btn.setOnClickListener(new NoDoubleClickListener() {
			
			@Override
			public void onNoDoubleClick(View v) {
				
				PayOrderIsscu.this.back();
				
			}
		});
		

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_order_isscu);
		// initview binds the views before initdata starts the request whose callbacks write to
		// them.
		initview();
		initdata();
	}
}
