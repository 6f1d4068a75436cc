/*
 * Immutable holder of six int values and a long stamp, all set once by the constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class FrameParams {
    public final int primary;
    public final int secondary;
    public final int tertiary;
    public final int quaternary;
    public final int quinary;
    public final long stamp;
    public final int senary;

    /**
     * The stamp is the third argument, not the last, so callers must pass it in that position.
     */
    public FrameParams(int primary, int secondary, long stamp, int tertiary, int quaternary, int quinary, int senary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.stamp = stamp;
        this.senary = senary;
    }
}
