package com.selneren.controls;

/**
 * @ClassName: ClearClickListener
 * @Description: 清空按钮第三方注册事件
 */
public interface ClearClickListener {
	
	public void clearTest(SeekSearchView seekSearchView);
}
