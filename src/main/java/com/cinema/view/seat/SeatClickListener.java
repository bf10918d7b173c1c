package com.cinema.view.seat;

/**
 * Receives the tapped seat's row, column and current state.
 */
public interface SeatClickListener {

    /**
     * 点击座位的事件回调
     * @param row 排
     * @param col 列
     * @param state 座位状态
     */
    void onSeatClick(int row, int col, SeatState state);

}
