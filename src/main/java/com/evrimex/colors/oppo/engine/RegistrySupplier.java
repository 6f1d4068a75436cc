/*
 * Defers a TypeRegistry lookup until invoke, passing the holder's first field for kind 0 and its
 * second field for any other kind.
 */
package com.evrimex.colors.oppo.engine;

public final class RegistrySupplier implements Supplier2 {
    public final byte kind;
    public final ArgHolder holder;

    public RegistrySupplier(ArgHolder arg, byte kind) {
        this.kind = kind;
        this.holder = arg;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        final ArgHolder result = holder;
        // Any nonzero kind, not just 1, selects holder.second.
        switch (kind) {
            case 0:
                return TypeRegistry.INSTANCE.lookup(result.first);
            default:
                break;
        }
        return TypeRegistry.INSTANCE.lookup(result.second);
    }
}
