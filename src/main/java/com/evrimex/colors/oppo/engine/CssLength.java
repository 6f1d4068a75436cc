/*
 * Stores a length as a value plus a unit code and converts it to pixels. Absolute units use 96
 * pixels per inch. Font-relative cases read the text size from the drawing state. Percentages
 * resolve against the viewBox, falling back to the viewPort, and return the bare value when
 * neither is set. The converters switch on EnumIndex.of(unit), while the percentage checks and
 * toString use the raw code.
 */
package com.evrimex.colors.oppo.engine;

public final class CssLength implements Cloneable {
    public final int unit;
    public final float value;

    public CssLength(int unit, float value) {
        this.value = value;
        this.unit = unit;
    }

    /**
     * Uses unit code 1, which toString prints as px.
     */
    public CssLength(float value) {
        this.value = value;
        this.unit = 1;
    }

    /**
     * Needs no drawing state; any case that would need one falls to the default and returns the
     * value unchanged. Example: case 4 with value 2.54 gives 2.54 * 96 / 2.54 = 96.
     */
    public final float toPixels() {
        switch (EnumIndex.of(this.unit)) {
            case 0:
                return this.value;
            case 3:
                return this.value * 96.0f;
            case 4:
                return (this.value * 96.0f) / 2.54f;
            case 5:
                return (this.value * 96.0f) / 25.4f;
            case 6:
                return (this.value * 96.0f) / 72.0f;
            case 7:
                return (this.value * 96.0f) / 6.0f;
            default:
                return this.value;
        }
    }

    // Percentages resolve against the normalized diagonal of the viewport.
    public final float toPixelsDiagonal(DrawCell drawCell) {
        if (this.unit == 9) {
            SvgRendererState svgRendererState = (SvgRendererState) drawCell.state;
            PaintServer paintServer = svgRendererState.viewBox;
            if (paintServer == null) {
                paintServer = svgRendererState.viewPort;
            }
            if (paintServer == null) {
                return this.value;
            }
            float boundingBoxWidth = paintServer.width;
            float boundingBoxHeight = paintServer.height;
            // In a square box the normalized diagonal equals the side, so width alone is used.
            if (boundingBoxWidth == boundingBoxHeight) {
                return (this.value * boundingBoxWidth) / 100.0f;
            }
            // The diagonal is divided by sqrt(2). For a 300 by 400 box: sqrt(250000) = 500, and
            // 500 / 1.41421 ≈ 353.55, so a value of 50 gives ≈ 176.8.
            return (this.value * ((float) (Math.sqrt((double) ((boundingBoxHeight * boundingBoxHeight) + (boundingBoxWidth * boundingBoxWidth))) / 1.414213562373095))) / 100.0f;
        }
        return toPixels(drawCell);
    }

    /**
     * Percentages resolve against the caller-supplied reference f; for example 25 with f = 200
     * gives 50. Other units use the state-based conversion.
     */
    public final float toPixels(DrawCell drawCell, float f) {
        if (this.unit == 9) {
            return (this.value * f) / 100.0f;
        }
        return toPixels(drawCell);
    }

    /**
     * Vertical counterpart: a percentage resolves against the box height instead of the width or
     * the diagonal.
     */
    public final float toPixelsPercent(DrawCell drawCell) {
        if (this.unit != 9) {
            return toPixels(drawCell);
        }
        SvgRendererState svgRendererState = (SvgRendererState) drawCell.state;
        PaintServer paintServer = svgRendererState.viewBox;
        if (paintServer == null) {
            paintServer = svgRendererState.viewPort;
        }
        if (paintServer == null) {
            return this.value;
        }
        return (this.value * paintServer.height) / 100.0f;
    }

    /**
     * Requires drawing.state to be an SvgRendererState whenever a case reads it, or the cast
     * fails.
     */
    public final float toPixels(DrawCell drawCell) {
        switch (EnumIndex.of(this.unit)) {
            case 1:
                return ((SvgRendererState) drawCell.state).textPaint.getTextSize() * this.value;
            case 2:
                // Takes half the current text size per unit of value.
                return (((SvgRendererState) drawCell.state).textPaint.getTextSize() / 2.0f) * this.value;
            case 3:
                return this.value * 96.0f;
            case 4:
                return this.value * 96.0f / 2.54f;
            case 5:
                return this.value * 96.0f / 25.4f;
            case 6:
                return this.value * 96.0f / 72.0f;
            case 7:
                return this.value * 96.0f / 6.0f;
            case 8:
                SvgRendererState svgRendererState = (SvgRendererState) drawCell.state;
                PaintServer paintServer = svgRendererState.viewBox;
                if (paintServer == null) {
                    paintServer = svgRendererState.viewPort;
                }
                if (paintServer == null) {
                    return this.value;
                }
                // Resolves against the box width; for example 50 with width 200 gives 100.
                return (this.value * paintServer.width) / 100.0f;
            default:
                return this.value;
        }
    }

    public final boolean isNegative() {
        return this.value < 0.0f;
    }

    public final boolean isZero() {
        return this.value == 0.0f;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(String.valueOf(this.value));
        // Unit codes outside 1..9 print the literal suffix null.
        String str = "null";
        switch (this.unit) {
            case 1:
                str = "px";
                break;
            case 2:
                str = "em";
                break;
            case 3:
                str = "ex";
                break;
            case 4:
                str = "in";
                break;
            case 5:
                str = "cm";
                break;
            case 6:
                str = "mm";
                break;
            case 7:
                str = "pt";
                break;
            case 8:
                str = "pc";
                break;
            case 9:
                str = "percent";
                break;
            default:
                break;
        }
        stringBuilder.append(str);
        return stringBuilder.toString();
    }
}
