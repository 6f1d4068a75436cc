/*
 * MediaItem and Resource whose current asset and selection flag live in two holders from
 * zr6.anamorphicFactor, so both can change after construction. id, name, initialAsset and cover
 * stay fixed.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.remote.resource.model.RemoteAsset;
import java.util.Objects;

public final class RemoteItem implements MediaItem, Resource {
    public final String id;
    public final String name;
    public final RemoteAsset initialAsset;
    public final CoverSource cover;
    /**
     * Starts at initialAsset and is replaced through setCached. selectedState starts at
     * Boolean.FALSE.
     */
    public final sn4 assetState;
    public final sn4 selectedState;

    public RemoteItem(String id, String name, RemoteAsset initialAsset, CoverSource cover) {
        id.getClass();
        this.id = id;
        this.name = name;
        this.initialAsset = initialAsset;
        this.cover = cover;
        this.assetState = zr6.anamorphicFactor(initialAsset);
        this.selectedState = zr6.anamorphicFactor(Boolean.FALSE);
    }

    @Override
    public final CoverSource cover() {
        return this.cover;
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selectedState.setValue(selected);
    }

    @Override
    public final void setCached(RemoteAsset.Cached cached) {
        this.assetState.setValue(cached);
    }

    @Override
    public final RemoteAsset getAsset() {
        // Returns initialAsset until setCached has run, and the last cached asset after that.
        return (RemoteAsset) this.assetState.getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteItem)) {
            return false;
        }
        RemoteItem remoteItem = (RemoteItem) obj;
        // Equality uses initialAsset, not assetState, and selectedState not at all. So setCached
        // and setSelected never change the result of equals or hashCode.
        return fw1.anamorphicEstimator(this.id, remoteItem.id) && this.name.equals(remoteItem.name) && this.initialAsset.equals(remoteItem.initialAsset) && this.cover.equals(remoteItem.cover);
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
        // Objects.hashCode lets a null name hash as 0, but equals calls name.equals and so needs a
        // non-null name.
        return this.cover.hashCode() + ((this.initialAsset.hashCode() + ((Objects.hashCode(this.name) + this.id.hashCode() * 31) * 31)) * 31);
    }

    public final String toString() {
        return new StringBuilder("Remote(id=").append(this.id).append(", name=").append(this.name).append(", initialAsset=").append(this.initialAsset).append(", mixAsset=").append(this.cover).append(")").toString();
    }
}
