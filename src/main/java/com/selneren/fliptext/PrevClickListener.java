/*
 * Reports which promotion is on screen when clicked. Since FlipHandler advances index after
 * showing an item, the shown one is index - 1, and index 0 wraps to the last item: with three
 * items, index 0 reports 2.
 */
package com.selneren.fliptext;

import android.view.View;

class PrevClickListener implements View.OnClickListener {
	final FlipHandler owner;

	PrevClickListener(FlipHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.flipView.listener == null) {
			return;
		}
		if (owner.flipView.index == 0) {
			owner.flipView.listener
					.onIndexChanged(owner.flipView.promotions.size() - 1);
		} else {
			owner.flipView.listener.onIndexChanged(owner.flipView.index - 1);
		}
	}
}
