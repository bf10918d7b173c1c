/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.selneren.jsonbean.apis;

public class ReqGetCanGetCoupon {

}
