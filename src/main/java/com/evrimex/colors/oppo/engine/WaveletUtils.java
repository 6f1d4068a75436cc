/*
 * Provides two helpers. createBlock packs eight floats, in argument order, into a new FloatBlock
 * array. collectWavelets asks the source to collect using either the given filter or
 * CollectFilter.DEFAULT, always with the default collector.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;

public abstract class WaveletUtils {
    public static final FloatBlock createBlock(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8) {
        return new FloatBlock(new float[]{f, f2, f3, f4, f5, f6, f7, f8});
    }

    /**
     * Only bit 0 of i is read, so i of 3 uses DEFAULT even when a filter is passed, and i of 2
     * keeps the filter.
     */
    public static Collection collectWavelets(WaveletSource waveletSource, CollectFilter filter, int i) {
        // Bit 0 of the mask selects the default filter
        CollectFilter effectiveFilter = (i & 1) != 0 ? CollectFilter.DEFAULT : filter;
        WaveletCompanion.Companion.getClass();
        return waveletSource.collect(effectiveFilter, WaveletDefaults.DEFAULT_COLLECTOR);
    }
}
