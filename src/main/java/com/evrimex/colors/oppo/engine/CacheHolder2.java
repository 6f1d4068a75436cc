/*
 * Holds two process-wide shared instances, each constructed with the argument 1000.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CacheHolder2 {
    public static final UnsetTableQuantizer tableCache = new UnsetTableQuantizer(1000);
    public static final IntArrayListPool intArrayPool = new IntArrayListPool(1000);
}
