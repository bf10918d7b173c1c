/*
 * Holds a seat's state plus label and subLabel, which SeatLayerView passes to drawSeat.
 */
package com.cinema.view.seat;

public class SeatItem {
	
	SeatState state;
	String label;
	String subLabel;
	
	public SeatItem(SeatState state, String label, String subLabel) {
		this.state = state;
		this.label = label;
		this.subLabel = subLabel;
	}

}
