/*
 * Runs each tick of the pull-to-refresh layout's spring-back timer. pullOffset moves toward zero
 * by minPullDistance: it shrinks for down pulls and grows for up pulls. On reaching zero the
 * header or footer is reset, state returns to 0 unless it is 2, and pollTask is cancelled. In
 * state 2 without refreshing, an offset within the header or footer threshold is set to that
 * threshold.
 */
package com.dev.controls;

import android.os.Handler;
import android.os.Message;

/**
 * 自定义Handler，根据回弹过程中，用户拉走的距离，控制回弹的动画
 * 
 */
class RefreshHandler extends Handler {
	final MyPullToRefreshLayout owner;

	RefreshHandler(MyPullToRefreshLayout owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// The step grows with the pulled share of the height. For example, height 1000 and offset
		// 500 give tan(π/4) = 1, a step of 13; offset 0 gives 8.
		owner.minPullDistance = (float) (8.0 + 5.0
				* Math.tan(Math.PI / 2 / owner.getMeasuredHeight()
						* owner.pullOffset));
		if (owner.state == 2 && owner.pullOffset <= owner.headerThreshold
				&& !owner.refreshing) {
			if (owner.pullOffset >= 0) {
				owner.pullOffset = owner.headerThreshold;
				owner.pollTask.cancel();
			}
		}
		if (owner.state == 2
				&& Math.abs(owner.pullOffset) <= owner.footerThreshold
				&& !owner.refreshing) {
			if (owner.pullOffset <= 0) {
				owner.pullOffset = -owner.footerThreshold;
				owner.pollTask.cancel();
			}
		}

		if (owner.canPullDown) {
			owner.pullOffset -= owner.minPullDistance;
			if (owner.pullOffset <= 0) {
				owner.pullOffset = 0;
				owner.headerView.clearAnimation();
				if (owner.state != 2) {
					owner.setState2(0);
				}
				owner.pollTask.cancel();
			}
		}

		if (owner.canPullUp) {
			owner.pullOffset += owner.minPullDistance;
			if (owner.pullOffset >= 0) {
				owner.pullOffset = 0;
				owner.canPullUp = false;
				owner.footerView.stopLoading();
				if (owner.state != 2) {
					owner.setState2(0);
				}
				owner.pollTask.cancel();
			}
		}

		// Relayout shows the new pullOffset.
		if (owner.canPullDown || owner.canPullUp) {
			// 刷新Layout
			owner.layoutViews();
		}
	}
}
