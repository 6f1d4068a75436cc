/*
 * Keeps values in an ArrayList and their times at matching indexes in a float array that is always
 * at least as long.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Arrays;

public final class TimedValueList {
    public float[] times;
    public final ArrayList values = new ArrayList();

    public TimedValueList() {
        // The times array starts with five NaN slots.
        float[] initial = new float[5];
        for (int i = 0; i < 5; i++) {
            initial[i] = Float.NaN;
        }
        this.times = initial;
    }

    public final void add(Object obj, float time) {
        this.values.add(obj);
        if (this.times.length < this.values.size()) {
            // When the array is full it grows to size + 2, so the sixth add makes its length 8.
            // Slots added by copyOf hold 0, not NaN.
            int newLength = this.values.size() + 2;
            float[] grown = Arrays.copyOf(this.times, newLength);
            this.times = grown;
        }
        this.times[this.values.size() - 1] = time;
    }
}
