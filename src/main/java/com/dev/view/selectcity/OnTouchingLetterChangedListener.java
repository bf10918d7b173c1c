package com.dev.view.selectcity;

/**
 * Told the letter of the SideBar that a finger has moved onto.
 */
public interface OnTouchingLetterChangedListener {
	public void onTouchingLetterChanged(String letter);
}
