/*
 * Four constants named for coroutine start modes, in declaration order.
 */
package com.evrimex.colors.oppo.engine;

public enum spectralPoint {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;
}
