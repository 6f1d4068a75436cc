/*
 * Singleton image-cloning operation kind that supplies a fixed key, a display name and a short
 * debug string. Its serializer is created lazily from an IconEntrySupplier on first request and
 * reused after that.
 */
package com.evrimex.colors.oppo.engine;

@ProviderHint
public final class CloneMode implements ImageOperation.Kind {
    public static final LazyValue $cachedSerializer$delegate;
    public static final CloneMode INSTANCE = new CloneMode();

    public final SignalSource<CloneMode> serializer() {
        return (SignalSource) CloneMode.$cachedSerializer$delegate.getValue();
    }

    static {
        IconEntrySupplier supplier = new IconEntrySupplier((byte) 29);
        // The delegate is built once in the static initializer, so every serializer() call reads
        // the same lazy holder.
        $cachedSerializer$delegate = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, supplier);
    }

    @Override
    public final String getKey() {
        return "image_clone";
    }

    @Override
    public final String getName() {
        return "图像克隆";
    }

    @Override
    public final String toString() {
        return "Clone";
    }

    @Override
    public final int hashCode() {
        return -2078612298;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any CloneMode counts as equal, which fits the single INSTANCE and keeps the constant
        // hashCode consistent with equals.
        return (obj instanceof CloneMode) && true;
    }
}
