/*
 * Wraps a single asset path as a CoverSource. Equality, hash code and text form all depend on that
 * path alone, so two instances with equal paths are interchangeable as keys.
 */
package com.evrimex.colors.oppo.engine;

public final class ImageUrl implements CoverSource {

    public final String assetPath;

    @Override
    public final String toString() {
        return EngineHelpers.concat("LocalAsset(assetPath=", assetPath, ")");
    }

    @Override
    public final int hashCode() {
        return this.assetPath.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ImageUrl && this.assetPath.equals(((ImageUrl) other).assetPath));
    }

    public ImageUrl(String assetPath) {
        this.assetPath = assetPath;
    }

}
