/*
 * Scroll alignment choices: align to the left edge or to the center.
 */
package com.selneren.view.coverflow;

/***
 * 对齐类型
 */
public enum ScrollAlignment {
	SA_LEFT,
	SA_CENTER,
}
