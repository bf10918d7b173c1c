/*
 * Single-method mapping from one int page index to another.
 */
package com.dev.controls;

public interface PageIndexMapper {
	int mapIndex(int index);
}
