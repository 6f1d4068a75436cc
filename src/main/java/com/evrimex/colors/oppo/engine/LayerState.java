/*
 * Mutable per-layer record that pairs a fixed guard with a replaceable unit. It also holds a float
 * weight starting at 0, a state starting as Inserted, and a job that stays null until assigned.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.FloatState;
import kotlinx.coroutines.Job;

public final class LayerState {
    public final AttenuationGuard guard;
    public ConvolutionUnit unit;
    public final FloatState weight;
    public ItemState state;
    public Job job;

    public LayerState(AttenuationGuard attenuationGuard, ConvolutionUnit convolutionUnit) {
        this.guard = attenuationGuard;
        this.unit = convolutionUnit;
        this.weight = ObjectEquality.weightOf(0.0f);
        this.state = ItemState.Inserted;
    }
}
