package com.selneren.util;

/**
 * State shared between screens.
 */
public class CommonUtil {

	/**
	 * Set by the movie details screen before it sends "jump_to_firstpage", so a receiver of that
	 * broadcast can read which way the page was last scrolled.
	 */
	public static ScrollDirection scrollDirection;
}
