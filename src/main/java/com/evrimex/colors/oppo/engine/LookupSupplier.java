/*
 * Resolves the lookup's component through Lookups.resolve on every call. The result is cast to
 * MouseWheelScrollDelta for kind 0 and to LookupResult for any other kind, and a mismatched result
 * throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class LookupSupplier implements Supplier2 {
    public final byte kind;
    public final ComponentLookup lookup;

    public LookupSupplier(ComponentLookup lookup, byte kind) {
        this.kind = kind;
        this.lookup = lookup;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ComponentLookup lookup = this.lookup;
        switch (kind) {
            case 0:
                return (MouseWheelScrollDelta) Lookups.resolve(lookup.component());
            default:
                return (LookupResult) Lookups.resolve(lookup.component());
        }
    }
}
