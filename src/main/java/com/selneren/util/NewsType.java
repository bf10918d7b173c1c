/*
 * Two kinds of news listing; AppConfig starts with ZiXun.
 */
package com.selneren.util;

public enum NewsType {
	ZiXun, HuoDong;
}
