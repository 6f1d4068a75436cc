/*
 * Builds an EffectUtils holder lazily, chosen by the kind byte. Kind 0 pairs the left map's key
 * set with the provider's frame result. Any other kind pairs the right map's key set with its grid
 * result, cast to Iterable.
 */
package com.evrimex.colors.oppo.engine;

public final class MapPairSupplier implements Supplier2 {
    public final byte kind;
    public final MapPair pair;
    public final ValueProvider6 provider;

    public MapPairSupplier(MapPair pair, ValueProvider6 provider, byte kind) {
        this.kind = kind;
        this.pair = pair;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return EffectUtils.holder(this.pair.left.keySet(), ((Iterable)this.provider.frame()));
            }
            default: {
                return EffectUtils.holder(this.pair.right.keySet(), ((Iterable)this.provider.grid()));
            }
        }
    }
}
