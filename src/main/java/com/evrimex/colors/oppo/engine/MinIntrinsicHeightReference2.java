/*
 * Wraps IntrinsicMeasurable.minIntrinsicHeight as a two-argument function object: the first
 * argument is the measurable, and the second is the width it is asked about.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class MinIntrinsicHeightReference2 extends ReceiverFunction implements BinaryLambda {
    /**
     * Shared instance that passes arity 2, the receiver class, and the method's name and JVM
     * signature up to ReceiverFunction.
     */
    public static final MinIntrinsicHeightReference2 INSTANCE = new MinIntrinsicHeightReference2(2, IntrinsicMeasurable.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I", 0);

    public MinIntrinsicHeightReference2(int i2, Class cls, String str, String str2, int i3) {
        super(i2, cls, str, str2, i3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The width is unboxed from any Number and the int result is boxed. Arguments of other
        // types throw ClassCastException.
        return Integer.valueOf(((IntrinsicMeasurable) obj).minIntrinsicHeight(((Number) obj2).intValue()));
    }
}
