/*
 * Mirrors SeatState's seven constants in the same order, but as a distinct type.
 */
package com.cinema.view.seat;

public enum SelectSeatState {
    SS_NONE,
    SS_NORMAL,
    SS_LOCKED,
    SS_CHECKED,
    SS_SOLD,
    SS_ORDER,
    /** 超出放映厅区域*/
    SS_OVERFLOW
}
