/*
 * Immutable preset built from a name, an optional color matrix, an effects list, an optional
 * remote asset and an optional category id. A flags constructor fills in defaults, withName copies
 * with a new category, path joins category and name, and equals and hashCode compare all five
 * fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import renrevik.core.remote.resource.model.RemoteAsset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class FilterPreset {
    /**
     * Set from RemoteAsset.$stable when the class initializes.
     */
    public static final int STABLE_VALUE = RemoteAsset.$stable;
    public final String name;
    public final List colorMatrix;
    public final List effects;
    public final RemoteAsset remoteAsset;
    public final String belongCategoryId;

    // Copies the preset, replacing only its category id.
    public static FilterPreset withName(FilterPreset preset, String belongCategoryId) {
        String name = preset.name;
        List colorMatrix = preset.colorMatrix;
        List effects = preset.effects;
        RemoteAsset remoteAsset = preset.remoteAsset;
        // The lists and the asset are passed by reference, so the copy shares them with the
        // original.
        return new FilterPreset(name, colorMatrix, effects, remoteAsset, belongCategoryId);
    }

    public FilterPreset(String name, List colorMatrix, List effects, RemoteAsset remoteAsset, String belongCategoryId) {
        super();
        this.name = name;
        this.colorMatrix = colorMatrix;
        this.effects = effects;
        this.remoteAsset = remoteAsset;
        this.belongCategoryId = belongCategoryId;
    }

    // Each set bit in flags replaces the matching argument with its default value.
    public FilterPreset(String name, List colorMatrix, List effects, RemoteAsset remoteAsset, String belongCategoryId, int flags) {
        // Bit 1 is never read, so name has no default. Bits 2, 8 and 16 give null, and bit 4 gives
        // EmptyList. For example, flags 6 yields a null matrix and empty effects while keeping the
        // asset and category.
        this(name, (flags & 2) != 0 ? null : colorMatrix, (flags & 4) != 0 ? EmptyList.INSTANCE : effects,
                (flags & 8) != 0 ? null : remoteAsset, (flags & 16) != 0 ? null : belongCategoryId);
    }

    public final String path() {
        String categoryId = this.belongCategoryId;
        // A null category is replaced by "unknown" before it is joined with "/" and the name.
        if (categoryId == null) {
            categoryId = "unknown";
        }

        return EngineHelpers.concat(categoryId, "/", this.name);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the same type and all five fields equal under Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof FilterPreset)) {
            return false;
        } else {
            FilterPreset preset = (FilterPreset)other;
            if (!Intrinsics.areEqual(this.name, preset.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.colorMatrix, preset.colorMatrix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.effects, preset.effects)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remoteAsset, preset.remoteAsset)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.belongCategoryId, preset.belongCategoryId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, so it must be non-null; the nullable fields below add 0
        // when null.
        int result = this.name.hashCode() * 31;
        List colorMatrix = this.colorMatrix;
        int colorMatrixHash;
        if (colorMatrix == null) {
            colorMatrixHash = 0;
        } else {
            colorMatrixHash = colorMatrix.hashCode();
        }

        // Keeps the 31-multiplier chain so presets that are equal under equals hash alike; effects
        // goes to HashCodes.combine and is not checked for null here.
        result = HashCodes.combine((result + colorMatrixHash) * 31, 31, this.effects);
        RemoteAsset remoteAsset = this.remoteAsset;
        int remoteAssetHash;
        if (remoteAsset == null) {
            remoteAssetHash = 0;
        } else {
            remoteAssetHash = remoteAsset.hashCode();
        }

        result = (result + remoteAssetHash) * 31;
        String belongCategoryId = this.belongCategoryId;
        int categoryHash;
        if (belongCategoryId == null) {
            categoryHash = 0;
        } else {
            categoryHash = belongCategoryId.hashCode();
        }

        return result + categoryHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FilterPreset(name=").append(this.name).append(", colorMatrix=")
                .append(this.colorMatrix).append(", effects=").append(this.effects).append(", remoteAsset=")
                .append(this.remoteAsset).append(", belongCategoryId=");
        // EngineHelpers.appendAndBuild adds the category and the closing parenthesis and returns
        // the finished string.
        return EngineHelpers.appendAndBuild(this.belongCategoryId, ")", builder);
    }
}
