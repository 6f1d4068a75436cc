/*
 * Three shared mode instances choose how transformType reduces a Kotlin type marker to a rigid
 * one, using the state's type system.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker;

public final class FlexibleBoundMode extends TypeRigidifier {
    public static final FlexibleBoundMode LOWER_IF_FLEXIBLE;
    public static final FlexibleBoundMode NONE;
    public static final FlexibleBoundMode UPPER_IF_FLEXIBLE;

    /**
     * Fixed at construction and used only to pick the branch in transformType.
     */
    public final byte mode;

    static {
        FlexibleBoundMode lowerMode = new FlexibleBoundMode((byte) 0); // lower bound
        LOWER_IF_FLEXIBLE = lowerMode;
        FlexibleBoundMode noneMode = new FlexibleBoundMode((byte) 1); // not supported
        NONE = noneMode;
        FlexibleBoundMode upperMode = new FlexibleBoundMode((byte) 2); // upper bound
        UPPER_IF_FLEXIBLE = upperMode;
    }

    public FlexibleBoundMode(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final RigidTypeMarker transformType(TypeCheckingState state, KotlinTypeMarker type) {
        // Mode 0 takes the lower bound and mode 1 throws. Every other byte, not only 2, falls
        // through to the upper bound, so a new mode needs its own case.
        switch (this.mode) {
            case 0:
                return state.typeSystem.lowerBoundIfFlexible(type);
            case 1:
                throw new UnsupportedOperationException("Should not be called");
            default:
                return state.typeSystem.upperBoundIfFlexible(type);
        }
    }
}
