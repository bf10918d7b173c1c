/*
 * Describes one seat with six text fields (col, row, cols, rows, status and seat_code), each null
 * until set.
 */
package com.selneren.bean;

public class SeatDetailBean {
	/**
	 * col and cols are separate fields with separate accessors, as are row and rows, so setting
	 * one never updates the other.
	 */
	private String col;
	private String row;
	private String cols;
	private String rows;
	private String status;
	private String seat_code;

	public String getCol() {
		return col;
	}

	public String getCols() {
		return cols;
	}

	public String getRow() {
		return row;
	}

	public String getRows() {
		return rows;
	}

	public String getSeat_code() {
		return seat_code;
	}

	public String getStatus() {
		return status;
	}

	public void setCol(String col) {
		this.col = col;
	}

	public void setCols(String cols) {
		this.cols = cols;
	}

	public void setRow(String row) {
		this.row = row;
	}

	public void setRows(String rows) {
		this.rows = rows;
	}

	public void setSeat_code(String seat_code) {
		this.seat_code = seat_code;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
