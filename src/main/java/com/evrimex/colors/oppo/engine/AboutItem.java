/*
 * Singleton screen entry whose display name is a fixed Chinese label and whose toString gives
 * "About". Any AboutItem equals any other and hashes to one constant. Its serializer is created on
 * first access through a lazy holder in publication thread-safety mode.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;

@ProviderHint
public final class AboutItem implements AppScreens.Screen {
    public static final AboutItem INSTANCE = new AboutItem();
    public static final Lazy SERIALIZER;

    static {
        DefaultValueProvider initializer = new DefaultValueProvider((byte) 3);
        ThreadSafetyMode mode = ThreadSafetyMode.PUBLICATION;
        // SERIALIZER holds a Lazy, so serializer() reads the value through getValue rather than a
        // plain field.
        SERIALIZER = EngineUtils.createLazy(mode, initializer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AboutItem;
    }

    @Override
    public final String getName() {
        return "关于我们";
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, since every AboutItem equals every other.
        return 242738260;
    }

    @Override
    public final String toString() {
        return "About";
    }

    public final SignalSource<AboutItem> serializer() {
        Object value = SERIALIZER.getValue();
        // Unchecked cast: the lazy's value is assumed to be a SignalSource for AboutItem.
        return (SignalSource)value;
    }
}
