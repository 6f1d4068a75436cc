/*
 * A Runnable that applies one of two static AnimatedDrawable routines to the stored drawable,
 * chosen by the kind byte fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

import com.galmeno.jxlcoder.animation.AnimatedDrawable;

public final class DrawableTask implements Runnable {
    public final byte kind;
    public final AnimatedDrawable drawable;

    public DrawableTask(AnimatedDrawable animatedDrawable, byte kind) {
        this.kind = kind;
        this.drawable = animatedDrawable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnimatedDrawable.anamorphic(this.drawable);
                return;
            // Any kind other than 0 runs anamorphicArray.
            default:
                AnimatedDrawable.anamorphicArray(this.drawable);
                return;
        }
    }
}
