/*
 * Declares four serializable color channels and a shared serializer held in a lazy holder. The
 * holder is requested with PUBLICATION mode, so concurrent first calls may each build a value but
 * only one is kept. The companion reads it through that holder.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum ColorChannel {
    RGB,
    RED,
    GREEN,
    BLUE;

    public static final ColorChannelCompanion Companion = new ColorChannelCompanion();
    public static final Lazy lazySerializer$delegate;

    static {
        SerializerOptions options = new SerializerOptions((byte) 24);
        lazySerializer$delegate = EngineUtils.createLazySerializer(LazyThreadSafetyMode.PUBLICATION, options);
    }

    ColorChannel() {}
}
