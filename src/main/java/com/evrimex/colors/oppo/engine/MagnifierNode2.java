/*
 * Drives a platform magnifier from packed coordinates, updating its zoom and showing it at a
 * source point, with an explicit magnifier position when one is given.
 */
package com.evrimex.colors.oppo.engine;

import android.widget.Magnifier;

public final class MagnifierNode2 extends ExecutorHost {
    @Override
    public final void update(long sourceCenter, long magnifierCenter, float zoom) {
        Magnifier magnifier = (Magnifier) this.target;
        // A NaN zoom leaves the current zoom unchanged.
        if (!Float.isNaN(zoom)) {
            magnifier.setZoom(zoom);
        }
        // An unspecified magnifier center leaves its placement to the platform.
        if ((0x7fffffff7fffffffL & magnifierCenter) == 9205357640488583168L) {
            // Each long packs two float bit patterns, with x in the high 32 bits and y in the low
            // 32; the mask clears each half's sign bit before the comparison.
            magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
        } else {
            magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)), Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) (magnifierCenter & 4294967295L)));
        }
    }

    public MagnifierNode2(Object target, byte kind) {
        super(target, kind);
    }
}
