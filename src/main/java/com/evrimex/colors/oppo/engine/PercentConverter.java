/*
 * Wraps another animated value and multiplies its float by 2.55, mapping 0–100 onto 0–255, for
 * example 40 → 102; a null value passes through as null.
 */
package com.evrimex.colors.oppo.engine;

public final class PercentConverter extends AnimatedValueBase {
    public final AnimatedValueBase delegate;

    public PercentConverter(AnimatedValueBase animatedValueBase) {
        super();
        this.delegate = animatedValueBase;
    }

    @Override
    public final Object getValue(KeyPath keyPath) {
        Float value = (Float) this.delegate.getValue(keyPath);
        if (value == null) {
            return null;
        }
        return Float.valueOf(value.floatValue() * 2.55f);
    }
}
