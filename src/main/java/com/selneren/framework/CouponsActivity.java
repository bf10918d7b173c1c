/*
 * Coupons screen with two swipeable pages of MyBeenTicketFrag, built with the type codes "102" and
 * "103", kept in step with a SegmentView tab bar. The right title text opens BindCouponActivity
 * for a result. When that result carries a coupon type code, the matching fragment is refreshed
 * and both the tab and the pager move to it. onCreate runs initView before setListenter because
 * the listeners are attached to the views found there. userBindCoupon posts a "userBindCoupon"
 * request for an activity id behind a loading dialog.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;
import com.dev.UIActivity.BaseFragmentActivity;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.movie.adapter.MyBeenFragmentAdapter;
import com.selneren.frag.MyBeenTicketFrag;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ReqUserBindCoupon;
import com.selneren.view.SegmentTextListener;
import com.selneren.view.SegmentView;

import java.util.ArrayList;
import java.util.List;

/***
 * 优惠券页面
 *
 */
public class CouponsActivity extends BaseFragmentActivity {

    /**
     * Request code that lets onActivityResult recognise the return from BindCouponActivity.
     */
    public static final int BIND_COUPON_CODE = 500;

    SegmentView segmentView;
    ViewPager viewPager;

    private List<Fragment> frags;

    private MyBeenTicketFrag diFrag;
    private MyBeenTicketFrag tongFrag;
    private ImageButton imgTitleLeft;
    private TextView txtRight;

    /**
     * 初始化
     */
    private void initView() {

        segmentView = (SegmentView) findViewById(R.id.segmentView);
        imgTitleLeft = (ImageButton) findViewById(R.id.imgTitleLeft);
        txtRight = (TextView)findViewById(R.id.txtRight);
        viewPager = (ViewPager) findViewById(R.id.coupons_viewer);

        // 将要分页显示的Fragment装入列表中

        frags = new ArrayList<Fragment>();

        // Pager position 0 holds the "102" fragment and position 1 holds "103"; onActivityResult
        // depends on this order when it selects a tab.
        diFrag = new MyBeenTicketFrag("102");
        tongFrag = new MyBeenTicketFrag("103");
        frags.add(diFrag);
        frags.add(tongFrag);

        MyBeenFragmentAdapter adapter = new MyBeenFragmentAdapter(getSupportFragmentManager(), frags);
        viewPager.setAdapter(adapter);

    }

    private void setListenter() {
        // Copies the swiped page index onto the segment tab so the tab highlight follows the
        // pager.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                if(arg0 == 0){
                    segmentView.selectTab(arg0);
                } else {
                    segmentView.selectTab(arg0);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // Reverse direction: tapping a tab moves the pager to the same position.
        segmentView.setListener(new SegmentTextListener() {
            @Override
            public void onTextListener(int position) {
                viewPager.setCurrentItem(position);
            }
        });

        imgTitleLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CouponsActivity.this.finish();
            }
        });

        txtRight.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

               Intent mIntent = new Intent(CouponsActivity.this, BindCouponActivity.class);
               startActivityForResult(mIntent, BIND_COUPON_CODE);
               // Pairs the launch with the bottom-slide animation resources.
               CouponsActivity.this.overridePendingTransition(R.anim.pop_bottom_in,
                    R.anim.pop_bottom_out);

            }
        });
    }


    /**
     * Shows the loading dialog, posts the activity id, and dismisses the dialog on both success
     * and failure. On failure the Volley error message is handed to k.a together with this
     * activity.
     */
    private void userBindCoupon(String activity_id) {
        DialogUtil.showLoading(this);
        ReqUserBindCoupon couponReqObj = new ReqUserBindCoupon();
        couponReqObj.setActivity_id(activity_id);

        RequestBean mRequest = new RequestBean();
        mRequest.setUserBindCoupon(couponReqObj);
        MovieBaseApplication.getWebHttpSevice().post("http://api.example/api3/android", "userBindCoupon", mRequest,
                new HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        ResponseBean bean = JsonParser.parse(json, ResponseBean.class);
                        bean.getUserBindCoupon();
                        DialogUtil.dismissLoading();
                    }

                    @Override
                    public void onFailure(VolleyError e) {
                        k.a(CouponsActivity.this, e.getMessage());
                        DialogUtil.dismissLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less return carries no coupon type, so nothing is refreshed.
        if(data==null){
            return;
        }
        if(requestCode == BIND_COUPON_CODE){
            String coupon_type = data.getStringExtra("coupon_type_code");
            // For example, a returned "103" refreshes tongFrag and shows tab 1; any other code is
            // ignored.
            if(coupon_type.equals("102")){
                diFrag.refreshCoupons();
                segmentView.selectTab(0);
                viewPager.setCurrentItem(0);
            }else if(coupon_type.equals("103")){
                tongFrag.refreshCoupons();
                segmentView.selectTab(1);
                viewPager.setCurrentItem(1);
            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title window feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_coupons);

        initView();
        setListenter();

    }

}
