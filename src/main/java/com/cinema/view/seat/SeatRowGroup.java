/*
 * Groups an area's name and code with a list of SeatDetail entries and hands out seats by list
 * index.
 */
package com.cinema.view.seat;

import java.util.ArrayList;

public class SeatRowGroup {
    private String areaName = null;
    private String areaCode = null;
    private ArrayList<SeatDetail> seats = null;

    public SeatRowGroup(){}

    /**
     * Any index outside 0..size-1 returns a fresh empty SeatDetail instead of throwing; seats must
     * be set first, or size() throws NullPointerException.
     */
    public SeatDetail getSeat(int row){
        if(row < seats.size() && row >= 0){
            return seats.get(row);
        }
        return new SeatDetail();
    }

    public void setAreaName(String areaName){
        this.areaName = areaName;
    }

    public void setAreaCode(String areaCode){
        this.areaCode = areaCode;
    }

    public void setSeats(ArrayList<SeatDetail> seats){
        this.seats = seats;
    }

    /**
     * Returns the stored list itself.
     */
    public ArrayList<SeatDetail> getSeats(){
        return this.seats;
    }
}
