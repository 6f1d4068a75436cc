/*
 * JsonAudioUtils subclass that only carries one WeightConstraint, fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class MorphologyWeightHolder extends JsonAudioUtils {
    public final WeightConstraint weightConstraint;

    public MorphologyWeightHolder(WeightConstraint weightConstraint) {
        this.weightConstraint = weightConstraint;
    }
}
