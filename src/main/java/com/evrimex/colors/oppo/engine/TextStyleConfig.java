/*
 * Immutable bundle of text styling values, fixed in the constructor: font family, size, letter
 * spacing, weight, style, line height, shadow radius, shadow colour and shadow x offset, and
 * alignment.
 */
package com.evrimex.colors.oppo.engine;

public final class TextStyleConfig {

    public final String fontFamily;
    public final float textSize;
    public final float letterSpacing;
    public final int weight;
    public final int style;
    public final float lineHeight;
    public final float shadowRadius;
    public final int shadowColor;
    public final float shadowDx;
    public final int alignment;
    /**
     * Arguments are stored in field order with no checks, so a null font family or negative sizes
     * pass through as given.
     */
    public TextStyleConfig(String str, float textSize, float letterSpacing, int weight, int style, float lineHeight, float shadowRadius, int shadowColor, float shadowDx, int alignment) {
        this.fontFamily = str;
        this.textSize = textSize;
        this.letterSpacing = letterSpacing;
        this.weight = weight;
        this.style = style;
        this.lineHeight = lineHeight;
        this.shadowRadius = shadowRadius;
        this.shadowColor = shadowColor;
        this.shadowDx = shadowDx;
        this.alignment = alignment;
    }
}
