/*
 * Two-argument callback. T and U are never used, because accept takes plain Object parameters.
 */
package com.evrimex.colors.oppo.engine;

public interface PairConsumer<T, U> {
    void accept(Object x, Object y);
}
