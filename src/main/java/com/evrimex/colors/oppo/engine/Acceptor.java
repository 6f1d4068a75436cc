/*
 * A one-method callback that takes a single untyped value and returns nothing.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Receives one object (SaturationBatchAcceptor forwards its captured arguments to the
 * ErrorHandler it is given).
 */
public interface Acceptor {
    void accept(Object obj);
}
