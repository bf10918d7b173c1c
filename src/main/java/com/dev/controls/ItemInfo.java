/*
 * Plain mutable record of one item's object, position, scrolling flag, width factor and offset.
 */
package com.dev.controls;

class ItemInfo {
    Object object;
    int position;
    boolean scrolling;
    float widthFactor;
    float offset;
}
