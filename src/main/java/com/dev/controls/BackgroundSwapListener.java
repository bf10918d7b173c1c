/*
 * Each click alternates the owner's background between two drawables: it picks bg2 when toggled is
 * set and bg1 otherwise, applies it, then flips toggled.
 */
package com.dev.controls;

import android.view.View;

import com.dev.resources.Drawables;

class BackgroundSwapListener implements View.OnClickListener {
	final MyImageViw owner;
	BackgroundSwapListener(MyImageViw owner)
	{
		this.owner=owner;
	}
	public void onClick(View v) {
		if (owner.toggled){
			owner.backgroundRes = Drawables.bg2;
		}
		else {
			owner.backgroundRes = Drawables.bg1;
		}
		owner.applyBackground();
		// Flipping after applying makes the next click pick the other drawable; a first click with
		// toggled false shows bg1.
		owner.toggled = !owner.toggled;
	}
}
