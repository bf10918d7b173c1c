/*
 * Two no-argument callbacks, one for header scrolling and one for footer scrolling.
 */
package com.selneren.controls;

public interface HeaderFooterListener {
	void headerScroll();

	void footerScroll();

}
