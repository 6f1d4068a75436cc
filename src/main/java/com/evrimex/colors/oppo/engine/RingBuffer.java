/*
 * Mutable holder of parallel 20-slot value and timestamp arrays plus a running sum, head and
 * count, all of which callers update directly.
 */
package com.evrimex.colors.oppo.engine;

public final class RingBuffer {
   public final float[] values = new float[20];
   public final long[] timestamps = new long[20];
   public float sum = 0.0F;
   public int head = 0;
   public int count = 0;
}
