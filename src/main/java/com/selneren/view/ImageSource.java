/*
 * Supplies the URL from which an item's image is loaded.
 */
package com.selneren.view;

public interface ImageSource {
	public String getImageUrl();
}
