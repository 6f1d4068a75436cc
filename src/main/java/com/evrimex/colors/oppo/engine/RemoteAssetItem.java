/*
 * Asset entry for a remote resource that pairs fixed identity fields with two Compose states. One
 * state holds the current asset: it starts as the constructor's asset and is replaced through
 * setCached. The other is a boolean flag that starts false. getAsset, getFileName and getType read
 * the current asset, while equals, hashCode and toString use only the fields set at construction,
 * so caching a new asset does not change equality or the hash.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.remote.resource.model.RemoteAsset;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

public final class RemoteAssetItem implements SkyOption, AssetDescriptor {
    public final MutableState assetState;
    public final String category;
    public final MutableState flagState;
    public final RemoteAsset initialAsset;
    public final RemoteCoverSource mixAsset;
    public final String name;

    public final String id;

    /**
     * The getClass calls make a null id or a null category fail at construction.
     */
    public RemoteAssetItem(final String id, final String name, final RemoteAsset remoteAsset, final RemoteCoverSource mixAsset, final String category) {
        id.getClass();
        category.getClass();
        this.id = id;
        this.name = name;
        this.initialAsset = remoteAsset;
        this.mixAsset = mixAsset;
        this.category = category;
        this.assetState = StateFactory.mutableStateOf(remoteAsset);
        this.flagState = StateFactory.mutableStateOf(Boolean.FALSE);
    }

    @Override
    public final CoverSource getCover() {
        return this.mixAsset;
    }

    @Override
    public final String getCategory() {
        return this.category;
    }

    @Override
    public final void setFlag(final boolean value) {
        this.flagState.setValue(value);
    }

    @Override
    public final void setCached(final RemoteAsset.Cached value) {
        this.assetState.setValue(value);
    }

    @Override
    public final RemoteAsset getAsset() {
        return (RemoteAsset) this.assetState.getValue();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof RemoteAssetItem) {
                final RemoteAssetItem remoteAssetItem = (RemoteAssetItem) o;
                // Compares id, name, initial asset, mix asset and category; neither mutable state
                // takes part in equality.
                if (!Intrinsics.areEqual(this.id, remoteAssetItem.id) || !this.name.equals(remoteAssetItem.name) || !this.initialAsset.equals(remoteAssetItem.initialAsset) || !this.mixAsset.equals(remoteAssetItem.mixAsset) || !Intrinsics.areEqual(this.category, remoteAssetItem.category)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getFileName() {
        final String name = this.getAsset().getName();
        // Takes the current asset's name, not the initial asset's, and passes it as both parts
        // joined around "/".
        return TextUtils2.join(name, "/", name);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getType() {
        String s;
        // The suffix test ignores case, so "clip.MP4" gives "video", while every other name,
        // including one with no extension, gives "static".
        if (StringsKt.endsWith(this.getAsset().getName(), ".mp4", true)) {
            s = "video";
        } else {
            s = "static";
        }
        return s;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields as equals with the factor 31, but uses only the id of mixAsset
        // rather than its full hash.
        return this.category.hashCode() + (this.mixAsset.id.hashCode() + (this.initialAsset.hashCode() + StringHelpers.combine(this.id.hashCode() * 31, 31, this.name)) * 31) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder start = TextBuilders.start("Remote(id=", this.id, ", name=", this.name, ", initialAsset=");
        start.append(this.initialAsset);
        start.append(", mixAsset=");
        start.append(this.mixAsset);
        start.append(", category=");
        return StringHelpers.finish(this.category, ")", start);
    }
}
