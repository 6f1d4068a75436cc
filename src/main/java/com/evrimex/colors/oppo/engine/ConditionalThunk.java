/*
 * Wraps one of three reads of an AnimationObject as a no-argument function, chosen by the mode
 * fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ConditionalThunk implements Function0 {
    // Selects which value invoke() computes
    public final byte mode;
    public final AnimationObject animationObject;

    public ConditionalThunk(AnimationObject animationObject, byte mode) {
        this.mode = mode;
        this.animationObject = animationObject;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        AnimationObject animationObject = this.animationObject;
        switch (mode) {
            case 0:
                return animationObject.isRunning();
            case 1:
                return animationObject.run();
            default:
                // Any mode other than 0 or 1 yields true when the target value differs from the
                // source snapshot, when the object is running, or when flag holds true.
                return !Intrinsics.areEqual(animationObject.target.getValue(), animationObject.source.snapshot())
                        || animationObject.isRunning()
                        || (Boolean) animationObject.flag.getValue();
        }
    }
}
