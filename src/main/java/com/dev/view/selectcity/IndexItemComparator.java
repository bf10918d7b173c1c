package com.dev.view.selectcity;

import java.util.Comparator;

/**
 * Orders entries by their index text, character by character.
 */
public class IndexItemComparator implements Comparator<IndexableItem> {
	@Override
	public int compare(IndexableItem first, IndexableItem second) {
		return first.getItemForIndex().compareTo(second.getItemForIndex());
	}
}
