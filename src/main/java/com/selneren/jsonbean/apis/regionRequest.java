/*
 * Declares a request type with no fields or methods, so its instances carry no data.
 */
package com.selneren.jsonbean.apis;

public class regionRequest {

}
