/*
 * Supplies a timestamp from an AnimationEstimator, with the byte fixed at construction choosing
 * which sampling call is made.
 */
package com.evrimex.colors.oppo.engine;

public final class EstimatorTimestamp implements TimestampProvider {
    public final byte codec;
    public final AnimationEstimator estimator;

    public EstimatorTimestamp(AnimationEstimator animationEstimator, byte variant) {
        this.codec = variant;
        this.estimator = animationEstimator;
    }

    @Override
    public final long getTimestamp() {
        int i = this.codec;
        AnimationEstimator animationEstimator = this.estimator;
        // 0 uses sample(true), 1 uses sampleRange(true, true) and any other value uses
        // sampleRange(false, true); each returns the sample's time.
        switch (i) {
            case 0:
                return animationEstimator.sample(true).time;
            case 1:
                long time = animationEstimator.sampleRange(true, true).time;
                return time;
            default:
                return animationEstimator.sampleRange(false, true).time;
        }
    }
}
