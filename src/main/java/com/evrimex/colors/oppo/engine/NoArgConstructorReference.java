/*
 * Supplies a fresh UninitializedMarker on every invoke call, while the superclass receives a
 * reflective description of that class's no-argument constructor with arity 0.
 */
package com.evrimex.colors.oppo.engine;

public final class NoArgConstructorReference extends ReceiverFunction implements Supplier2 {
    public static final int INSTANCE;

    static {
        INSTANCE = 0;
        new NoArgConstructorReference(0, UninitializedMarker.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new UninitializedMarker((byte) 0);
    }

    public NoArgConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
