/*
 * Search bar widget that inflates the seek_search_title layout into itself. It attaches one click
 * listener to both the seek layout and the search button, and a text watcher to the edit box.
 * Callers register cancel, clear and search listeners through setters. cancel and clearText
 * forward to those listeners with this view, skipping any that are unset.
 */
package com.selneren.controls;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.selneren.framework.R;

public class SeekSearchView extends RelativeLayout {
	/** 搜索按钮 */
	private Button searchButton;
	/** 编辑框 */
	EditText editText;
	/** 布局1 */
	private RelativeLayout container;
	/** 布局2 */
	RelativeLayout seekLayout;
	/** 监听编辑框变化 */
	TextWatcher textWatcher;
	/** 点击监听 */
	SearchClickListener clickListener;
	/** 搜尋接口監聽 */
	SearchMarker seekListener;
	/** 退出接口監聽 */
	CancelClickListener cancelListener;
	/** 清空接口監聽 */
	ClearClickListener clearListener;

	public SeekSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// These listener objects must exist before initViews, which registers them on the inflated
		// views; building them afterwards would register nulls.
		clickListener = new SearchClickListener(this);
		textWatcher = new SearchTextWatcher(this);
		initViews();
	}

	public SeekSearchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		clickListener = new SearchClickListener(this);
		textWatcher = new SearchTextWatcher(this);
		initViews();
	}

	public SeekSearchView(Context context) {
		super(context);

		clickListener = new SearchClickListener(this);
		textWatcher = new SearchTextWatcher(this);
		initViews();
	}

	/**
	 * The layout must contain the ids container, seekLayout, search and editText with the cast
	 * types. A missing id leaves a null that fails at the listener calls below.
	 */
	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.seek_search_title,
				this);

		container = (RelativeLayout) findViewById(R.id.container);
		seekLayout = (RelativeLayout) findViewById(R.id.seekLayout);
		searchButton = (Button) findViewById(R.id.search);
		editText = (EditText) findViewById(R.id.editText);
		editText.addTextChangedListener(textWatcher);

		seekLayout.setOnClickListener(clickListener);
		searchButton.setOnClickListener(clickListener);
	}

	public void cancel() {
		if (cancelListener != null) {
			cancelListener.cancleClick(SeekSearchView.this);
		}
	}

	public void clearText() {
		// Clearing the text also notifies the text watcher before clearListener runs.
		editText.setText("");
		if (clearListener != null) {
			clearListener.clearTest(SeekSearchView.this);
		}
	}

	/**
	 * Only the fields are cleared; the click listener and text watcher registered in initViews
	 * stay attached to their views.
	 */
	public void release() {
		clickListener = null;
		clearListener = null;
		seekListener = null;
		cancelListener = null;
		textWatcher = null;
	}

	/**
	 * Both getters return trimmed text, so surrounding whitespace is dropped.
	 */
	public String getBtntext() {
		return searchButton.getText().toString().trim();
	}

	public String getEditTestContent() {
		return editText.getText().toString().trim();
	}

	public void setCancleClickListener(CancelClickListener cancelListener) {
		this.cancelListener = cancelListener;
	}

	public void setClearTestListener(ClearClickListener clearListener) {
		this.clearListener = clearListener;
	}

	public void setHintEditTextContent(String test) {
		editText.setHint(test);
	}

	/**
	 * 设置查询监听器
	 */
	public void setSeekTestListener(SearchMarker seekSearchViewListener) {
		this.seekListener = seekSearchViewListener;
	}

}
