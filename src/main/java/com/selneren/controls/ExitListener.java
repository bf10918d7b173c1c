/*
 * Single no-argument callback that implementers use to react to an exit.
 */
package com.selneren.controls;

public interface ExitListener {
    void onExit();
}
