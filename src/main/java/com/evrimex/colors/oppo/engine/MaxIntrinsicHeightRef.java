/*
 * A shared, stateless function reference that asks an intrinsic measurable for its maximum
 * intrinsic height at a given width.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class MaxIntrinsicHeightRef extends ReceiverFunction implements BinaryLambda {
    public static final MaxIntrinsicHeightRef INSTANCE = new MaxIntrinsicHeightRef(2, IntrinsicMeasurable.class, "maxIntrinsicHeight", "maxIntrinsicHeight(I)I", 0);

    @Override
    public final Object invoke(Object receiver, Object width) {
        // The receiver must be an IntrinsicMeasurable and the width any Number; the width is
        // truncated with intValue and the height is boxed.
        return Integer.valueOf(((IntrinsicMeasurable) receiver).maxIntrinsicHeight(((Number) width).intValue()));
    }

    public MaxIntrinsicHeightRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
