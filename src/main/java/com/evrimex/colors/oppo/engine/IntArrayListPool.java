/*
 * Pools PixelBuffer objects for RecyclingPool. create makes a buffer with an empty list. reset
 * releases each held int array to CacheHolder2 and clears the list, so a reused buffer starts
 * empty.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class IntArrayListPool extends RecyclingPool {
    @Override
    public Object create() {
        PixelBuffer buffer = new PixelBuffer();
        buffer.arrays = new ArrayList<>();
        return buffer;
    }

    @Override
    public Object reset(Object row) {
        PixelBuffer buffer = (PixelBuffer) row;
        ArrayList<int[]> intArrays = buffer.arrays;
        for (int[] colors : intArrays) {
            CacheHolder2 allocator = CacheHolder2.INSTANCE;
            allocator.release(colors);
        }
        intArrays.clear();
        return buffer;
    }

    public IntArrayListPool(int sizeLimit) {
        super(sizeLimit);
    }
}
