/*
 * Supplies one Boolean read from a SharedTransitionScope. The kind byte fixed at construction
 * picks which of three static queries runs on every invoke.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.SharedTransitionScope;

public final class TransitionFlagSupplier implements Supplier2 {
    public final byte kind;
    public final SharedTransitionScope scope;

    public TransitionFlagSupplier(SharedTransitionScope sharedTransitionScope, byte kind) {
        this.kind = kind;
        this.scope = sharedTransitionScope;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SharedTransitionScope sharedTransitionScope = this.scope;
        switch (kind) {
            case 0:
                // Kind 0 asks anamorphicCollector.
                return Boolean.valueOf(SharedTransitionScope.anamorphicCollector(sharedTransitionScope));
            case 1:
                // Kind 1 asks anamorphicBinder.
                return Boolean.valueOf(SharedTransitionScope.anamorphicBinder(sharedTransitionScope));
            default:
                // Any other kind, for example 2 or -1, falls through to anamorphicCodec.
                return Boolean.valueOf(SharedTransitionScope.anamorphicCodec(sharedTransitionScope));
        }
    }
}
