/*
 * Shows a movie review detail screen: onCreate removes the window title, sets the layout and calls
 * initView, which wires a custom title bar and fills a ListView through a ReviewAdapter. The list
 * data is built locally in initView rather than loaded, and the back button is the only click that
 * has an effect.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.adapter.ReviewAdapter;
import com.selneren.bean.CinecismtDetailContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影点评详情
 */
public class CinecismtDetailActivity_bak extends MovieBaseActivity implements
		View.OnClickListener {
	/** 标题 */
	private TextView title_tv;
	/** 返回按钮 */
	private ImageView title_left_btn;
	/** 右侧按钮 */
	private ImageView title_right_btn;
	/** 影评详情Listview */
	private ListView lv_cinecismt_detail;
	/** 影评详情适配器 */
	private ReviewAdapter adapter;
	/** 影评详情的内容 */
	private List<CinecismtDetailContent> cinecismtDetailContents;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android throws if a
		// window feature is requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// title
		setContentView(R.layout.activity_cinecismt_detail);
		initView();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		cinecismtDetailContents = new ArrayList<CinecismtDetailContent>();
		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		title_right_btn = (ImageView) findViewById(R.id.title_right_btn);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("影评详细");
		title_left_btn.setOnClickListener(this);
		title_right_btn.setOnClickListener(this);
		title_left_btn.setImageResource(R.drawable.icon_left_back);
		title_right_btn.setImageResource(R.drawable.icon_option_center);
		lv_cinecismt_detail = (ListView) findViewById(R.id.lv_cinecismt_detail);
		/** 模拟一次影评详情的解析 */
		CinecismtDetailContent cinecismtDetailContent = new CinecismtDetailContent();
		cinecismtDetailContent
				.setContent("释疑：船体扶正了为何顶部还贴在江面上？】其实扶正并非是恢复到原来的江上行驶状态，因为船重达2000吨，而扶正的两条船能力只有各500吨，是借助浮力把倒扣的船翻转180度，然后再用技术手段让它恢复到行驶的状态。via.经视直播官方微博");
		// The same CinecismtDetailContent instance is added four times, so the list holds four
		// references to one object and a change to it shows in every row.
		cinecismtDetailContents.add(cinecismtDetailContent);
		cinecismtDetailContents.add(cinecismtDetailContent);
		cinecismtDetailContents.add(cinecismtDetailContent);
		cinecismtDetailContents.add(cinecismtDetailContent);

		// The list is filled before the adapter is built, so the ListView has rows as soon as
		// setAdapter runs.
		adapter = new ReviewAdapter(this, cinecismtDetailContents);
		// listview填充/加载适配器
		lv_cinecismt_detail.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		// Both title buttons use this listener, but only the left one matches a case; clicks on
		// the right button fall through the switch and do nothing.
		switch (v.getId()) {
		case R.id.title_left_btn:
			this.finish();
			break;
		}
	}

}
