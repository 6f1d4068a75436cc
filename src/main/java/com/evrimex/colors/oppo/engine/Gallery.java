/*
 * Describes a named entry identified by an optional initial asset path, with a name that falls
 * back to a fixed default label. Equality, hash code and toString use only the path, so two
 * instances with the same path but different names are equal and print the same.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

@ProviderHint
public final class Gallery implements NamedEntries.Named {
    public static final GalleryCompanion Companion = new GalleryCompanion();
    public final String initialAssetPath;
    public final String name;

    /**
     * Bit 1 of presentFields marks the path as supplied and bit 2 marks the name. For example,
     * presentFields 1 keeps the path, ignores the name argument and uses the default label.
     */
    public Gallery(int presentFields, String initialAssetPath, String name) {
        if ((presentFields & 1) == 0) {
            this.initialAssetPath = null;
        } else {
            this.initialAssetPath = initialAssetPath;
        }
        if ((presentFields & 2) == 0) {
            this.name = "动态特效";
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Gallery)) {
            return false;
        }
        return Intrinsics.areEqual(this.initialAssetPath, ((Gallery) obj).initialAssetPath);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // A null path hashes to 0, which matches equals, because areEqual treats two null paths as
        // equal.
        String path = this.initialAssetPath;
        if (path == null) {
            return 0;
        }
        return path.hashCode();
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat3("Gallery(initialAssetPath=", this.initialAssetPath, ")");
    }

    public Gallery(String initialAssetPath) {
        this.initialAssetPath = initialAssetPath;
        this.name = "动态特效";
    }
}
