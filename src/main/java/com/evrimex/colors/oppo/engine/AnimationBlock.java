/*
 * Picks one of five small callbacks by a type byte and applies it to the single argument it
 * receives, using one boolean flag. Type 0 may apply an exposure adjustment to a property setter.
 * Types 1 and 2 write graphics-layer properties. Type 3 and any other type pass the flag to
 * shared-transition helpers and return their boolean result.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.SharedTransitionScopeImpl;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class AnimationBlock implements UnaryFunction {
    public final byte type;

    public final boolean flag;

    public AnimationBlock(byte type, boolean targetState) {
        this.type = type;
        this.flag = targetState;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        boolean result;
        switch (this.type) {
            case 0: {
                PropertySetter setter = (PropertySetter) scopeObj;
                // The adjustment runs only when the flag is false; either way the unit value is
                // returned.
                if (!this.flag) {
                    ExposureAdjuster.apply(setter);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                GraphicsLayerScope scope = (GraphicsLayerScope) scopeObj;
                // Resets the layer to identity: alpha follows the flag (1 when true, 0 when
                // false), scale 1, no rotation or translation, and the transform origin at the
                // centre (0.5, 0.5).
                scope.setAlpha(this.flag ? 1.0f : 0.0f);
                scope.setScaleX(1.0f);
                scope.setScaleY(1.0f);
                scope.setRotationZ(0.0f);
                scope.setTranslationX(0.0f);
                scope.setTranslationY(0.0f);
                scope.setTransformOrigin___ExYCQ(ByteUtils.transformOrigin(0.5f, 0.5f));
                return UnitValue.INSTANCE;
            }
            case 2: {
                GraphicsLayerScope scope = (GraphicsLayerScope) scopeObj;
                // Only alpha is written here; every other layer property is left as this branch
                // found it.
                scope.setAlpha(this.flag ? 1.0f : 0.0f);
                return UnitValue.INSTANCE;
            }
            case 3: {
                result = SharedTransitionScopeImpl.anamorphicDetector(this.flag, (UnitValue) scopeObj);
                break;
            }
            default: {
                result = SharedTransitionScopeImpl.anamorphicFactor(this.flag, (UnitValue) scopeObj);
                break;
            }
        }
        // Only type 3 and the default case reach this line, and their boolean is boxed as the
        // returned Object.
        return result;
    }
}
