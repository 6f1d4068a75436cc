package com.evrimex.colors.oppo.engine;

public final class ColorChannelCompanion {
    /**
     * Returns the shared serializer, which the lazy delegate builds on first use.
     */
    public final Serializer<ColorChannel> serializer() {
        return (Serializer) ColorChannel.lazySerializer$delegate.getValue();
    }
}
