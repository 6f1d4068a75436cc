/*
 * Holds an immutable snapshot of a playback position: the media item, its period, the playback and
 * content positions, and the ad indices. Value equality and hashing cover all nine fields. The
 * string form is compact and lists ad details only when an ad group is set.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;
import com.google.common.base.Preconditions;

public final class PlaybackPositionInfo {
    public final Object windowUid;
    public final int mediaItemIndex;
    public final MediaItem mediaItem;
    public final Object periodUid;
    public final int periodIndex;
    public final long positionMs;
    public final long contentPositionMs;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    static {
        BundleKeys.keysFor(0, 1, 2, 3, 4);
        BundleKeyFormat.keyFor(5);
        BundleKeyFormat.keyFor(6);
    }

    public PlaybackPositionInfo(
            Object windowUid,
            int mediaItemIndex,
            MediaItem mediaItem,
            Object periodUid,
            int periodIndex,
            long positionMs,
            long contentPositionMs,
            int adGroupIndex,
            int adIndexInAdGroup) {
        // A negative media item or period index fails here with an IllegalArgumentException before
        // any field is assigned.
        Preconditions.checkArgument(mediaItemIndex >= 0);
        Preconditions.checkArgument(periodIndex >= 0);
        this.windowUid = windowUid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    @Override
    public final boolean equals(Object o) {
        // The primitive fields are compared before the object fields, and Objects.equals lets
        // either uid or the media item be null on both sides.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlaybackPositionInfo that = (PlaybackPositionInfo) o;
        return mediaItemIndex == that.mediaItemIndex
                && periodIndex == that.periodIndex
                && positionMs == that.positionMs
                && contentPositionMs == that.contentPositionMs
                && adGroupIndex == that.adGroupIndex
                && adIndexInAdGroup == that.adIndexInAdGroup
                && Objects.equals(mediaItem, that.mediaItem)
                && Objects.equals(windowUid, that.windowUid)
                && Objects.equals(periodUid, that.periodUid);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal instances always share a hash
        // code.
        return Objects.hash(
                windowUid,
                mediaItemIndex,
                mediaItem,
                periodUid,
                periodIndex,
                positionMs,
                contentPositionMs,
                adGroupIndex,
                adIndexInAdGroup);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        // The label reads mediaItem, but the value printed is the index. For example, index 2,
        // period 0, position 1500 and no ad gives "mediaItem=2, period=0, pos=1500".
        result.append("mediaItem=").append(mediaItemIndex).append(", ");
        result.append("period=").append(periodIndex).append(", ");
        result.append("pos=").append(positionMs);
        // An ad group index of -1 leaves out the content position and both ad fields.
        if (adGroupIndex != -1) {
            result.append(", contentPos=").append(contentPositionMs);
            result.append(", adGroup=").append(adGroupIndex);
            result.append(", ad=").append(adIndexInAdGroup);
        }
        return result.toString();
    }
}
