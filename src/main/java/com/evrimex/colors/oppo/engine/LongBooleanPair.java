/*
 * Node holding one long and one boolean, both fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class LongBooleanPair extends AbstractNode {
    public final long first;
    public final boolean second;

    public LongBooleanPair(long l, boolean bl) {
        this.first = l;
        this.second = bl;
    }
}
