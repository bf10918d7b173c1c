/*
 * A callback that receives an integer index.
 */
package com.dev.controls;

public interface OnIndexChangedListener { 
	public  void onIndexChanged(int index);
}
