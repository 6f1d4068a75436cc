/*
 * MediaItem for a file found by absolute path, with a default cover. Equality and hashing use all
 * four fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class SongItem implements MediaItem {
    public final String id;
    public final String name;
    public final String fileAbsolutePath;
    public final DefaultCoverSource cover;

    /**
     * No argument is null-checked. equals calls equals on each field, so id, name, path and cover
     * must be non-null when items are compared.
     */
    public SongItem(String id, String name, String fileAbsolutePath, DefaultCoverSource cover) {
        this.id = id;
        this.name = name;
        this.fileAbsolutePath = fileAbsolutePath;
        this.cover = cover;
    }

    @Override
    public final CoverSource cover() {
        return this.cover;
    }

    public final String fileAbsolutePath() {
        return this.fileAbsolutePath;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SongItem)) {
            return false;
        }
        SongItem songItem = (SongItem) obj;
        return this.id.equals(songItem.id) && this.name.equals(songItem.name) && this.fileAbsolutePath.equals(songItem.fileAbsolutePath) && this.cover.equals(songItem.cover);
    }

    public final int hashCode() {
        // Folds id, name, path and cover with multiplier 31. A null name or path hashes as 0 here,
        // but a null id or cover throws.
        return this.cover.hashCode() + ((Objects.hashCode(this.fileAbsolutePath) + (Objects.hashCode(this.name) + this.id.hashCode() * 31) * 31) * 31);
    }

    public final String toString() {
        // Labelled MySong, with the cover printed as mixAsset.
        return new StringBuilder("MySong(id=").append(this.id).append(", name=").append(this.name).append(", fileAbsolutePath=").append(this.fileAbsolutePath).append(", mixAsset=").append(this.cover).append(")").toString();
    }
}
