/*
 * No-argument supplier whose invoke builds a new DefaultProduct on every call, with INSTANCE as
 * the shared copy carrying DefaultProduct's constructor-reference metadata.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultFactory extends ReceiverFunction implements Supplier2 {
    public static final DefaultFactory INSTANCE = new DefaultFactory(0, DefaultProduct.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new DefaultProduct();
    }

    public DefaultFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
