/*
 * Holds five private text fields for an order: icon, title, date, detailaddr and type.
 */
package com.selneren.bean;

public class Orders {
	private String icon; 
	private String title;
	private String date;
	private String detailaddr ;
	private String type ;
}
