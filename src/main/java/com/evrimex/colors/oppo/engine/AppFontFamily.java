/*
 * Pairs a display name with a Compose FontFamily and an optional preview asset as an immutable
 * value. Equality and hashing cover all three fields, so two instances with the same name and font
 * but different preview assets are not equal. The second constructor always leaves the preview
 * asset null and may swap in the platform default family.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.remote.resource.model.RemoteAsset;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.font.FontFamily;

public final class AppFontFamily {

    public final FontFamily font;

    public final String name;

    public final RemoteAsset previewAsset;

    public AppFontFamily(String name, FontFamily font, RemoteAsset previewAsset) {
        // getClass on name and font throws NullPointerException when either is null; previewAsset
        // alone may be null.
        name.getClass();
        font.getClass();
        this.name = name;
        this.font = font;
        this.previewAsset = previewAsset;
    }

    // Bit 2 of defaultsMask selects the default font family.
    public AppFontFamily(String name, FontFamily font, int defaultsMask) {
        // For example, a mask of 2 or 6 uses FontFamily.Companion.getDefault(), while 4 keeps the
        // given font.
        this(name, (defaultsMask & 2) != 0 ? FontFamily.Companion.getDefault() : font, (RemoteAsset) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppFontFamily)) {
            return false;
        }
        AppFontFamily appFontFamily = (AppFontFamily) obj;
        return Intrinsics.areEqual(this.name, appFontFamily.name) && Intrinsics.areEqual(this.font, appFontFamily.font) && Intrinsics.areEqual(this.previewAsset, appFontFamily.previewAsset);
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.font.hashCode() + (this.name.hashCode() * 31)) * 31;
        RemoteAsset remoteAsset = this.previewAsset;
        return hashCode + (remoteAsset == null ? 0 : remoteAsset.hashCode());
    }

    @Override
    public final String toString() {
        return "AppFontFamily(name=" + this.name + ", font=" + this.font + ", previewAsset=" + this.previewAsset + ")";
    }
}
