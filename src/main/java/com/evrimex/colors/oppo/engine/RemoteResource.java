/*
 * Remote asset entry with fixed identity fields (id, name, initial asset, cover source, category)
 * and two observable MutableState holders, one for the current asset and one for a boolean flag.
 * The setters write into those states, and asset() reads the current value back. equals and
 * hashCode use only the constructor values, so an entry keeps its equality and hash while its
 * asset or flag changes.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.remote.resource.model.RemoteAsset;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import java.util.Objects;

public final class RemoteResource extends OverlayAsset implements RemoteResourceView {
    public final String category;
    public final RemoteAsset initialAsset;
    public final RemoteCoverSource mixAsset;
    public final String name;

    public final MutableState assetState;

    public final MutableState flagState;
    public final String id;

    public RemoteResource(String id, String name, RemoteAsset initialAsset, RemoteCoverSource mixAsset, String category) {
        super();
        // Calling getClass on id throws NullPointerException at construction if id is null, rather
        // than later in hashCode.
        id.getClass();
        this.id = id;
        this.name = name;
        this.initialAsset = initialAsset;
        this.mixAsset = mixAsset;
        this.category = category;
        // The asset state starts at the initial asset and the flag state starts at false.
        this.assetState = StateFactory.of(initialAsset);
        this.flagState = StateFactory.of(false);
    }

    @Override
    public final String category() {
        return category;
    }

    @Override
    public final void setFlag(boolean value) {
        flagState.setValue(value);
    }

    @Override
    public final void setAsset(RemoteAsset.Cached cached) {
        // Only a cached asset can be stored here, but asset() returns the broader RemoteAsset
        // type.
        assetState.setValue(cached);
    }

    @Override
    public final RemoteAsset asset() {
        return (RemoteAsset) assetState.getValue();
    }

    @Override
    public final String id() {
        return this.id;
    }

    @Override
    public final CoverSource cover() {
        return this.mixAsset;
    }

    @Override
    public final String name() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteResource)) {
            return false;
        }
        RemoteResource remoteResource = (RemoteResource) obj;
        return Intrinsics.areEqual(this.id, remoteResource.id) && this.name.equals(remoteResource.name) && this.initialAsset.equals(remoteResource.initialAsset) && this.mixAsset.equals(remoteResource.mixAsset) && Intrinsics.areEqual(this.category, remoteResource.category);
    }

    @Override
    public final int hashCode() {
        // name goes through Objects.hashCode, giving 0 for null, while id must be non-null.
        int combine = (Objects.hashCode(this.name) + this.id.hashCode() * 31) * 31;
        int hashCode = this.initialAsset.hashCode();
        // The cover source contributes only the hash of its coverId, not its full hashCode; a null
        // category adds 0.
        int hashCode2 = (this.mixAsset.coverId.hashCode() + ((combine + hashCode) * 31)) * 31;
        String str = this.category;
        return hashCode2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = TextBuilders.builderOf("Remote(id=", this.id, ", name=", this.name, ", initialAsset=");
        sb.append(this.initialAsset);
        sb.append(", mixAsset=");
        sb.append(this.mixAsset);
        sb.append(", category=");
        return EngineHelpers.appendAndFinish(this.category, ")", sb);
    }
}
