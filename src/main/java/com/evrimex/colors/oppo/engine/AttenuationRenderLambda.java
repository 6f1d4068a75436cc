/*
 * Captures the eleven arguments of one AttenuationHelper.render call and replays them each time
 * invoke runs with a composer. The first invoke argument is cast to Composer. The second is only
 * required to be an Integer, and its value is never read.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Holds the arguments of one render call so it can be made again later. Every field is captured
 * once and never changes.
 */
public final class AttenuationRenderLambda implements pd0 {
    public final int selectedIndex;
    public final Modifier modifier;
    public final long firstValue;
    public final long secondValue;
    public final float firstWeight;
    public final float secondWeight;
    public final ColorEstimate colorEstimate;
    public final rd0 content;
    public final ExposureParameter shutterEq;
    public final ExposureParameter isoEq;
    /**
     * This is the flags value captured with the call. invoke passes render a value derived from it
     * with bit 0 set, so a captured 4 is worked from as 5.
     */
    public final int changed;

    /**
     * The parameter order matches render's own. No argument is null-checked here, so a null fails
     * only when render uses it.
     */
    public AttenuationRenderLambda(int selectedIndex, Modifier modifier, long firstValue, long secondValue, float firstWeight, float secondWeight, ColorEstimate colorEstimate, rd0 content, ExposureParameter shutterEq, ExposureParameter isoEq, int changed) {
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstWeight = firstWeight;
        this.secondWeight = secondWeight;
        this.colorEstimate = colorEstimate;
        this.content = content;
        this.shutterEq = shutterEq;
        this.isoEq = isoEq;
        this.changed = changed;
    }

    // Re-invokes the captured call with updated change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 of the captured change flags is always set before they are passed on. The second
        // argument is only cast to Integer, so any other type throws before rendering.
        AttenuationHelper.render(this.selectedIndex, this.modifier, this.firstValue, this.secondValue, this.firstWeight, this.secondWeight, this.colorEstimate, this.content, this.shutterEq, this.isoEq, (Composer) obj, x70.anamorphicScalar(this.changed | 1));
        // Every invoke returns this same value, whatever render did.
        return cg8.anamorphic;
    }
}
