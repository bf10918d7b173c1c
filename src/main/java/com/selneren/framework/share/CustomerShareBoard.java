/*
 * Shows a full-screen popup of share buttons and passes the chosen target to the shared
 * ShareContentUtil instance. The constructor inflates the board layout, points the four platform
 * buttons at this popup's own onClick, and configures the window. It never shows the window; the
 * caller must do that. Each button tap sends a PLAT_FORM index to shareContentByFlatForm, along
 * with the activity and bean kept from construction. Only a tap that reaches the root view closes
 * the popup.
 */
package com.selneren.framework.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.selneren.framework.R;

@SuppressLint("InlinedApi") public class CustomerShareBoard extends PopupWindow implements OnClickListener{

	private View rootView;
	/**
	 * This is held as an Activity, not a plain Context, because shareContentByFlatForm requires an
	 * Activity.
	 */
	private Activity context;
	private ShareContentBean bean;

	public CustomerShareBoard(Activity ac, ShareContentBean bean) {
		super(ac);
		this.context = ac;
		this.bean = bean;
		initView(ac);
	}

	private void initView(Context context){
		rootView = LayoutInflater.from(context).inflate(R.layout.view_share_custom_board, null);
		rootView.findViewById(R.id.wechat).setOnClickListener(CustomerShareBoard.this);
		rootView.findViewById(R.id.wechat_circle).setOnClickListener(CustomerShareBoard.this);
		rootView.findViewById(R.id.qq).setOnClickListener(CustomerShareBoard.this);
		rootView.findViewById(R.id.weibo).setOnClickListener(CustomerShareBoard.this);

		//添加一个占位的点击事件，事件发生后关闭
		rootView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The child buttons consume their own taps, so this runs only for taps on the
				// backdrop around them.
				CustomerShareBoard.this.dismiss();
			}
		});

		setContentView(rootView);
		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.FILL_PARENT);
		setFocusable(true); // 设置PopupWindow可获得焦点
		setOutsideTouchable(true); // 设置PopupWindow外部可触摸
		// On older Android versions, a PopupWindow reacts to outside touches and the back key only
		// when it has a background, so an empty drawable is set here.
		setBackgroundDrawable(new BitmapDrawable()); // 需要设置一个背景
		setTouchable(true); // 设置PopupWindow可触摸

	}

	/**
	 * The board stays open after a platform tap because no branch calls dismiss. A view with any
	 * other id does nothing. Example: the qq button sends PLAT_FORM.QQ, which is 0.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();

		if(id == R.id.wechat){
			ShareContentUtil.getShareContent().shareContentByFlatForm(context, PlatConstant.PLAT_FORM.WEIXIN, bean);
		}
		else if(id == R.id.wechat_circle){
			ShareContentUtil.getShareContent().shareContentByFlatForm(context, PlatConstant.PLAT_FORM.WEIXIN_CIRCLE, bean);
		}else if(id == R.id.qq){
			ShareContentUtil.getShareContent().shareContentByFlatForm(context, PlatConstant.PLAT_FORM.QQ, bean);
		}else if(id == R.id.weibo){
			ShareContentUtil.getShareContent().shareContentByFlatForm(context, PlatConstant.PLAT_FORM.SINA, bean);
		}

	}

}
