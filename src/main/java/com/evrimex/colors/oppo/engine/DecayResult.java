/*
 * An immutable triple: the fields are public and final and are set once by the constructor, so
 * readers take them directly. Duration is a long, while velocity and distance are floats.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Result of DecayCurve.decay, a fling: the initial velocity it starts from, the distance it
 * travels and its duration in milliseconds.
 */
public final class DecayResult {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public DecayResult(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
