/*
 * Pairs a type name with an integer id, each with plain accessors.
 */
package com.selneren.bean;

public class MovieTypeEntity {
	
	private String typeName;
	/**
	 * Defaults to 0 until set.
	 */
	private int typeid;
	
	
	public String getTypeName() {
		return typeName;
	}
	public int getTypeid() {
		return typeid;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}
	
	
}
