/*
 * Mutable holder that pairs a key with its main-axis size, both printed by toString; UNINITIALIZED
 * is one shared marker instance.
 */
package com.evrimex.colors.oppo.engine;

public final class CachedItem {
    public static final UninitializedMarker UNINITIALIZED = new UninitializedMarker((byte) 27);
    public Object key;
    public int mainAxisSize;

    @Override
    final public String toString() {
        return "CachedItem(key=" + this.key + ", mainAxisSize=" + this.mainAxisSize + ')';
    }
}
