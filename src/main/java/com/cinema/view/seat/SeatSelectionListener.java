package com.cinema.view.seat;

/**
 * 座位点击事件
 *
 */
public interface SeatSelectionListener {

    /**
     * 座位选中后的事件回调
     * @param row      排
     * @param col      列
     * @param canLoop  是否可循环调度
     * @param seatInfo 座位信息
     */
    boolean onSeatSelect(int row, int col, boolean canLoop, SeatDetail seatInfo);

    /**
     * 座位取消选中的事件回调
     * @param row      排
     * @param col      列
     * @param canLoop  是否可循环调度
     * @param seatInfo 座位信息
     */
    boolean onSeatDeselect(int row, int col, boolean canLoop, SeatDetail seatInfo);

}
