/*
 * Plain mutable record for one configured seat: text fields for area, seat code, status, remark,
 * price and order id, plus integer row and column, reached only through getters and setters with
 * no validation.
 */
package com.cinema.view.seat;

public class SeatDetail {
    //配置座位的区域
    private String area = null;
    //配置座位编码
    private String seatNo = null;
    //配置座位的行数
    private int row ;
    //配置座位的列数
    private int column ;
    //配置出座位的状态
    private String status;
    //配置座位显示的信息
    private String remark;
    //配置座位的价钱
    private String price = null;

    private String orderId ;

    /**
     * A default-constructed instance has row and column 0 and every String null;
     * SeatRowGroup.getSeat returns such an instance for an out-of-range index.
     */
    public SeatDetail() {
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setColumn(int column) {
        this.column = column;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
