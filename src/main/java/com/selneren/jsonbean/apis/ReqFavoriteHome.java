/*
 * Pairs a Cinema list with a String is_favorite flag; setCinema keeps the caller's list reference
 * rather than a copy, so later edits to that list show through getCinema.
 */
package com.selneren.jsonbean.apis;

import com.selneren.bean.Cinema;

import java.util.List;

public class ReqFavoriteHome {

    private List<Cinema> cinema;
    private String is_favorite;

    public List<Cinema> getCinema() {
        return cinema;
    }

    public String getIs_favorite() {
        return is_favorite;
    }


    public void setCinema(List<Cinema> cinema) {
        this.cinema = cinema;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

}
