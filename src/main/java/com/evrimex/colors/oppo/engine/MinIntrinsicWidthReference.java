package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared reference to IntrinsicMeasurable.minIntrinsicWidth(int). Arity 2 counts the receiver plus
 * the height.
 */
public final class MinIntrinsicWidthReference extends FunctionReferenceImpl implements BinaryLambda {
    public static final MinIntrinsicWidthReference INSTANCE = new MinIntrinsicWidthReference(2, IntrinsicMeasurable.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

    public MinIntrinsicWidthReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object height) {
        // Accepts any Number as height. A receiver that is not an IntrinsicMeasurable throws
        // ClassCastException.
        return Integer.valueOf(((IntrinsicMeasurable) receiver).minIntrinsicWidth(((Number) height).intValue()));
    }
}
