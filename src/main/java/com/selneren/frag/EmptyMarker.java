/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.selneren.frag;

public interface EmptyMarker {
}
