/*
 * Mutable bag of resample options with public fields and no constructor; every field starts as
 * null or false.
 */
package com.evrimex.colors.oppo.engine;

public final class ResampleSettings {
    public ScalarSettings scalar;
    public String label;

    public boolean fast;

    public boolean clamped;
    public boolean reversed;

    public boolean smooth;

    public String name;
    public CurveSettings curve;
    public boolean enabled;
    public boolean strict;
}
