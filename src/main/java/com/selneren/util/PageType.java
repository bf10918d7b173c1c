/*
 * Eight page kinds. Renaming a constant changes the name that saveState stores.
 */
package com.selneren.util;

public enum PageType {
	DianYing, YingYuan, DingDan, ZiXun, HuoDong, YuGao, YingPing, YongHu
}
