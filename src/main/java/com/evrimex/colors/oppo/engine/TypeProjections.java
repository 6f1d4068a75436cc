package com.evrimex.colors.oppo.engine;

/**
 * Creates type projections with invariant variance.
 */
public final class TypeProjections {
    /**
     * spec.getClass() makes a null spec throw before any projection is built.
     */
    public static ParamSpec invariant(CallSpec spec) {
        spec.getClass();
        return new ParamSpec(spec, VarianceKind2.INVARIANT);
    }
}
