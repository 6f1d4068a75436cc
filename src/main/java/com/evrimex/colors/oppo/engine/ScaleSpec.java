/*
 * Immutable holder for a float scale and two integers, steps and offset.
 */
package com.evrimex.colors.oppo.engine;

public final class ScaleSpec {
    public final float scale;
    public final int steps;
    public final int offset;

    public ScaleSpec(float scale, int steps, int offset) {
        this.scale = scale;
        this.steps = steps;
        this.offset = offset;
    }
}
