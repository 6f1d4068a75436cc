/*
 * Spec factory whose byte kind chooses between a value computed from two rectangles and a shared
 * constant.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.SharedBoundsNode;

public final class SharedBoundsSpec implements SpecFactory {
    public final byte kind;

    public SharedBoundsSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ConvolutionTarget spec(FloatRect2 floatRect2, FloatRect2 floatRect22) {
        // Kind 0 builds the result from both rectangles; any other kind returns the same constant
        // and ignores them.
        switch (this.kind) {
            case 0:
                return SharedBoundsNode.anamorphicBuffer(floatRect2, floatRect22);
            default:
                return androidx.compose.animation.anamorphicPatch.anamorphic;
        }
    }
}
