/*
 * Shows a two-page picker for discounts on an order. The first page is built from the serialized
 * coupon response, seat string, price and running totals in the launching intent, and the second
 * page from the order string. The tab group and the pager stay in step through changeChild, which
 * also recolors the tabs and slides an underline image by half the screen width. A coupon applied
 * through beenAddCoupon marks the state as changed, and close then returns the response, totals,
 * ids and counts with result code 400.
 */
package com.selneren.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DensityUtil;
import com.movie.adapter.VolumeFragmentAdapter;
import com.selneren.bean.Coupon;
import com.selneren.bean.CouponsBeen;
import com.selneren.frag.BeenTicketFrag;
import com.selneren.frag.CouponAddListener;
import com.selneren.frag.EmptyMarker;
import com.selneren.frag.NewTicketFrag;
import com.selneren.jsonbean.apis.RspGetCanGetCoupon;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠劵 ACTIVITY
 */
public class DiscountVolumeActivity extends MovieBaseFragmentActivity implements CouponAddListener,EmptyMarker{

    private View clean_view;
    private ViewPager viewPager;
    private ImageView iv_bottom_line;
    private List<Fragment> frags;
    private BeenTicketFrag beenTicketFrag;
    private NewTicketFrag newTicketFrag;
    private RadioGroup rg;
    /**
     * Half the screen width in pixels; the underline slides between x offset 0 for the first tab
     * and this value for the second.
     */
    private int halfWidth;
    /**
     * Set only by beenAddCoupon; close returns results to the caller only when it is true.
     */
    private boolean isAdd;
    /**
     * These totals come from the intent, are replaced by refreshData, and are handed back by
     * close.
     */
    private double costMoney;
    private CouponsBeen couponIds;
    private int couponCount;
    private int ticketCount;



    /**
     * The current coupon response: beenAddCoupon and refreshData replace it, and close returns it
     * under the key myCoupon.
     */
    private RspGetCanGetCoupon getCanGetCoupon;

    //提货券
    private List<Coupon> ticket;
    //优惠券
    private List<Coupon> coupon;


    /**
     * Needs the layout to be set first, as onCreate does; the price and seatsInfo extras are
     * parsed with no null check, so the caller must supply both.
     */
    private void init(){
        clean_view= findViewById(R.id.clean_view);
        rg =  (RadioGroup)findViewById(R.id.rg);
        // the tab ids are used as page indices
        for(int i=0;i<rg.getChildCount();i++){
            rg.getChildAt(i).setId(i);
        }
        // The listeners are not registered yet, so this click checks tab 0 without running
        // changeChild.
        rg.getChildAt(0).performClick();
         iv_bottom_line = (ImageView)findViewById(R.id.iv_bottom_line);
        WindowManager wm = this.getWindowManager();
        halfWidth = wm.getDefaultDisplay().getWidth()/2;

        // The underline width is half of what is left after subtracting DensityUtil.dip2px(this,
        // 40) from the screen width; if that call gives 120 on a 1080 px screen, the width is
        // (1080 - 120) / 2 = 480.
        int width = (wm.getDefaultDisplay().getWidth()-DensityUtil.dip2px(this, 40))/2;
        ViewGroup.LayoutParams lp = iv_bottom_line.getLayoutParams();
        lp.width = width;
        iv_bottom_line.setLayoutParams(lp);


        viewPager = (ViewPager)findViewById(R.id.viewpager);

        Intent intent = getIntent();
        getCanGetCoupon = (RspGetCanGetCoupon) intent.getSerializableExtra("CouponList");
        // Appends the ticket and coupon lists of the response to the local lists.
        setMyCoupon(getCanGetCoupon);
        String price = intent.getStringExtra("price");
        String seatname = intent.getStringExtra("seatsInfo");
        String order = intent.getStringExtra("order");
        // The seat count handed to the first page is the number of comma-separated entries; "A,B"
        // gives 2.
        String[] seatsStr=seatname.split(",");
     couponIds = (CouponsBeen) intent.getSerializableExtra("ids");
     costMoney = intent.getDoubleExtra("couponMoney",0d);
        ticketCount = intent.getIntExtra("ticketCount",0);
        couponCount =  intent.getIntExtra("couponCount",0);


        frags = new ArrayList<Fragment>();

        beenTicketFrag= new BeenTicketFrag(getCanGetCoupon, seatsStr.length,Double.parseDouble(price),couponIds,costMoney,couponCount,ticketCount);

        newTicketFrag = new NewTicketFrag(order);



        frags.add(beenTicketFrag);
        frags.add(newTicketFrag);

        // List order fixes the page index: beenTicketFrag is 0 and newTicketFrag is 1, matching
        // the tab ids assigned above.
        VolumeFragmentAdapter fragmentAdapter = new VolumeFragmentAdapter(getSupportFragmentManager(),frags);
        viewPager.setAdapter(fragmentAdapter);

    }


