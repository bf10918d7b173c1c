/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package com.selneren.controls;

public interface MarkerInterface {

}
