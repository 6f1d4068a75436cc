package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class SampleBuffer extends Counter {
    public short[] samples;
    public int sampleCount;

    @Override
    public final int size() {
        return this.sampleCount;
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.samples, this.sampleCount);
    }

    // Grows the backing array to at least the requested size, doubling it when that is larger.
    @Override
    public final void ensureCapacity(int i) {
        short[] sArr = this.samples;
        if (sArr.length < i) {
            // From length 8, a request of 10 gives 16 and a request of 20 gives 20. From length 0,
            // doubling stays at 0, so the request is always used.
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.samples = Arrays.copyOf(sArr, i);
        }
    }
}
