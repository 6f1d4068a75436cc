/*
 * A value type for a cover held as an asset file. It rejects a null path when built, and its
 * equality, hash and text all come only from assetPath, so two instances with the same path can
 * stand in for each other as map keys or in sets.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A cover image read from an asset file, by its path under assets/ ("music/music_hiphop.jpg",
 * "frames/<category>/<id>/thumbnail.webp"). Items compare and hash their cover by value.
 */
public final class DefaultCoverSource implements CoverSource {
    public final String assetPath;

    public DefaultCoverSource(String assetPath) {
        // getClass on a null argument throws NullPointerException, so a null path fails here and
        // not later in equals or hashCode.
        assetPath.getClass();
        this.assetPath = assetPath;
    }

    public final String getAssetPath() {
        return this.assetPath;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DefaultCoverSource) && this.assetPath.equals(((DefaultCoverSource) other).assetPath);
    }

    public int hashCode() {
        return this.assetPath.hashCode();
    }

    public String toString() {
        return "DefaultCoverSource(assetPath=" + this.assetPath + ")";
    }
}
