package com.selneren.view;

/**
 * Told by SegmentView which tab was picked: 0 for the left one, 1 for the right one.
 */
public interface SegmentTextListener {
	void onTextListener(int index);
}
