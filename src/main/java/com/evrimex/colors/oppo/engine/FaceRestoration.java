/*
 * Stateless singleton marker with an empty name, type-based equality, a fixed hash and a
 * serializer that is created lazily and shared by every caller.
 */
package com.evrimex.colors.oppo.engine;

@ProviderHint
public final class FaceRestoration implements Labeled {
    public static final FaceRestoration INSTANCE = new FaceRestoration();
    public static final gj2 SERIALIZER = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new IconEntrySupplier((byte) 20));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any FaceRestoration instance counts as equal, which matches the constant hash code.
        if (!(obj instanceof FaceRestoration)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "";
    }

    @Override
    public final int hashCode() {
        return -735528968;
    }

    public final SignalSource<FaceRestoration> serializer() {
        // The lazily built value is cast unchecked to the serializer type, so a value of the wrong
        // type would only fail at the caller.
        return (SignalSource) SERIALIZER.getValue();
    }

    @Override
    public final String toString() {
        return "FaceRestoration";
    }
}
