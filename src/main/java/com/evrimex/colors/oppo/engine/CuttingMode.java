/*
 * A stateless singleton image tool with a fixed key and display name; every CuttingMode counts as
 * equal, and its serializer is produced lazily.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;

@ProviderHint
public final class CuttingMode implements ImageTools.ImageTool {
    public static final CuttingMode INSTANCE = new CuttingMode();
    /**
     * Built on the first getValue call and then reused.
     */
    public static final Lazy lazySerializer = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, new EntryProvider((byte) 27));

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats every CuttingMode as equal.
        return 507931657;
    }

    @Override
    public final String getKey() {
        return "image_tools_cutting";
    }

    @Override
    public final String getName() {
        return "\u5bab\u683c\u5207\u56fe";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CuttingMode);
    }

    @Override
    public final String toString() {
        return "Cutting";
    }

    public final SignalSource<CuttingMode> serializer() {
        return (SignalSource) lazySerializer.getValue();
    }
}
