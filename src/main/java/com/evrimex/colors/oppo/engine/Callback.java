/*
 * Single no-argument action, run through perform.
 */
package com.evrimex.colors.oppo.engine;

public interface Callback {
    void perform();
}
