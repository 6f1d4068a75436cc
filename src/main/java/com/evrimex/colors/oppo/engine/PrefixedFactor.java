/*
 * Adds no behaviour of its own; all three arguments go straight to AnimationObject.
 */
package com.evrimex.colors.oppo.engine;

public final class PrefixedFactor extends AnimationObject {
    public PrefixedFactor(FactorSource factor, AnimationObject animationObject, String str) {
        super(factor, animationObject, str);
    }
}
