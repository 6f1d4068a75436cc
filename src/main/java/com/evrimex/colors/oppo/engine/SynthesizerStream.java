/*
 * Builds a PackedColor from the key's first and second values. The marker's ScrollDampener factor
 * becomes a step of 0 or 1, which is eased by EasingPresets.curve and passed as the blend amount
 * to ObjectEquality.combine. A null marker or dampener counts as factor 0.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function0;

public final class SynthesizerStream implements Function0 {
    public final Marker23 marker;
    public final SixLongKey key;

    public SynthesizerStream(Marker23 insets, SixLongKey lambda) {
        this.marker = insets;
        this.key = lambda;
    }

    @Override
    public final Object invoke() {
        Marker23 insets = this.marker;
        ScrollDampener dampener;
        float fDampening;
        if (insets != null && (dampener = ((NestedScrollBridge) insets).dampener()) != null) {
            fDampening = dampener.factor();
        } else {
            fDampening = 0.0f;
        }
        // Switch fully to the second value once the factor passes a small threshold
        float f = fDampening > 0.01f ? 1.0f : 0.0f;

        SixLongKey key = this.key;
        // A factor of 0.005 gives step 0 and a factor of 0.02 gives step 1, so the curve is only
        // ever asked for ease(0) or ease(1).
        return new PackedColor(ObjectEquality.combine(key.first, key.second, EasingPresets.curve.ease(f)));
    }
}
