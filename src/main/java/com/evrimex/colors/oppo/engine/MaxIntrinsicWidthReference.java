/*
 * Adapts IntrinsicMeasurable.maxIntrinsicWidth(int) to one shared two-argument function: invoke
 * passes the second argument as the height and returns the width boxed.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class MaxIntrinsicWidthReference extends ReceiverFunction implements BinaryLambda {
    public static final MaxIntrinsicWidthReference INSTANCE = new MaxIntrinsicWidthReference(2, IntrinsicMeasurable.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    public MaxIntrinsicWidthReference(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Wrong argument types raise ClassCastException; a null second argument raises
        // NullPointerException on intValue().
        return Integer.valueOf(((IntrinsicMeasurable) obj).maxIntrinsicWidth(((Number) obj2).intValue()));
    }
}
