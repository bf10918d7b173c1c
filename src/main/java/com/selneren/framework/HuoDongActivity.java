/*
 * Shows the usable promotions passed in by the caller and returns the user's pick as a result with
 * code 300. init reads the RspUsableActivitys extra and the earlier selected index, lists joined
 * entries followed by not-joined ones, and marks the earlier choice. Tapping an item or the
 * clean_view area sets the result and closes with a slide-out animation.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dev.listener.NoDoubleClickListener;
import com.movie.adapter.ItemSelectListener;
import com.movie.adapter.UsableActivityAdapter;
import com.selneren.bean.UsableActivity;
import com.selneren.jsonbean.apis.RspUsableActivitys;

import java.util.List;

public class HuoDongActivity extends MovieBaseActivity {

	private ListView lv;
	private UsableActivityAdapter adapter;
	private List<UsableActivity> list;
	private View clean_view;
	int selectPos=-1;
	
	/**
	 * Pairs finish with the bottom-out transition, so the item path and the clean_view path leave
	 * the same way.
	 */
	final void close(){
		finish();
		overridePendingTransition(R.anim.no_anim, R.anim.activity_bottom_out);
	}
	
	private void init() {
		Intent intent=getIntent();
		RspUsableActivitys rspUsableActivity=(RspUsableActivitys) intent.getSerializableExtra("UsableActivity");
		// -1 means no promotion was chosen earlier.
		selectPos=intent.getIntExtra("selectPos", -1);
		clean_view = findViewById(R.id.clean_view);
		lv=(ListView)findViewById(R.id.lv);
		RelativeLayout none_rl=(RelativeLayout)findViewById(R.id.none_rl);
		adapter = new UsableActivityAdapter(this);
		lv.setAdapter(adapter);		
		if(rspUsableActivity!=null){
			none_rl.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			adapter.setActivities(rspUsableActivity.getJoin());
			// Not-joined entries come after joined ones, so selectPos indexes the combined list.
			adapter.addActivities(rspUsableActivity.getNotJoin());
		}else{
			none_rl.setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
		}
		if(selectPos>=0){
			// Requires selectPos to fall within the combined list filled above.
			adapter.getActivities().get(selectPos).setStatus_select(true);
			adapter.setSelectedPosition(selectPos);
			adapter.notifyDataSetChanged();
		}
		adapter.setItemSelectListener(new ItemSelectListener() {
			
			@Override
			public void itemSelect(UsableActivity usableActivity, int pos) {
				Intent intent=new Intent(HuoDongActivity.this, ChoosePayWayActivity.class);
				intent.putExtra("selectPos", pos);
				Bundle bundle=new Bundle();
				bundle.putSerializable("UsableActivity", usableActivity);
				intent.putExtras(bundle);
				// Result code 300 carries the picked position and entry; the Intent's target class
				// travels only as part of the result data.
				setResult(300, intent);
				close();
			}
		});
		// Index 0 is already at the top, so scrolling is needed only for later items.
		if(selectPos>0){
			lv.setSelection(selectPos);
		};
	}

	private void setListenter() {
		clean_view.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				// When an earlier choice exists, no result is set, so the caller receives the
				// default result.
				if(selectPos<0){/*如果没有选中活动则选择不优惠，如果选择了活动以用户选择的为准*/
					Intent intent=new Intent(HuoDongActivity.this, ChoosePayWayActivity.class);
					intent.putExtra("selectPos", -1);
					Bundle bundle=new Bundle();
					bundle.putSerializable("UsableActivity", null);
					intent.putExtras(bundle);
					setResult(300, intent);
				}
				close();
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_usableactivity);
		init();
		setListenter();
	}

}
