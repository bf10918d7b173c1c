package com.selneren.jsonbean.apis;

/**
 *
 * 注销
 * @ClassName Logout
 * @PackageName com.selneren.jsonbean.apis
 */
public class Logout {
}
