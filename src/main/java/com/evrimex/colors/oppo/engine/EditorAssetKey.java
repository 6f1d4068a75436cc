/*
 * Navigation destination for the template editor, identified by an asset path. It shows a fixed
 * display name and a key that falls back to "motion_editor_editor". Equality and hashCode use only
 * assetPath, so two instances that differ only in key compare equal. The int-taking constructor
 * serves deserialization: a missing assetPath raises the serialization missing-field exception,
 * and a missing key gets the default.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@ProviderHint
public final class EditorAssetKey implements NavRegistry.Destination {
    public static final SerializerAccess2 Companion = new SerializerAccess2();
    public final String assetPath;
    public final String key;

    /**
     * seenFields is a presence bitmask: bit 1 is assetPath and bit 2 is key. For example, a value
     * of 1 keeps assetPath and uses the default key, while a value of 0 or 2 throws.
     */
    public EditorAssetKey(int seenFields, String assetPath, String key) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, EditorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.assetPath = assetPath;
        if ((seenFields & 2) == 0) {
            this.key = "motion_editor_editor";
        } else {
            this.key = key;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorAssetKey)) {
            return false;
        }
        EditorAssetKey that = (EditorAssetKey) other;
        if (!Intrinsics.areEqual(this.assetPath, that.assetPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getName() {
        return "模板编辑";
    }

    @Override
    public final int hashCode() {
        // Matches equals, which ignores key; this keeps equal keys in the same hash bucket.
        return this.assetPath.hashCode();
    }

    public final String toString() {
        return YQLExpressionParser.format("Editor(assetPath=", this.assetPath, ")");
    }

    /**
     * Direct construction always gives the default key.
     */
    public EditorAssetKey(String assetPath) {
        this.assetPath = assetPath;
        this.key = "motion_editor_editor";
    }
}
