package com.selneren.controls;

/**
 * @ClassName: CancelClickListener
 * @Description: 第三方注册取消事件.
 */
public interface CancelClickListener {
    public void cancleClick(SeekSearchView seekSearchView);
}
