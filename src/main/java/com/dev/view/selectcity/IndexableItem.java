package com.dev.view.selectcity;

/**
 * An entry of an indexed list: the text it is sorted and grouped by.
 */
public interface IndexableItem {
	public String getItemForIndex();
}
