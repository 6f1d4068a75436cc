/*
 * Singleton effect descriptor that reports a fixed key, name and toString text. Its serializer is
 * created once, lazily, and cast to SignalSource on each read. Equality is by type, so any
 * instance behaves like INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;

@ProviderHint
public final class BodyReshapeEffect implements ImageEffects.Effect {

    public static final BodyReshapeEffect INSTANCE = new BodyReshapeEffect();
    private static final String key = "image_body_reshape";
    private static final String name = "手动美体";
    public static final Lazy lazySerializer;

    static {
        lazySerializer = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION,
                new IconEntrySupplier((byte) 27));
    }

    @Override
    public final boolean equals(Object obj) {
        // Every BodyReshapeEffect counts as equal to every other. This matches the constant
        // hashCode, so hash-based collections treat all instances as one key.
        return this == obj || obj instanceof BodyReshapeEffect;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int hashCode() {
        return 790732347;
    }

    public final SignalSource<BodyReshapeEffect> serializer() {
        return (SignalSource) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Reshape";
    }
}
