/*
 * Asset list entry with a fixed id, name, category and cover source, plus two observable states.
 * One holds the current asset, seeded with the constructor's asset, and the other holds a flag
 * that starts false. Equality, hashing and text use only the constructor values, so changing the
 * asset or flag leaves an entry equal to its former self.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.remote.resource.model.RemoteAsset;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class RemoteAssetEntry extends AvailableElement implements AssetItem {
    public final String id;
    public final String name;
    public final RemoteAsset initialAsset;
    public final RemoteCoverSource mixAsset;
    public final String category;
    public final ValueState2 assetState;
    public final ValueState2 flagState;

    public RemoteAssetEntry(final String id, final String name, final RemoteAsset remoteAsset, final RemoteCoverSource remoteCoverSource, final String category) {
        super();
        this.id = id;
        this.name = name;
        this.initialAsset = remoteAsset;
        this.mixAsset = remoteCoverSource;
        this.category = category;
        // getAsset reads this state, so it returns initialAsset until setAsset stores a cached
        // asset.
        this.assetState = StateFactory.createState(remoteAsset);
        this.flagState = StateFactory.createState(Boolean.FALSE);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public CoverSource getMixAsset() {
        return this.mixAsset;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public RemoteAsset getAsset() {
        return (RemoteAsset)this.assetState.getValue();
    }

    @Override
    public void setAsset(final RemoteAsset.Cached remoteAsset) {
        // Only a RemoteAsset.Cached can be stored here; replacing the asset leaves initialAsset
        // unchanged.
        this.assetState.setValue(remoteAsset);
    }

    @Override
    public void setFlag(final boolean b) {
        // The boolean is boxed into the flag state.
        this.flagState.setValue(b);
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    @Override
    public boolean equals(final Object o) {
        // id and category may be null on either side, but name, initialAsset and mixAsset are
        // compared with this entry's equals, so they must be non-null here.
        return this == o || (o instanceof RemoteAssetEntry && Intrinsics.areEqual(this.id, ((RemoteAssetEntry)o).id) && this.name.equals(((RemoteAssetEntry)o).name) && this.initialAsset.equals(((RemoteAssetEntry)o).initialAsset) && this.mixAsset.equals(((RemoteAssetEntry)o).mixAsset) && Intrinsics.areEqual(this.category, ((RemoteAssetEntry)o).category));
    }

    @Override
    public int hashCode() {
        // Hashes name null-safely but calls id.hashCode directly, so a null id throws here.
        // mixAsset contributes only its key, and a null category adds 0.
        return ((this.mixAsset.key.hashCode() + (this.initialAsset.hashCode() + ((Objects.hashCode(this.name) + this.id.hashCode() * 31) * 31)) * 31) * 31 + ((this.category == null) ? 0 : this.category.hashCode()));
    }

    @Override
    public String toString() {
        final StringBuilder builder = TextBuilders.start("Remote(id=", this.id, ", name=", this.name, ", initialAsset=").append(this.initialAsset).append(", mixAsset=").append(this.mixAsset).append(", category=");
        return Strings.finishToString(this.category, ")", builder);
    }
}
