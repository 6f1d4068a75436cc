/*
 * Reads the pool array stored in target at offset; unless it is sealed, it replaces it with a
 * grown copy and writes that back. A capacity of 0 grows to 10, and any other capacity doubles, so
 * 10 becomes 20.
 */
package com.evrimex.colors.oppo.engine;

public final class ArrayPoolProvider implements Marker10 {

    public final PoolArray getOrCreate(long offset, Object target) {
        PoolArray poolArray = (PoolArray) ByteWriter.get(target, offset);
        if (!((GrowablePoolArray) poolArray).sealed) {
            GrowablePoolArray growable = (GrowablePoolArray) poolArray;
            int capacity = growable.capacity;
            poolArray = growable.grow(capacity == 0 ? 10 : capacity * 2);
            ByteWriter.put(target, offset, poolArray);
        }
        return poolArray;
    }
}
