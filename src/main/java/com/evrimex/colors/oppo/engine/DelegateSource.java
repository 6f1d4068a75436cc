/*
 * Immutable `DelegatingInterface` implementation wrapping one long value fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class DelegateSource implements com.evrimex.colors.oppo.engine.DelegatingInterface {

    public final long value;

    public DelegateSource(long value) {
        this.value = value;
    }
}
