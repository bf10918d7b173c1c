/*
 * Empty marker interface with no methods to implement.
 */
package com.selneren.controls;

public interface SearchMarker {
}
