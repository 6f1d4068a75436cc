/*
 * Lets implementers adjust a duration after an effect is applied; by default the duration is
 * returned unchanged.
 */
package com.evrimex.colors.oppo.engine;

public interface EffectDurationSource {
    default long getDurationAfterEffectApplied(long duration) {
        return duration;
    }
}
