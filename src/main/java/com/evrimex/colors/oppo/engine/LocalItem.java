/*
 * MediaItem backed by an asset path with a default cover. Equality and hashing cover id, name,
 * assetPath and cover.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class LocalItem implements MediaItem {
    public final String id;
    public final String name;
    public final String assetPath;
    public final DefaultCoverSource cover;

    public LocalItem(String id, String name, String assetPath, DefaultCoverSource cover) {
        // Only id and name are null-checked, each throwing NullPointerException through getClass.
        // assetPath and cover are stored as given.
        id.getClass();
        name.getClass();
        this.id = id;
        this.name = name;
        this.assetPath = assetPath;
        this.cover = cover;
    }

    @Override
    public final CoverSource cover() {
        return this.cover;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalItem)) {
            return false;
        }
        LocalItem localItem = (LocalItem) obj;

        // id and name are compared through fw1.anamorphicEstimator. assetPath and cover call
        // equals directly, so they must be non-null when compared.
        return fw1.anamorphicEstimator(this.id, localItem.id) && fw1.anamorphicEstimator(this.name, localItem.name) && this.assetPath.equals(localItem.assetPath) && this.cover.equals(localItem.cover);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final int hashCode() {
        // Folds id, name, assetPath and cover with multiplier 31. Objects.hashCode gives 0 for a
        // null name or path, but a null cover would throw.
        return this.cover.hashCode() + ((Objects.hashCode(this.assetPath) + (Objects.hashCode(this.name) + this.id.hashCode() * 31) * 31) * 31);
    }

    public final String toString() {
        // The cover is printed under the label mixAsset.
        return new StringBuilder("Local(id=").append(this.id).append(", name=").append(this.name).append(", assetPath=").append(this.assetPath).append(", mixAsset=").append(this.cover).append(")").toString();
    }
}
