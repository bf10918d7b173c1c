/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.selneren.jsonbean.apis;

public class OrderticketCompleteReq {
}
