/*
 * Three constants named for coroutine suspension states, in declaration order.
 */
package com.evrimex.colors.oppo.engine;

public enum spectralPipeline {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;
}
