package com.cinema.view.seat;

/**
 * 三个区域：左，中，右。
 * 
 */
enum SeatSide {
	/**
	 * 左
	 */
	CLS_LEFT,
	/**
	 * 中
	 */
	CLS_CENTER,
	/**
	 * 右
	 */
	CLS_RIGHT
}
