package com.cinema.view.seat;

/**
 * 座位状态更改回调
 *
 */
public interface SeatStateChangeListener {

    /**
     * 座位状态发生变化的回调
     * @param row 排
     * @param col 列
     * @param selectSeatState 选择后的座位状态
     */
    void onSeatStateChange(int row, int col, SelectSeatState selectSeatState);

}
