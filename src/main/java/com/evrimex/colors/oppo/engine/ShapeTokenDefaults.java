/*
 * Static aliases to the estimator and detector shape specs held in ShapeTokens.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ShapeTokenDefaults {
    public static final ShapeSpec estimator = ShapeTokens.estimator;
    public static final ShapeSpec detector = ShapeTokens.detector;
}
