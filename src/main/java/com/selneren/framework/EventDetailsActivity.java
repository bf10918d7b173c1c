/*
 * Shows an event's detail page and its ticket page as the two pages of a ViewPager, with two tab
 * buttons above them and an underline image that slides between the tabs. onCreate builds the
 * fragments and the pager, sizes the underline from the screen width, and reads activityId from
 * the launching intent. It then sends one request that carries both a detail query and a schedule
 * query; the reply gives the details fragment a URL to load and gives the ticket fragment its
 * schedule. Tab clicks and page swipes both write the shared field position, which the page
 * listener compares with the new page to decide whether to slide the underline.
 */
package com.selneren.framework;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.JsonParser;
import com.dev.util.DialogUtil;
import com.selneren.bean.ActivityDetailBean;
import com.selneren.frag.DetailsOfEventFragment;
import com.selneren.frag.GoupiaoOfEventFragment;
import com.selneren.frag.MyFragmentPagerAdapter;
import com.selneren.frag.OnSelectChangeListener;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ActivityDetailReq;
import com.selneren.jsonbean.apis.ActivitySchedule;
import com.selneren.util.AppConfig;

import java.util.ArrayList;

/**
 * 活动详情+预定票
 *
 */
public class EventDetailsActivity extends MovieBaseFragmentActivity implements OnSelectChangeListener{

    private ImageView btnTitleLeft;
    private TextView txtTitle;
    Button btnHuodongXq,btnHuodongGp;
    /**
     * One handler serves the back button and both tabs and dispatches on view id; it is created
     * during field initialization, so it exists before initView attaches it.
     */
    MyNoDoubleClick doubleClick=new MyNoDoubleClick(this);
    ImageView imgNodataToShop;
    private int offset = 0;// 动画图片偏移量
    private int bottomLineWidth;// imageview宽度
    /**
     * position is the page last recorded as shown, 0 for details and 1 for tickets, and
     * position_before is its copy taken in onPause. position_one is half the screen width in
     * pixels, which is the distance the underline moves between tabs.
     */
    int position=0,position_before=0,position_one/**第一个页卡的位置*/;//设置其实位置，默认为0
    private int position_two;// 第二个页卡的位置
    /**
     * Used as the underline's left margin and subtracted twice from its width, so the underline is
     * inset by this many pixels on each side of its half of the screen.
     */
    private int left_margin=40;//左方向的margin
    ViewPager viewPageInfoEvent;
    GoupiaoOfEventFragment goupiaoOfEventFragment;
    DetailsOfEventFragment detailsOfEventFragment;
    MyOnEventPageChangeListener changeListener;
    MyFragmentPagerAdapter fragmentPagerAdapter;
    private ArrayList<Fragment> fragmentsArrayList;
    private Resources resources;
    public static final int RESULT_REFRESH_JOIN = 501; //参加活动，票务


