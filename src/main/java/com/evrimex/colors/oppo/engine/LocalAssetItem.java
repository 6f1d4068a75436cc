/*
 * Immutable overlay asset pointing at a local asset path. It holds three strings (id, name,
 * assetPath) and a LocalResourceId, and that same id object is also reported as the category.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class LocalAssetItem extends OverlayAsset {
    public final String id;
    public final String name;
    public final String assetPath;
    public final LocalResourceId mixAsset;

    public LocalAssetItem(String id, String name, String assetPath, LocalResourceId mixAsset) {
        this.id = id;
        this.name = name;
        this.assetPath = assetPath;
        this.mixAsset = mixAsset;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final ResourceId getCategory() {
        return this.mixAsset;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalAssetItem)) {
            return false;
        }
        LocalAssetItem localAssetItem = (LocalAssetItem) obj;
        // All four fields are compared; id, name and assetPath are called directly, so a null in
        // any of them on this instance throws.
        return this.id.equals(localAssetItem.id) && this.name.equals(localAssetItem.name) && this.assetPath.equals(localAssetItem.assetPath) && this.mixAsset.equals(localAssetItem.mixAsset);
    }

    @Override
    public final int hashCode() {
        // The hash is ((h(id)*31 + h(name))*31 + h(assetPath))*31; mixAsset.value's hash is then
        // added, and the sum is multiplied by 31 once more.
        int hash = (Objects.hashCode(this.assetPath) + (Objects.hashCode(this.name) + this.id.hashCode() * 31) * 31) * 31;
        return (Objects.hashCode(this.mixAsset.value) + hash) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder holder = new StringBuilder("Local(id=").append(this.id).append(", name=").append(this.name).append(", assetPath=");
        holder.append(this.assetPath);
        holder.append(", mixAsset=");
        holder.append(this.mixAsset);
        holder.append(", category=null)");
        return holder.toString();
    }
}
