/*
 * Supplies a new EmptyHolder8 through the shared INSTANCE, described to ReceiverFunction as that
 * class's no-argument constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolderFactory extends ReceiverFunction implements Supplier2 {
    public static final EmptyHolderFactory INSTANCE = new EmptyHolderFactory(0, EmptyHolder8.class, "<init>", "<init>()V", 0);


    public EmptyHolderFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh object, so callers never share the returned holder.
        return new EmptyHolder8();
    }


}
