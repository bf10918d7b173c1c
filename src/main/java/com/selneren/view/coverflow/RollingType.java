/*
 * Rolling modes; any value other than CRT_NONE makes CoverFlowGallery clamp touch travel.
 */
package com.selneren.view.coverflow;

/***
 * 水平滚动
 */
public enum RollingType {
    CRT_NONE,
	CRT_SMOOTHROLLING,
	CRT_CIRCULARROLLING,
}
