/*
 * A stateless singleton entry in the effect catalog with a fixed key and display name.
 */
package com.evrimex.colors.oppo.engine;

@ProviderHint
public final class StudioAtmosphere implements EffectCatalog.Entry {
    public static final StudioAtmosphere INSTANCE = new StudioAtmosphere();
    /**
     * The serializer is held in a LazyValue and is not built when the class loads.
     */
    public static final LazyValue SERIALIZER = EngineUtils.createSynthesizer(ThreadSafetyMode.PUBLICATION, new IconEntrySupplier((byte) 25));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudioAtmosphere)) {
            return false;
        }
        // Any two StudioAtmosphere instances are equal, so it behaves as a single value even if
        // another instance exists.
        return true;
    }

    @Override
    public final String getKey() {
        return "image_atmosphere_studio";
    }

    @Override
    public final String getName() {
        return "氛围光";
    }

    @Override
    public final int hashCode() {
        // The constant hash stays consistent with equals, which treats every instance as equal.
        return 219320001;
    }

    public final SignalSource<StudioAtmosphere> serializer() {
        // Reads the lazily held value and casts it to the entry's serializer type.
        return (SignalSource) SERIALIZER.getValue();
    }

    @Override
    public final String toString() {
        return "StudioAtmosphere";
    }
}
