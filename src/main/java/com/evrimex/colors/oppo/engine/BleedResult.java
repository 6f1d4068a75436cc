/*
 * Immutable value holding a computed tiled-grid layout on a canvas: tile and gap size, grid offset
 * and dimension, a bleed margin for each side, the canvas size and its aspect ratio. equals
 * compares all twelve floats with Float.compare, hashCode folds the same twelve in the same order,
 * and toString prints them under the label AdaptiveBleedResult.
 */
package com.evrimex.colors.oppo.engine;

public final class BleedResult {
    public final float aspectRatio;
    public final float bleedBottom;
    public final float bleedLeft;
    public final float bleedRight;
    public final float bleedTop;
    public final float canvasHeight;
    public final float canvasWidth;
    public final float gapSize;
    public final float gridDimension;
    public final float gridOffsetX;
    public final float gridOffsetY;
    public final float tileSize;

    /**
     * The parameter order differs from the field declaration order: tile, gap, the two offsets and
     * the dimension, then the top, bottom, left and right bleeds, then canvas width, height and
     * aspect ratio, so callers must follow this order and not the field list.
     */
    public BleedResult(float tileSize, float gapSize, float gridOffsetX, float gridOffsetY,
                       float gridDimension, float bleedTop, float bleedBottom,
                       float bleedLeft, float bleedRight, float canvasWidth, float canvasHeight,
                       float aspectRatio) {
        this.tileSize = tileSize;
        this.gapSize = gapSize;
        this.gridOffsetX = gridOffsetX;
        this.gridOffsetY = gridOffsetY;
        this.gridDimension = gridDimension;
        this.bleedTop = bleedTop;
        this.bleedBottom = bleedBottom;
        this.bleedLeft = bleedLeft;
        this.bleedRight = bleedRight;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BleedResult)) {
            return false;
        }
        BleedResult bleedResult = (BleedResult) object;
        // Float.compare is used instead of == so that NaN matches NaN and 0.0f does not match
        // -0.0f, which keeps equals consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.tileSize, bleedResult.tileSize) != 0) {
            return false;
        }
        if (Float.compare(this.gapSize, bleedResult.gapSize) != 0) {
            return false;
        }
        if (Float.compare(this.gridOffsetX, bleedResult.gridOffsetX) != 0) {
            return false;
        }
        if (Float.compare(this.gridOffsetY, bleedResult.gridOffsetY) != 0) {
            return false;
        }
        if (Float.compare(this.gridDimension, bleedResult.gridDimension) != 0) {
            return false;
        }
        if (Float.compare(this.bleedTop, bleedResult.bleedTop) != 0) {
            return false;
        }
        if (Float.compare(this.bleedBottom, bleedResult.bleedBottom) != 0) {
            return false;
        }
        if (Float.compare(this.bleedLeft, bleedResult.bleedLeft) != 0) {
            return false;
        }
        if (Float.compare(this.bleedRight, bleedResult.bleedRight) != 0) {
            return false;
        }
        if (Float.compare(this.canvasWidth, bleedResult.canvasWidth) != 0) {
            return false;
        }
        if (Float.compare(this.canvasHeight, bleedResult.canvasHeight) != 0) {
            return false;
        }
        return Float.compare(this.aspectRatio, bleedResult.aspectRatio) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from tileSize times 31 and passes the result through HashMixer.mixFloat
        // for each following field, in the same order equals checks them. aspectRatio is added
        // last with no further multiply.
        int result = Float.hashCode(this.tileSize) * 31;
        result = HashMixer.mixFloat(this.gapSize, result, 31);
        result = HashMixer.mixFloat(this.gridOffsetX, result, 31);
        result = HashMixer.mixFloat(this.gridOffsetY, result, 31);
        result = HashMixer.mixFloat(this.gridDimension, result, 31);
        result = HashMixer.mixFloat(this.bleedTop, result, 31);
        result = HashMixer.mixFloat(this.bleedBottom, result, 31);
        result = HashMixer.mixFloat(this.bleedLeft, result, 31);
        result = HashMixer.mixFloat(this.bleedRight, result, 31);
        result = HashMixer.mixFloat(this.canvasWidth, result, 31);
        result = HashMixer.mixFloat(this.canvasHeight, result, 31);
        return Float.hashCode(this.aspectRatio) + result;
    }

    @Override
    public final String toString() {
        // The text is built in chunks through TextBuilders, each call taking a float followed by
        // the label for the next field. The prefix reads AdaptiveBleedResult rather than the class
        // name.
        StringBuilder builder = TextBuilders.startWithFloats("AdaptiveBleedResult(tileSize=", this.tileSize, ", gapSize=",
                this.gapSize, ", gridOffsetX=");
        TextBuilders.appendFloats(builder, this.gridOffsetX, ", gridOffsetY=", this.gridOffsetY, ", gridDimension=");
        TextBuilders.appendFloats(builder, this.gridDimension, ", bleedTop=", this.bleedTop, ", bleedBottom=");
        TextBuilders.appendFloats(builder, this.bleedBottom, ", bleedLeft=", this.bleedLeft, ", bleedRight=");
        TextBuilders.appendFloats(builder, this.bleedRight, ", canvasWidth=", this.canvasWidth, ", canvasHeight=");
        return TextBuilders.finishWithFloats(builder, this.canvasHeight, ", aspectRatio=", this.aspectRatio, ")");
    }
}
