/*
 * Describes the watermark image tool as one stateless descriptor with a fixed display name, a
 * fixed key and a lazily built serializer.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;

@ProviderHint
public final class WatermarkToolType implements ImageTools.ToolDescriptor {
    public static final WatermarkToolType INSTANCE = new WatermarkToolType();
    public static final Lazy SERIALIZER = EngineUtils.createSerializer(ThreadSafetyMode.PUBLICATION, new ToolDescriptorSerializer((byte) 8));

    /**
     * Any WatermarkToolType counts as equal to any other, and the constant hash code agrees with
     * that.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatermarkToolType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 84041213;
    }

    @Override
    public String getName() {
        return "水印图片";
    }

    @Override
    public String getKey() {
        return "image_tools_watermark";
    }

    /**
     * The first call builds the serializer through SERIALIZER, and later calls return the same
     * stored value.
     */
    public final SignalSource<WatermarkToolType> serializer() {
        return (SignalSource) SERIALIZER.getValue();
    }

    @Override
    public String toString() {
        return "Watermark";
    }
}
