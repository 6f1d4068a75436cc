/*
 * Supplier that runs one of two boolean checks on a shared-transition object, with the check
 * chosen by a kind byte fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.SharedTransitionScopeImpl;

public final class SharedTransitionCheck implements Supplier2 {
    public final byte kind;
    public final androidx.compose.animation.anamorphicOffset scope;

    public SharedTransitionCheck(androidx.compose.animation.anamorphicOffset anamorphicOffset, byte kind) {
        this.kind = kind;
        this.scope = anamorphicOffset;
    }

    @Override
    public final Object invoke() {
        boolean result;
        byte kind = this.kind;
        androidx.compose.animation.anamorphicOffset anamorphicOffset = this.scope;
        // Kind 0 picks the first check; any other value, not just 1, falls to the second.
        switch (kind) {
            case 0:
                result = SharedTransitionScopeImpl.anamorphicArray(anamorphicOffset);
                break;
            default:
                result = SharedTransitionScopeImpl.anamorphicFilter(anamorphicOffset);
                break;
        }
        // The boolean result is boxed as the Supplier's Object result.
        return result;
    }
}
