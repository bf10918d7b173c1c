package com.dev.view.selectcity;

/**
 * An entry of an indexed list: the text its index letter is taken from.
 */
public interface IndexableItem {
	String getItemForIndex();
}
