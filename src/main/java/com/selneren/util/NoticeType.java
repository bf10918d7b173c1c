/*
 * Four kinds of notice listing; AppConfig starts with YuGao.
 */
package com.selneren.util;

public enum NoticeType {
	ZiXun, HuoDong, YuGao, YingPing;
}
