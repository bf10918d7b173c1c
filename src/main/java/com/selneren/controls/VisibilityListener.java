/*
 * Two no-argument callbacks, show and hind, for visibility changes.
 */
package com.selneren.controls;

public interface VisibilityListener {
    void show();
    void hind();
}
