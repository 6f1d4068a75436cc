/*
 * Value key holding one int index: equality and hashing use only the index, and toString renders
 * it through EngineHelpers.withPrefix with the "Output-" prefix.
 */
package com.evrimex.colors.oppo.engine;

public final class BlockKey {
    public final int index;

    public BlockKey(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BlockKey) && this.index == ((BlockKey) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return EngineHelpers.withPrefix(this.index, "Output-");
    }
}
