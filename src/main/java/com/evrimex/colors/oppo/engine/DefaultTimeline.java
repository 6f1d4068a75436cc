/*
 * Zero-length animation timing with no delay and no duration, so the value jumps straight from
 * initial to target.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultTimeline implements DurationProvider {

    @Override // com.evrimex.colors.oppo.engine.DurationProvider
    public final int getDelayMillis() {
        return 0;
    }

    @Override // com.evrimex.colors.oppo.engine.DurationProvider
    public final int getDurationMillis() {
        return 0;
    }

    @Override // com.evrimex.colors.oppo.engine.DurationProvider
    public final AnimVector getVelocityAt(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Velocity never changes; the initial velocity is returned unchanged.
        return initialVelocity;
    }

    @Override // com.evrimex.colors.oppo.engine.DurationProvider
    public final AnimVector getValueAt(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Only negative play times still give the initial value; time 0 and later give the target.
        return playTime < 0 ? initialValue : targetValue;
    }
}
