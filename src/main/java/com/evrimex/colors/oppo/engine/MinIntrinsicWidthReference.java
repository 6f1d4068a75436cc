package com.evrimex.colors.oppo.engine;

/**
 * Shared reference to IntrinsicMeasure.minIntrinsicWidth(int). Arity 2 counts the receiver plus
 * the height.
 */
public final class MinIntrinsicWidthReference extends MethodReferenceBase implements BinaryLambda {
    public static final MinIntrinsicWidthReference INSTANCE = new MinIntrinsicWidthReference(2, IntrinsicMeasure.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

    public MinIntrinsicWidthReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object height) {
        // Accepts any Number as height. A receiver that is not an IntrinsicMeasure throws
        // ClassCastException.
        return Integer.valueOf(((IntrinsicMeasure) receiver).minIntrinsicWidth(((Number) height).intValue()));
    }
}
