/*
 * Full-screen image viewer: onCreate reads the url list and starting index from the Intent, then
 * initView uses both to build the ImageAdapter pager and the page counter.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.adapter.ImageAdapter;

import java.util.ArrayList;

public class ImageDetailActivity extends MovieBaseActivity  {
	
	private ViewPager mViewPager;
	private ImageAdapter adapter;
    private int position;
    ArrayList<String> urls;
    private ImageView iv_close;
    TextView tv_count;
	
	private void initView(){
		mViewPager=(ViewPager)findViewById(R.id.mViewPager);
        adapter=new ImageAdapter(this,urls);
        mViewPager.setAdapter(adapter);
        // Opens on the requested image; position defaults to 0 when the extra is absent.
        mViewPager.setCurrentItem(position);
        
        iv_close=(ImageView)findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				ImageDetailActivity.this.finish();
			}
        	
        });
        
        tv_count=(TextView)findViewById(R.id.tv_count);
        // One-based counter: position 2 with 5 urls shows 3/5, and onPageSelected below keeps it
        // in step as pages change.
        tv_count.setText((position+1)+"/"+urls.size());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int arg0) {
				tv_count.setText((arg0+1)+"/"+urls.size());
				
			}
        	
        });
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        position=getIntent().getIntExtra("position", 0);
        // Must be read before initView, which uses urls for the adapter and the counter's total.
        urls=getIntent().getStringArrayListExtra("urls");
        initView();
    }
}
