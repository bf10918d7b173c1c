package com.selneren.util;

/**
 * Which way the finger last moved a scrolling page.
 */
public enum ScrollDirection {
	UP, DOWN
}
