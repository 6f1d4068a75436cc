/*
 * Immutable holder for one LongPair2, set once by the constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class ProviderWrapper {
    public final LongPair2 value;

    public ProviderWrapper(LongPair2 longPair2) {
        this.value = longPair2;
    }
}
