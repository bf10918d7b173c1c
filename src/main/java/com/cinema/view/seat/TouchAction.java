package com.cinema.view.seat;

public enum  TouchAction {

    /** 无动作*/
    AS_NONE,

    /** 移动*/
    AS_MOVE,

    /** 双指捏合放大缩小*/
    AS_ZOOM

}
