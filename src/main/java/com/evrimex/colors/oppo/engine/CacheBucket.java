/*
 * Pairs a fixed integer size with a raw HashMap that begins empty.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class CacheBucket {
    public final HashMap entries;
    public final int size;

    public CacheBucket(int size) {
        this.size = size;
        this.entries = new HashMap();
    }
}
