/*
 * A value key for a shadow, built from shape, packed size, layout direction, density and shadow
 * layer provider. equals and hashCode cover all five fields, and copy produces a separate key with
 * the same values. The fields are public and mutable, so a key changed after it is stored in a
 * hash-based collection can no longer be found.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Shape;
import java.util.Objects;

public final class ShadowKey {
    public Shape shape;
    public long size;
    public TextDirection layoutDirection;
    public float density;
    public ShadowLayerProvider shadow;

    public ShadowKey(Shape pathProvider, long j, TextDirection textDirection, float f, ShadowLayerProvider shadowLayerProvider) {
        this.shape = pathProvider;
        this.size = j;
        this.layoutDirection = textDirection;
        this.density = f;
        this.shadow = shadowLayerProvider;
    }

    public static ShadowKey copy(ShadowKey shadowKey) {
        Shape pathProvider = shadowKey.shape;
        long j = shadowKey.size;
        TextDirection textDirection = shadowKey.layoutDirection;
        float f = shadowKey.density;
        ShadowLayerProvider shadowLayerProvider = shadowKey.shadow;
        return new ShadowKey(pathProvider, j, textDirection, f, shadowLayerProvider);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShadowKey)) {
            return false;
        }
        ShadowKey shadowKey = (ShadowKey) object;
        if (!Intrinsics.areEqual(this.shape, shadowKey.shape)) {
            return false;
        }
        if (!PackedSize2.equals(this.size, shadowKey.size)) {
            return false;
        }
        if (this.layoutDirection != shadowKey.layoutDirection) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.density, shadowKey.density) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.shadow, shadowKey.shadow);
    }

    @Override
    public final int hashCode() {
        // shape and layoutDirection must be non-null here, while shadow may be null and then
        // hashes as 0.
        int hashCode = this.shape.hashCode() * 31;
        long j = this.size;
        // The high 32 bits and the low 32 bits of size are each read as a float's bits and hashed
        // separately.
        int hashCode2 = (Float.hashCode(Float.intBitsToFloat((int) (j >> 32))) + hashCode) * 31;
        int hashCode3 = (Float.hashCode(Float.intBitsToFloat((int) (j & 4294967295L))) + hashCode2) * 31;
        int hashCode4 = (this.layoutDirection.hashCode() + hashCode3) * 31;
        // Objects.hashCode boxes density to a Float, giving the same value as Float.hashCode.
        int hash = (Objects.hashCode(this.density) + hashCode4) * 31;
        ShadowLayerProvider shadowLayerProvider = this.shadow;
        return hash + (shadowLayerProvider != null ? shadowLayerProvider.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ShadowKey(shape=" + this.shape + ", size=" + PackedSize2.toString(this.size) + ", layoutDirection=" + this.layoutDirection + ", density=" + this.density + ", shadow=" + this.shadow + ")";
    }
}
