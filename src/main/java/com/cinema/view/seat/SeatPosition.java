/*
 * Holds a row and column fixed at construction, with no setters, together with the MovieSeatView
 * it was created for.
 */
package com.cinema.view.seat;

/**
 * 座位的行列
 */

public class SeatPosition {
    /** 载体*/
    final MovieSeatView seatView;

    private int row;
    private int column;

    public SeatPosition(MovieSeatView ssView, int row, int column) {
        this.seatView = ssView;
        this.row = row;
        this.column = column;
    }

    /**
     * 座位所在的行
     * @return 排
     */
    public int getRow() {
        return row;
    }

    /**
     * 座位所在的列
     * @return 列
     */
    public int getColumn() {
        return column;
    }

}
