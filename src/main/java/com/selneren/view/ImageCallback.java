/*
 * Callback receiving an item's index and ImageSource once its image loads.
 */
package com.selneren.view;

public interface ImageCallback {
	void onImageLoaded(int index, ImageSource imageSource);
}
