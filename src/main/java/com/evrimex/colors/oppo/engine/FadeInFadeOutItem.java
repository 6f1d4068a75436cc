/*
 * Pairs an animation key with a LayerTransition as a value object. Equality compares keys with
 * null-safe equals and transitions by reference, and the hash combines both with a 31 multiplier.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class FadeInFadeOutItem {
    public final Object key;
    public final LayerTransition transition;

    public FadeInFadeOutItem(AnimationKey key, LayerTransition transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeInFadeOutItem)) {
            return false;
        }
        FadeInFadeOutItem fadeInFadeOutItem = (FadeInFadeOutItem) other;
        return Intrinsics.areEqual(this.key, fadeInFadeOutItem.key) && this.transition == fadeInFadeOutItem.transition;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        // A null key contributes 0, while the transition is dereferenced unconditionally, so it
        // must not be null.
        return this.transition.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
