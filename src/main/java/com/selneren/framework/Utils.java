package com.selneren.framework;

/**
 * Formatting helpers of the screens.
 */
public class Utils {

	/** A duration in milliseconds as hours:minutes:seconds, e.g. 754000 is "00:12:34". */
	public static String formatDuring(long millis) {
		long seconds = millis / 1000;
		return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
	}
}
