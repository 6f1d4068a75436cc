/*
 * Change and reset callbacks; both default to doing nothing.
 */
package com.evrimex.colors.oppo.engine;

interface ColorChangeListener {
    default void onChanged(boolean immediate) {}

    default void onReset() {}
}
