/*
 * Holds one watermark's settings as an immutable value: position, rotation, alpha, spacing, size,
 * whether it repeats, and its type. copy$default builds a changed copy by taking each field either
 * from the old instance or from its argument. equals, hashCode and toString cover all eight
 * fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class WatermarkStatus {
    public final boolean isRepeated;
    public final float alpha;
    public final float positionY;
    public final float size;
    public final float spacing;
    public final float positionX;
    public final ColorsEditMarker watermarkingType;
    public final int rotation;

    public static final EngineHolder2 Companion;
    /**
     * Created once in the static initializer from a ResourceSupplier.
     */
    public static final Cache2 CACHE;

    static {
        Companion = new EngineHolder2();
        ResourceSupplier supplier = new ResourceSupplier((byte) 29);
        CACHE = new Cache2(supplier);
    }

    public WatermarkStatus(final float positionX, final float positionY, final int rotation, final float alpha, final float spacing, final float size, final boolean isRepeated, final ColorsEditMarker watermarkingType) {
        // getClass throws NullPointerException for a null type, so every instance, including each
        // copy, has a non-null watermarkingType.
        watermarkingType.getClass();
        this.positionX = positionX;
        this.positionY = positionY;
        this.rotation = rotation;
        this.alpha = alpha;
        this.spacing = spacing;
        this.size = size;
        this.isRepeated = isRepeated;
        this.watermarkingType = watermarkingType;
    }

    /**
     * A set bit k in n7 keeps field k from watermarkStatus, in order from positionX (0x1) through
     * watermarkingType (0x80); a clear bit takes the argument instead. For example, n7 = 0x9 keeps
     * positionX and alpha and takes the other six fields from the arguments, and 0xFF returns an
     * equal copy.
     */
    public static WatermarkStatus copy$default(final WatermarkStatus watermarkStatus, final float n, final float n2, final int n3, final float n4, final float n5, final float n6, final boolean b, final ColorsEditMarker colorsEditMarker, int n7) {
        float positionX;
        if((n7 & 0x1) != 0x0) {
            positionX = watermarkStatus.positionX;
        }
        else {
            positionX = n;
        }
        float positionY;
        if((n7 & 0x2) != 0x0) {
            positionY = watermarkStatus.positionY;
        }
        else {
            positionY = n2;
        }
        int rotation;
        if((n7 & 0x4) != 0x0) {
            rotation = watermarkStatus.rotation;
        }
        else {
            rotation = n3;
        }
        float alpha;
        if((n7 & 0x8) != 0x0) {
            alpha = watermarkStatus.alpha;
        }
        else {
            alpha = n4;
        }
        float spacing;
        if((n7 & 0x10) != 0x0) {
            spacing = watermarkStatus.spacing;
        }
        else {
            spacing = n5;
        }
        float size;
        if((n7 & 0x20) != 0x0) {
            size = watermarkStatus.size;
        }
        else {
            size = n6;
        }
        boolean isRepeated;
        if((n7 & 0x40) != 0x0) {
            isRepeated = watermarkStatus.isRepeated;
        }
        else {
            isRepeated = b;
        }
        ColorsEditMarker watermarkingType;
        if((n7 & 0x80) != 0x0) {
            watermarkingType = watermarkStatus.watermarkingType;
        }
        else {
            watermarkingType = colorsEditMarker;
        }
        watermarkStatus.getClass();
        watermarkingType.getClass();
        return new WatermarkStatus(positionX, positionY, rotation, alpha, spacing, size, isRepeated, watermarkingType);
    }

    @Override
    public final boolean equals(final Object o) {
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        return this == o || o instanceof WatermarkStatus && Float.compare(positionX, ((WatermarkStatus)o).positionX) == 0 && Float.compare(positionY, ((WatermarkStatus)o).positionY) == 0 && rotation == ((WatermarkStatus)o).rotation && Float.compare(alpha, ((WatermarkStatus)o).alpha) == 0 && Float.compare(spacing, ((WatermarkStatus)o).spacing) == 0 && Float.compare(size, ((WatermarkStatus)o).size) == 0 && isRepeated == ((WatermarkStatus)o).isRepeated && Intrinsics.areEqual(watermarkingType, ((WatermarkStatus)o).watermarkingType);
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 along the fields in declaration order, starting from positionX, and
        // adds watermarkingType's hash last. isRepeated and rotation are hashed through their
        // boxed values.
        return this.watermarkingType.hashCode() + ((Objects.hashCode(isRepeated) + (Float.hashCode(size) + (Float.hashCode(spacing) + (Float.hashCode(alpha) + ((Objects.hashCode(rotation) + (Float.hashCode(positionY) + Float.hashCode(positionX) * 0x1F) * 0x1F) * 0x1F)) * 0x1F) * 0x1F) * 0x1F) * 0x1F);
    }

    @Override
    public final String toString() {
        // Lists all eight fields in the same order the constructor takes them.
        return "WatermarkStatus(positionX=" + positionX + ", positionY=" + positionY + ", rotation=" + rotation + ", alpha=" + alpha + ", spacing=" + spacing + ", size=" + size + ", isRepeated=" + this.isRepeated + ", watermarkingType=" + watermarkingType + ')';
    }
}
