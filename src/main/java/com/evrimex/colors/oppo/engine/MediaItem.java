/*
 * Describes a media item by id, optional source key, source factory, track selector, metadata and
 * an empty token, and compares and hashes it by these fields. fromUri assembles one from a uri
 * with an empty id, a newly built default factory and selector, MediaMetadata.EMPTY and the shared
 * token. The static block fixes DEFAULT_CHANNEL and builds the same default parts that fromUri
 * builds.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MediaItem {
    public static final int DEFAULT_CHANNEL;
    public final MediaSourceKey sourceKey;
    public final MediaMetadata metadata;
    public final MediaSourceFactory sourceFactory;
    public final String mediaId;
    public final SharedEmptyToken emptyToken;
    public final MediaTrackSelector trackSelector;

    static {
        // DEFAULT_CHANNEL is fixed at 0 when the class is first initialized.
        DEFAULT_CHANNEL = 0;
        SourceFactoryBuilder factoryBuilder = new SourceFactoryBuilder();
        new ScalarFunction((byte) 14);
        List list = Collections.EMPTY_LIST;
        CollectorKind collectorKind = CollectorHolder2.collectorKind;
        ImmutableObjectList emptyList = ImmutableObjectList.EMPTY;
        TrackSelectorBuilder selectorBuilder = new TrackSelectorBuilder();
        SharedEmptyToken sharedEmptyToken = SharedEmptyToken.INSTANCE;
        new MediaSourceFactory(factoryBuilder);
        new MediaTrackSelector(selectorBuilder);
        MediaMetadata emptyMetadata = MediaMetadata.EMPTY;
        IndexKeys.create(0, 1, 2, 3, 4);
        Util.packet(5);
    }

    public MediaItem(String mediaId, MediaSourceFactory sourceFactory, MediaSourceKey sourceKey, MediaTrackSelector trackSelector, MediaMetadata metadata, SharedEmptyToken emptyToken) {
        this.mediaId = mediaId;
        this.sourceKey = sourceKey;
        this.trackSelector = trackSelector;
        this.metadata = metadata;
        this.sourceFactory = sourceFactory;
        this.emptyToken = emptyToken;
    }

    public static MediaItem fromUri(Uri uri) {
        SourceFactoryBuilder factoryBuilder = new SourceFactoryBuilder();
        new ScalarFunction((byte) 14);
        List list = Collections.EMPTY_LIST;
        CollectorKind collectorKind = CollectorHolder2.collectorKind;
        ImmutableObjectList emptyList = ImmutableObjectList.EMPTY;
        TrackSelectorBuilder selectorBuilder = new TrackSelectorBuilder();
        SharedEmptyToken sharedEmptyToken = SharedEmptyToken.INSTANCE;
        // A null uri gives a null source key, so the item has no source; otherwise the key wraps
        // the uri with null for the next two slots and empty lists after them.
        MediaSourceKey sourceKey = uri == null ? null : new MediaSourceKey(uri, null, null, list, emptyList, -9223372036854775807L);
        // Each call builds a new factory and selector from new builders rather than sharing
        // instances.
        return new MediaItem("", new MediaSourceFactory(factoryBuilder), sourceKey, new MediaTrackSelector(selectorBuilder), MediaMetadata.EMPTY, sharedEmptyToken);
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // mediaId goes through Objects.equals first, so two null ids match; key, metadata and
            // token also tolerate nulls, while sourceFactory and trackSelector are called directly
            // and must be non-null on this side.
            if(other instanceof MediaItem && Objects.equals(this.mediaId, ((MediaItem)other).mediaId)) {
                return this.sourceFactory.equals(((MediaItem)other).sourceFactory) && Objects.equals(this.sourceKey, ((MediaItem)other).sourceKey) && this.trackSelector.equals(((MediaItem)other).trackSelector) && Objects.equals(this.metadata, ((MediaItem)other).metadata) && Objects.equals(this.emptyToken, ((MediaItem)other).emptyToken);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MediaSourceKey key = this.sourceKey;
        // Folds key, mediaId, trackSelector, sourceFactory and metadata with factor 31, key
        // innermost and a null key counting as 0; emptyToken does not enter the hash.
        int hash = 0x1F * (this.metadata.hashCode() + 0x1F * (this.sourceFactory.hashCode() + 0x1F * (this.trackSelector.hashCode() + 0x1F * (this.mediaId.hashCode() * 0x1F + (key == null ? 0 : key.hashCode())))));
        // Throws NullPointerException when emptyToken is null.
        this.emptyToken.getClass();
        return hash;
    }
}