    private void setListenter(){

        clean_view.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                close();
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId equals the tab index because init reassigned the tab ids.
                int currentIndex = checkedId;
                changeChild(currentIndex);
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

                // Any page scroll hides the soft keyboard; when nothing has focus, getCurrentFocus
                // returns null and the catch absorbs the resulting exception.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }catch(Exception e)
                {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {
                    changeChild(arg0);

            }
        });
    }


    /**
     * Moves the pager, checks the matching tab, colors that tab city_yellow and the others
     * black_light, then slides the underline. The tab listener and the page listener each call
     * back into this method; the loop stops because selecting the current page or clicking an
     * already checked radio button fires no further event.
     */
    void changeChild(int currentIndex){
        viewPager.setCurrentItem(currentIndex);
        rg.getChildAt(currentIndex).performClick();
        for(int i=0;i<rg.getChildCount();i++){
            if(i==currentIndex){
                RadioButton rb = ((RadioButton)rg.getChildAt(i));
                rb.setTextColor(getResources().getColor(R.color.city_yellow));
            }else{
                RadioButton rb = ((RadioButton)rg.getChildAt(i));
                rb.setTextColor(getResources().getColor(R.color.black_light));
            }
        }
        Animation translateAnimation = null;
        switch (currentIndex) {
            case 0:
                // Index 0 slides from halfWidth to 0 and index 1 from 0 to halfWidth, so on a 1080
                // px screen the line moves 540 px over 300 ms; setFillAfter keeps it at the end
                // position.
                translateAnimation = new TranslateAnimation(halfWidth, 0, 0, 0);
                break;
            case 1:
                translateAnimation = new TranslateAnimation(0, halfWidth, 0, 0);
                break;
        }
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(300);
        iv_bottom_line.startAnimation(translateAnimation);

    }



    /**
     * With no applied coupon, the screen finishes without setting a result.
     */
    void close(){
        if(isAdd){
            Intent intent = new Intent();
           intent.putExtra("myCoupon",getCanGetCoupon);
            intent.putExtra("costMoney",costMoney);
            intent.putExtra("ids",couponIds);
            intent.putExtra("couponCount",couponCount);
            intent.putExtra("ticketCount",ticketCount);
            setResult(400, intent);
        }
        finish();
        // Called after finish so that the exit uses no_anim for the incoming screen and
        // out_to_bottom for this one.
        this.overridePendingTransition(R.anim.no_anim, R.anim.out_to_bottom);
    }



    @Override
    public void beenAddCoupon(Coupon data) {
        // Returns to the first page and keeps whatever beenTicketFrag.applyCoupon returns as the
        // response that close will hand back.
        isAdd = true;
        viewPager.setCurrentItem(0);
        getCanGetCoupon = beenTicketFrag.applyCoupon(data);

    }
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discount_voluem);
        init();
        setListenter();
	}

    /**
     * Lets a page push new totals and a new response; it does not set isAdd, so close returns them
     * only after beenAddCoupon has also run.
     */
    public void refreshData(int couponCount, int ticketCount, CouponsBeen couponIds, double costMoney, RspGetCanGetCoupon CouponList) {
        this.couponCount = couponCount;
        this.ticketCount = ticketCount;
        this.couponIds = couponIds;
        this.costMoney = costMoney;
        this.getCanGetCoupon = CouponList;

    }

    /**
     * The lists are created on first use and only appended to, so two calls with the same response
     * duplicate the entries; a null response or a null sublist leaves them unchanged.
     */
    public void setMyCoupon(RspGetCanGetCoupon getCanGetCoupon){

        if(ticket==null)
            ticket = new ArrayList<Coupon>();
        if(coupon==null)
            coupon= new ArrayList<Coupon>();

        if(getCanGetCoupon!=null){
            if(getCanGetCoupon.getTicket()!=null)
            ticket.addAll(getCanGetCoupon.getTicket());
            if(getCanGetCoupon.getCoupon()!=null)
            coupon.addAll(getCanGetCoupon.getCoupon());
        }
    }


}
