/*
 * Holds shared constants: a FilterValue and a FilterSpec both built from 0, and
 * RasterMode.OPTIONAL.
 */
package com.evrimex.colors.oppo.engine;

public abstract class FilterDefaults {
    public static final FilterValue ZERO_FILTER = new FilterValue(0);
    public static final RasterMode OPTIONAL_RASTER = RasterMode.OPTIONAL;

   public static final FilterSpec DEFAULT_FILTER = new FilterSpec(0);
}
