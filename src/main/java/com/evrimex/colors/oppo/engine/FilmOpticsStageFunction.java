/*
 * Stores the arguments of one call to androidx.compose.material3.anamorphicStage.anamorphic and,
 * as a pd0, replays that call when invoked with a composer.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class FilmOpticsStageFunction implements pd0 {
    public final mk5 target;
    public final bd0 action;
    public final Modifier modifier;
    public final boolean flag;
    public final zc0 callback;
    public final tw6 config;
    public final sx3 firstValue;
    public final sx3 secondValue;
    public final ComposableLambdaImpl firstUnit;
    public final ComposableLambdaImpl secondUnit;
    public final ComposableLambdaImpl thirdUnit;
    public final int changed;

    public FilmOpticsStageFunction(mk5 target, bd0 action, Modifier modifier, boolean flag, zc0 callback, tw6 config, sx3 firstValue, sx3 secondValue, ComposableLambdaImpl firstUnit, ComposableLambdaImpl secondUnit, ComposableLambdaImpl thirdUnit, int changed) {
        this.target = target;
        this.action = action;
        this.modifier = modifier;
        this.flag = flag;
        this.callback = callback;
        this.config = config;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstUnit = firstUnit;
        this.secondUnit = secondUnit;
        this.thirdUnit = thirdUnit;
        this.changed = changed;
    }

    /**
     * The second argument must be an Integer: the getClass call throws on null and the cast throws
     * on any other type. Its value is not used. The stored mask, with bit 0 set, goes through
     * x70.anamorphicScalar before the replay, and cg8.anamorphic is returned.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer operator = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Bit 0 is the bit that, in this document's composables, makes the skip test fail so the
        // body runs.
        int updatedChanged = x70.anamorphicScalar(this.changed | 1);
        androidx.compose.material3.anamorphicStage.anamorphic(this.target, this.action, this.modifier, this.flag, this.callback, this.config, this.firstValue, this.secondValue, this.firstUnit, this.secondUnit, this.thirdUnit, operator, updatedChanged);
        return cg8.anamorphic;
    }
}
