/*
 * Wraps a Resolver as a one-argument function that resolves a Name through one of two resolver
 * methods, chosen by a mode byte fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class DelegateInvoker implements UnaryFunction {
    public final byte mode;
    public final Resolver resolver;

    public DelegateInvoker(Resolver resolver, byte mode) {
        this.mode = mode;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object p1) {
        byte mode = this.mode;
        Resolver resolver = this.resolver;
        Name name = (Name) p1;
        // Mode 0 uses resolvePrimary and every other mode value uses resolveSecondary. A null name
        // throws NullPointerException in either branch.
        switch (mode) {
            case 0: {
                name.getClass();
                return resolver.resolvePrimary(name);
            }
            default: {
                name.getClass();
                return resolver.resolveSecondary(name);
            }
        }
    }
}
