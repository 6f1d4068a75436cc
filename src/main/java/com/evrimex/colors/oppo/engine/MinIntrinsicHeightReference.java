package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class MinIntrinsicHeightReference extends ReceiverFunction implements BinaryLambda {
    /**
     * Shared reference taking a receiver and one int.
     */
    public static final MinIntrinsicHeightReference INSTANCE = new MinIntrinsicHeightReference(2, IntrinsicMeasurable.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I", 0);

    public MinIntrinsicHeightReference(int arity2, Class owner, String name, String signature, int flags) {
        super(arity2, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an IntrinsicMeasurable and p2 a Number, and the int result is boxed.
        return Integer.valueOf(((IntrinsicMeasurable) p1).minIntrinsicHeight(((Number) p2).intValue()));
    }
}
