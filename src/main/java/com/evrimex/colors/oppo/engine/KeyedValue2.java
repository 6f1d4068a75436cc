package com.evrimex.colors.oppo.engine;

/**
 * Pairs a key function with a value function. getKey returns the stored key reference itself.
 */
public final class KeyedValue2 implements BackingStore {
    public final UnaryFunction key;
    public final QuadFunction value;

    @Override // com.evrimex.colors.oppo.engine.BackingStore
    public final UnaryFunction getKey() {
        return this.key;
    }

    public KeyedValue2(UnaryFunction key, QuadFunction value) {
        this.key = key;
        this.value = value;
    }
}
