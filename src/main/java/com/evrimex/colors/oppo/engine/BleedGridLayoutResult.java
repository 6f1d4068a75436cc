/*
 * Immutable value holder for five float layout metrics: tile size, gap size, horizontal and
 * vertical grid offsets, and a grid dimension. Equality, hashing and the text form all cover the
 * same five fields in declaration order, so two results with equal metrics behave as one key.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Layout metrics of the bleed grid.
 */
public final class BleedGridLayoutResult {

    /**
     * Stores the values as given. Nothing is checked, so negative, zero or NaN metrics are kept
     * unchanged.
     */
    public BleedGridLayoutResult(float tileSize, float gapSize, float gridOffsetX, float gridOffsetY, float gridDimension) {
        this.tileSize = tileSize;
        this.gapSize = gapSize;
        this.gridOffsetX = gridOffsetX;
        this.gridOffsetY = gridOffsetY;
        this.gridDimension = gridDimension;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BleedGridLayoutResult)) {
            return false;
        }

        BleedGridLayoutResult that = (BleedGridLayoutResult) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f.
        // This matches Float.hashCode and keeps equals consistent with hashCode.
        if (Float.compare(this.tileSize, that.tileSize) != 0) {
            return false;
        }
        if (Float.compare(this.gapSize, that.gapSize) != 0) {
            return false;
        }
        if (Float.compare(this.gridOffsetX, that.gridOffsetX) != 0) {
            return false;
        }
        if (Float.compare(this.gridOffsetY, that.gridOffsetY) != 0) {
            return false;
        }
        return Float.compare(this.gridDimension, that.gridDimension) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.tileSize);
        // Folds the fields as ((((t*31+g)*31+x)*31+y)*31+d) with wrapping int arithmetic. If every
        // field hashes to h, the result is h*954305, and it overflows silently for large h.
        return Float.hashCode(this.gridDimension) + ((Float.hashCode(this.gridOffsetY) + (Float.hashCode(this.gridOffsetX) + (Float.hashCode(this.gapSize) + result * 31) * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BleedGridLayoutResult(tileSize=").append(this.tileSize).append(", gapSize=").append(this.gapSize).append(", gridOffsetX=");
        sb.append(this.gridOffsetX).append(", gridOffsetY=").append(this.gridOffsetY).append(", gridDimension=");
        return sb.append(this.gridDimension).append(")").toString();
    }

    public final float tileSize;
    public final float gapSize;
    public final float gridOffsetX;
    public final float gridOffsetY;
    public final float gridDimension;
}
