/*
 * Method-less interface, usable only as a type marker.
 */
package com.dev.controls;

interface DecorMarker {
}
