/*
 * Static helpers that turn layout bounds into a RectF, filling NaN edges from defaults, and that
 * group fixed-size samples into a sample table.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.RectF;
import android.util.Size;
import androidx.media3.common.util.Util;

public abstract class RectUtils {
    public static final ComposableBody DEFAULT = new ComposableBody(-91331245, false, new SwitchLambda((byte) 19));

    // NaN edges fall back to 0 or to the given size
    public static RectF toRectF(LayoutBounds params, Size size) {
        float f = params.left;
        if (Float.isNaN(f)) {
            f = 0.0f;
        }
        float f2 = params.top;
        if (Float.isNaN(f2)) {
            f2 = 0.0f;
        }
        float f3 = params.right;
        if (Float.isNaN(f3)) {
            f3 = size.getWidth();
        }
        float f4 = params.bottom;
        if (Float.isNaN(f4)) {
            f4 = size.getHeight();
        }
        return new RectF(f, f2, f3, f4);
    }

    /**
     * sampleSize must be positive, since it divides 8192; each chunk is split into runs of at most
     * max samples, with at least one sample per run.
     */
    public static SampleTable buildTable(int sampleSize, long[] chunkOffsets, int[] chunkSampleCounts, long sampleDuration) {
        int i2;
        int max = Math.max(1, 8192 / sampleSize);
        int length = chunkSampleCounts.length;
        int i3 = 0;
        int i4 = 0;
        while (true) {
            i2 = 1;
            if (i3 >= length) {
                break;
            }
            // The first pass only counts runs so the four arrays can be sized exactly; for
            // example, a chunk of 5000 two-byte samples gives max 4096 and ceilDivide yields 2.
            i4 += Util.ceilDivide(chunkSampleCounts[i3], max);
            i3++;
        }
        long[] offsets = new long[i4];
        int[] sizes = new int[i4];
        long[] timestamps = new long[i4];
        int[] flags = new int[i4];
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        for (int i9 = 0; i9 < chunkSampleCounts.length; i9++) {
            int i10 = chunkSampleCounts[i9];
            long offset = chunkOffsets[i9];
            while (i10 > 0) {
                int min = Math.min(max, i10);
                // Runs inside a chunk are laid out back to back, so each offset advances by the
                // previous run's byte size; the 5000-sample example gives sizes 8192 and 1808 at
                // offsets o and o + 8192.
                offsets[i5] = offset;
                int i11 = sampleSize * min;
                sizes[i5] = i11;
                i7 += i11;
                i8 = Math.max(i8, i11);
                // The timestamp is the number of samples before this run times the per-sample
                // duration, so the second run above starts at 4096 * sampleDuration.
                timestamps[i5] = ((long) i6) * sampleDuration;
                flags[i5] = i2;
                i6 += min;
                offset += (long) sizes[i5];
                i10 -= min;
                i5++;
                i2 = 1;
            }
        }
        // Passes the largest run size, the total duration over all samples, and the summed byte
        // size along with the per-run arrays.
        return new SampleTable(offsets, sizes, i8, timestamps, flags, sampleDuration * ((long) i6), i7);
    }
}
