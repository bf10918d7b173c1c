/*
 * Seat states; SeatLayerView maps each drawable state to its own bitmap and text color.
 */
package com.cinema.view.seat;

public enum  SeatState {
    SS_NONE,
    SS_NORMAL,
    SS_LOCKED,
    SS_CHECKED,
    SS_SOLD,
    SS_ORDER,
    /** 超出放映厅区域*/
    SS_OVERFLOW
}
