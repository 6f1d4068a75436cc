/*
 * Defines a single named effect with a fixed key and display name, plus a serializer built lazily
 * through LookupProviders.synthesizer.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;

@ProviderHint
public final class RemoveBackgroundEffect implements EffectCatalog.NamedEffect {
    public static final RemoveBackgroundEffect INSTANCE;
    public static final Lazy lazySerializer;

    static {
        INSTANCE = new RemoveBackgroundEffect();
        IconEntrySupplier snyth = new IconEntrySupplier((byte) 21);
        lazySerializer = LookupProviders.synthesizer(ThreadSafetyMode.PUBLICATION, snyth);
    }

    public final SignalSource<RemoveBackgroundEffect> serializer() {
        return (SignalSource) lazySerializer.getValue();
    }

    @Override
    public final String getKey() {
        return "image_aigc_remove_background";
    }

    @Override
    public final String getName() {
        return "\u80cc\u666f\u79fb\u9664";
    }

    @Override
    public final String toString() {
        // The label returned here differs from getKey, so it is not usable as a lookup key.
        return "RemoveBackground";
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats every RemoveBackgroundEffect
        // instance as equal.
        return -635645509;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RemoveBackgroundEffect)) {
            return false;
        }
        return true;
    }
}