    /**
     * The underline's parent must be a LinearLayout, because its layout params are cast to
     * LinearLayout.LayoutParams. On a 1080-pixel-wide screen, position_one is 540 and position_two
     * is 1080, and the underline becomes 540 - 2*40 = 460 pixels wide with a 40-pixel left margin.
     */
    private void InitWidth() {

        imgNodataToShop=(ImageView) findViewById(R.id.img_nodata_to_shop);
        //得到BottomLineWidth的width
        bottomLineWidth = imgNodataToShop.getLayoutParams().width;
        Log.d(TAG, "cursor imageview width=" + bottomLineWidth);
        //得到的手机的分辨率
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //计算BottomLine的偏移量
        offset = (int) (((dm.widthPixels/2.0) - bottomLineWidth) / 2.0);
        Log.i("MainActivity", "offset=" + offset);
        //计算出以第一个item为初始页，第二个页卡的位置
        position_one = (int) ((dm.widthPixels/2.0));
        position_two=position_one*2;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgNodataToShop
                .getLayoutParams();
        layoutParams.setMargins(left_margin, 0, 0, 0);
        // bottomLineWidth and offset keep the width from the layout file, because they were read
        // before this line overwrites it.
        layoutParams.width = position_one - left_margin*2;
        imgNodataToShop.setLayoutParams(layoutParams);
    }
    @Override
    public void onChangeSelect() {
        // Jumps to the ticket page; the page listener then recolours the tabs and slides the
        // underline.
        viewPageInfoEvent.setCurrentItem(1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code RESULT_REFRESH_JOIN is handled, and the result code and data are
        // ignored. The ticket fragment's joinActivity runs only when that fragment exists and a
        // user is logged in.
        switch (requestCode) {
            case RESULT_REFRESH_JOIN: //参加活动后刷新票务
                if(goupiaoOfEventFragment != null && AppConfig.isLoggedIn()){
                    goupiaoOfEventFragment.joinActivity(null);
                }

                break;
        }
    }

    private String activityId;

    private void getData(){
        DialogUtil.showProgress(EventDetailsActivity.this);
        ActivityDetailReq req = new ActivityDetailReq();
        req.setActivityId(activityId);
        RequestBean bean = new RequestBean();
        bean.setActivityDetail(req);


        // A second query asks for the first page of the schedule with ten entries per page. It
        // travels in the same RequestBean as the detail query, so one reply carries both parts.
        ActivityDetailReq req2 = new ActivityDetailReq();
        req2.setActivityId(activityId);
        req2.setPage("1");
        req2.setPagesize("10");
        bean.setActivitySchedule(req2);

        MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android", "activityDetail", bean, new HttpCallback() {
            @Override
            public void onFailure(VolleyError e) {
                DialogUtil.dismissProgress();
                Toast.makeText(EventDetailsActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String t) {
                // The progress dialog opened at the start of getData is closed in both callbacks.
                DialogUtil.dismissProgress();
              ResponseBean bean =   JsonParser.fromJson(t, ResponseBean.class);
                ActivityDetailBean detailBean=  bean.getActivityDetail();
                ActivitySchedule schedule = bean.getActivitySchedule();
                // Each part of the reply is applied only when it is present, so a reply without a
                // schedule still loads the detail URL, and a reply without a detail still fills
                // the schedule.
                if(schedule != null){
                    goupiaoOfEventFragment.bindSchedule(schedule);
                }
                if(detailBean != null){
                    detailsOfEventFragment.loadUrl(detailBean.getJump_url());
                }
            }
        });
    }

