/*
 * Three stages, Initial, Main and Final, whose ordinals follow declaration order.
 */
package com.evrimex.colors.oppo.engine;

public enum Phase {
    Initial,
    Main,
    Final
}
