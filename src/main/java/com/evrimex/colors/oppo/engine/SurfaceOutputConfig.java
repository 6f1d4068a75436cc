/*
 * Describes one output surface by its size, a rotation limited to right angles and a mirror flag,
 * and compares instances by value. The constructor validates the rotation before assigning any
 * field. equals and hashCode use the same five fields, so equal configurations hash alike.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Surface;
import com.google.common.base.Preconditions;

public final class SurfaceOutputConfig {
    public final Surface surface;
    public final int width;
    public final int height;
    public final int orientationDegrees;
    public final boolean mirrored;

    public SurfaceOutputConfig(Surface surface, int width, int height, int orientationDegrees, boolean mirrored) {
        // Preconditions.checkArgument throws IllegalArgumentException for any other value,
        // including -90 and 360.
        Preconditions.checkArgument(orientationDegrees == 0 || orientationDegrees == 90 || orientationDegrees == 180 || orientationDegrees == 270, "orientationDegrees must be 0, 90, 180, or 270");
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.orientationDegrees = orientationDegrees;
        this.mirrored = mirrored;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SurfaceOutputConfig) {
            SurfaceOutputConfig surfaceOutputConfig = (SurfaceOutputConfig) other;
            // The cheap primitive comparisons run first, and surface.equals is reached only when
            // they all match.
            if (this.width == surfaceOutputConfig.width && this.height == surfaceOutputConfig.height && this.orientationDegrees == surfaceOutputConfig.orientationDegrees && this.mirrored == surfaceOutputConfig.mirrored && this.surface.equals(surfaceOutputConfig.surface)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This folds the fields with a multiplier of 31 in equals order. Example: surface hash 0,
        // width 2, height 3, rotation 90, not mirrored gives 2, then 65, then 2105, then 65255.
        // Int overflow wraps silently.
        return (((((((this.surface.hashCode() * 31) + this.width) * 31) + this.height) * 31) + this.orientationDegrees) * 31) + (this.mirrored ? 1 : 0);
    }
}