    private void initView() {
        btnTitleLeft=(ImageView) findViewById(R.id.title_left_btn);
        btnTitleLeft.setImageResource(R.drawable.btn_back);
        btnTitleLeft.setOnClickListener(doubleClick);
        txtTitle=(TextView) findViewById(R.id.title_tv);
        txtTitle.setText("活动详情");

        // The order in which the fragments are added below fixes the page indexes, details at 0
        // and tickets at 1. These match the indexes used by the click handler and the page
        // listener.
        detailsOfEventFragment = new DetailsOfEventFragment(getApplicationContext());
        goupiaoOfEventFragment = new GoupiaoOfEventFragment(getApplicationContext());
        btnHuodongXq=(Button) findViewById(R.id.huodong_btn_xiangqing);
        btnHuodongGp=(Button) findViewById(R.id.huodong_btn_goupiao);

        viewPageInfoEvent=(ViewPager) findViewById(R.id.huodong_viewpage);

        fragmentsArrayList = new ArrayList<>();

        fragmentsArrayList.add(detailsOfEventFragment);
        fragmentsArrayList.add(goupiaoOfEventFragment);

        fragmentPagerAdapter=new MyFragmentPagerAdapter(getSupportFragmentManager(),fragmentsArrayList);
        fragmentPagerAdapter.setFragments(fragmentsArrayList);
        viewPageInfoEvent.setAdapter(fragmentPagerAdapter);
        changeListener = new MyOnEventPageChangeListener(this);
        viewPageInfoEvent.setOnPageChangeListener(changeListener);

        fragmentPagerAdapter.notifyDataSetChanged();

        btnHuodongXq.setOnClickListener(doubleClick);
        btnHuodongGp.setOnClickListener(doubleClick);
        // Starts with the details tab coloured as selected, to match page 0.
        btnHuodongXq.setTextColor(getResources().getColor(R.color.pop_title_bg));
        btnHuodongGp.setTextColor(Color.parseColor("#636363"));
    }
    private static final String TAG = "InfoFragment";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_event_info);
        // initView must run before getData, because its reply callback calls into the two
        // fragments created there. activityId must also be read before getData puts it in the
        // request.
        initView();
        InitWidth();
       activityId = getIntent().getStringExtra("activityId");
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the current page so that onPageSelected can still choose a slide direction later,
        // even when position already equals the new page.
        position_before=position;
    }

    /**
     * 防止双击事件触发
     *
     */
    static class MyNoDoubleClick extends NoDoubleClickListener{
        final private EventDetailsActivity activity;

        MyNoDoubleClick(EventDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNoDoubleClick(View v) {
            // Tab clicks switch pages without smooth scrolling, recolour both buttons and only
            // then record the new page in position.
            switch (v.getId()){
                case R.id.title_left_btn:
                    activity.finish();
                    break;
                case R.id.huodong_btn_xiangqing:
                    activity.viewPageInfoEvent.setCurrentItem(0,false);
                    activity.btnHuodongXq.setTextColor(activity.getResources().getColor(R.color.pop_title_bg));
                    activity.btnHuodongGp.setTextColor(Color.parseColor("#636363"));
                    activity.position=0;
                    break;
                case R.id.huodong_btn_goupiao:
                    activity.viewPageInfoEvent.setCurrentItem(1,false);
                    activity.btnHuodongXq.setTextColor(Color.parseColor("#636363"));
                    activity.btnHuodongGp.setTextColor(activity.getResources().getColor(R.color.pop_title_bg));
                    activity.position=1;
                    break;
            }
        }
    }

    /**
     * 动画效果
     *
     */
    public static class MyOnEventPageChangeListener implements ViewPager.OnPageChangeListener {

        final private EventDetailsActivity activity;

        public MyOnEventPageChangeListener(EventDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // On a swipe from page 0 to page 1, position is still 0, so the underline slides from
            // x 0 to position_one (540 on a 1080-pixel screen) over 300 ms. setFillAfter keeps it
            // at the end point.
            Animation animation = null;
            switch (arg0) {
                case 0:
                    if(activity.position==1){
                        animation =new TranslateAnimation(activity.position_one,0,0,0);
                    }
                    activity.btnHuodongXq.setTextColor(activity.getResources().getColor(R.color.pop_title_bg));
                    activity.btnHuodongGp.setTextColor(Color.parseColor("#636363"));

                    activity.viewPageInfoEvent.setCurrentItem(0);
                    break;
                case 1:
                    if(activity.position==0){
                        animation=new TranslateAnimation(0,activity.position_one,0,0);
                    }
                    activity.btnHuodongXq.setTextColor(Color.parseColor("#636363"));
                    activity.btnHuodongGp.setTextColor(activity.getResources().getColor(R.color.pop_title_bg));

                    activity.viewPageInfoEvent.setCurrentItem(1);
                    break;
            }

            // position is updated only after the comparisons above, because they need the previous
            // page.
            activity.position=arg0;
            if(animation!=null) {
                animation.setFillAfter(true);
                animation.setDuration(300);
                activity.imgNodataToShop.startAnimation(animation);
            }else{
                switch (arg0) {
                    case 0:
                        if(activity.position_before==1){
                            animation =new TranslateAnimation(activity.position_one,0,0,0);
                        }
                        break;
                    case 1:
                        if(activity.position_before==0)
                            animation=new TranslateAnimation(0,activity.position_one,0,0);
                        break;
                }
                if(animation!=null) {
                animation.setFillAfter(true);
                animation.setDuration(300);
                activity.imgNodataToShop.startAnimation(animation);
                }
            }
        }
    }

}
