/*
 * An immutable pair binding a CacheKey3 to a FrameSource, using the identity equality it inherits.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectPair {
    public final CacheKey3 first;
    public final FrameSource second;

    public ObjectPair(CacheKey3 cacheKey3, FrameSource frameSource) {
        this.first = cacheKey3;
        this.second = frameSource;
    }
}
