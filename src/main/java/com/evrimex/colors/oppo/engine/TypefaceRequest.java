/*
 * Immutable key describing a typeface lookup: font family, weight, style, synthesis flags and a
 * resource-loader cache key. Equality compares all five fields by value, and hashCode folds the
 * same fields, so equal requests hash equally.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Objects;

public final class TypefaceRequest {
    public final FontFamilySpec fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamilySpec fontFamily, FontWeight fontWeight, int i, int i2, Object obj) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = i;
        this.fontSynthesis = i2;
        this.resourceLoaderCacheKey = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        return Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily) && Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight) && this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis && Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
    }

    public final int hashCode() {
        FontFamilySpec fontFamily = this.fontFamily;
        // fontFamily and the cache key hash as 0 when null, but fontWeight is dereferenced
        // directly, so a null weight throws here. The hash folds family, weight number, style,
        // synthesis and then key, multiplying by 31 between steps.
        int hash = ((fontFamily == null ? 0 : fontFamily.hashCode()) * 31 + this.fontWeight.weight) * 31;
        Object obj = this.resourceLoaderCacheKey;
        return ((Objects.hashCode(this.fontSynthesis) + (Objects.hashCode(this.fontStyle) + hash) * 31) * 31) + (obj != null ? obj.hashCode() : 0);
    }

    public final String toString() {
        // Style and synthesis are turned into descriptive text first, so the output shows
        // descriptions rather than raw ints.
        String describe = AnimationSpecs.describe(this.fontStyle);
        String describe2 = FontFlags.describe(this.fontSynthesis);
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        HashUtils.appendFields(sb, describe, ", fontSynthesis=", describe2, ", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(")");
        return sb.toString();
    }
}
