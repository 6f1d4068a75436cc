/*
 * Value object for an element asset, made of an id, a name, an asset path and a LocalResourceId.
 * cover() returns that LocalResourceId as the asset's cover source. Equality compares all four
 * fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

/**
 * 其实是内部资源版本
 */
public final class LocalAsset2 extends ElementAsset {
    public final String id;
    public final String name;
    public final String assetPath;
    public final LocalResourceId mixAsset;

    public LocalAsset2(String id, String name, String assetPath, LocalResourceId mixAsset) {
        this.id = id;
        this.name = name;
        this.assetPath = assetPath;
        this.mixAsset = mixAsset;
    }

    @Override
    public String id() {
        return this.id;
    }

    @Override
    public CoverSource cover() {
        return this.mixAsset;
    }

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LocalAsset2) {
                LocalAsset2 other = (LocalAsset2)o;
                // Each of the four fields is compared by calling equals on this object's value, so
                // none of them may be null here, or a NullPointerException follows.
                return this.id.equals(other.id) && this.name.equals(other.name) && this.assetPath.equals(other.assetPath) && this.mixAsset.equals(other.mixAsset);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash of id is multiplied by 31, then HashHelpers.combine folds in name and after it
        // assetPath. Only resId of mixAsset enters the hash, through Objects.hashCode, which
        // yields 0 when resId is null.
        int result = HashHelpers.combine(HashHelpers.combine(this.id.hashCode() * 31, 31, this.name), 31, this.assetPath);
        return (Objects.hashCode(this.mixAsset.resId) + result) * 31;
    }

    @Override
    public String toString() {
        // category is always printed as null, since this class holds no such value.
        return "Local(id=" + this.id + ", name=" + this.name + ", assetPath=" + this.assetPath + ", mixAsset=" + this.mixAsset + ", category=" + null + ')';
    }
}
