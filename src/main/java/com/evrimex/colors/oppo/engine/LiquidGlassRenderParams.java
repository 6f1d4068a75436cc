/*
 * Immutable value that bundles what is needed to draw one liquid glass lens: the shape, the effect
 * parameters, the lens geometry, the output resolution, a texture id and a vertical flip flag.
 * withTextureId derives a copy for a new texture, and equals compares all thirteen fields, so two
 * instances match only when every one of them matches.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.liquidglass.model.LiquidGlassParams;
import renrevik.ui.image.liquidglass.model.LiquidGlassShape;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LiquidGlassRenderParams {
    public final float bevelWidth;
    public final boolean flipY;
    public final float centerX;
    public final float centerY;
    public final float cornerRadius;
    public final float halfHeight;
    public final float halfWidth;
    public final float lensHeight;
    public final LiquidGlassParams params;
    public final int resolutionHeight;
    public final int resolutionWidth;
    public final LiquidGlassShape shape;
    public final int textTexId;

    /**
     * Arguments are positional: centerX, centerY, halfWidth, halfHeight, cornerRadius, bevelWidth
     * and lensHeight, then resolution width and height, texture id and flipY; swapping two floats
     * or two ints still compiles without error.
     */
    public LiquidGlassRenderParams(LiquidGlassShape liquidGlassShape, LiquidGlassParams liquidGlassParams, float f, float f2, float f3, float f4, float f5, float f6, float f7, int i, int i2, int i3, boolean z) {
        this.shape = liquidGlassShape;
        this.params = liquidGlassParams;
        this.centerX = f;
        this.centerY = f2;
        this.halfWidth = f3;
        this.halfHeight = f4;
        this.cornerRadius = f5;
        this.bevelWidth = f6;
        this.lensHeight = f7;
        this.resolutionWidth = i;
        this.resolutionHeight = i2;
        this.textTexId = i3;
        this.flipY = z;
    }

    /**
     * Copies every geometry field, swaps in texture id i and always sets flipY to true, whatever
     * the source held.
     */
    public static LiquidGlassRenderParams withTextureId(LiquidGlassRenderParams source, int i) {
        return new LiquidGlassRenderParams(source.shape, source.params, source.centerX, source.centerY, source.halfWidth, source.halfHeight, source.cornerRadius, source.bevelWidth, source.lensHeight, source.resolutionWidth, source.resolutionHeight, i, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiquidGlassRenderParams)) {
            return false;
        }
        LiquidGlassRenderParams liquidGlassRenderParams = (LiquidGlassRenderParams) obj;
        // Shape is compared by identity, params null-safely through areEqual, and floats with
        // Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        return this.shape == liquidGlassRenderParams.shape && Intrinsics.areEqual(this.params, liquidGlassRenderParams.params) && Float.compare(this.centerX, liquidGlassRenderParams.centerX) == 0 && Float.compare(this.centerY, liquidGlassRenderParams.centerY) == 0 && Float.compare(this.halfWidth, liquidGlassRenderParams.halfWidth) == 0 && Float.compare(this.halfHeight, liquidGlassRenderParams.halfHeight) == 0 && Float.compare(this.cornerRadius, liquidGlassRenderParams.cornerRadius) == 0 && Float.compare(this.bevelWidth, liquidGlassRenderParams.bevelWidth) == 0 && Float.compare(this.lensHeight, liquidGlassRenderParams.lensHeight) == 0 && this.resolutionWidth == liquidGlassRenderParams.resolutionWidth && this.resolutionHeight == liquidGlassRenderParams.resolutionHeight && this.textTexId == liquidGlassRenderParams.textTexId && this.flipY == liquidGlassRenderParams.flipY;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, starting from shape and
        // ending by adding flipY. Float.hashCode agrees with Float.compare, and Objects.hashCode
        // on an int boxes it to its own value, so equal instances hash alike.
        return ((Objects.hashCode(this.textTexId) + (Objects.hashCode(this.resolutionHeight) + (Objects.hashCode(this.resolutionWidth) + (Float.hashCode(this.lensHeight) + (Float.hashCode(this.bevelWidth) + (Float.hashCode(this.cornerRadius) + (Float.hashCode(this.halfHeight) + (Float.hashCode(this.halfWidth) + (Float.hashCode(this.centerY) + (Float.hashCode(this.centerX) + (this.params.hashCode() + (this.shape.hashCode() * 31)) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) + Boolean.hashCode(this.flipY);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RenderParams(shape=");
        sb.append(this.shape);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", centerX=");
        StringAppends.appendFloatPair(sb, this.centerX, ", centerY=", this.centerY, ", halfWidth=");
        StringAppends.appendFloatPair(sb, this.halfWidth, ", halfHeight=", this.halfHeight, ", cornerRadius=");
        StringAppends.appendFloatPair(sb, this.cornerRadius, ", bevelWidth=", this.bevelWidth, ", lensHeight=");
        sb.append(this.lensHeight);
        sb.append(", resolutionWidth=");
        sb.append(this.resolutionWidth);
        sb.append(", resolutionHeight=");
        DataClassHelpers.appendIntPair(this.resolutionHeight, this.textTexId, ", textTexId=", ", flipY=", sb);
        return StringEndings.appendBooleanAndClose(sb, this.flipY, ")");
    }
}
