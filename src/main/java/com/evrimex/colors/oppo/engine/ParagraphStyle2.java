/*
 * A mutable set of paragraph text attributes in which each field carries its own "unset" marker,
 * so styles can be layered. mergeFrom copies from a parent only into fields still unset here, so
 * values already set always win.
 */
package com.evrimex.colors.oppo.engine;

import android.text.Layout;

public final class ParagraphStyle2 {
    public String fontFamily;
    public int textIndent;
    /**
     * Indent and line height use separate flags because every int, including -1 and 0, is a valid
     * value for them.
     */
    public boolean hasTextIndent;
    public int lineHeight;
    public boolean hasLineHeight;
    public float letterSpacing;
    public String fontFeatureSettings;
    public Layout.Alignment alignment;
    public Layout.Alignment textAlignment;
    public MarkerConfig marker;
    public String fontStyle;
    public String fontWeight;
    public String fontVariation;
    /**
     * -1 means unset for these int fields, and mergeFrom fills only fields still at -1, so a
     * stored -1 always reads as unset.
     */
    public int maxLines = -1;
    public int minLines = -1;
    public int justificationMode = -1;
    public int breakStrategy = -1;
    public int spacingKind = -1;
    public int colorValue = -1;
    public int ellipsize = -1;
    public int textDirection = -1;
    /**
     * Float.MAX_VALUE marks shadowRadius as unset.
     */
    public float shadowRadius = Float.MAX_VALUE;

    /** Fills every value not set on this style from the given one. */
    public final void mergeFrom(ParagraphStyle2 o) {
        // A null parent leaves this style unchanged.
        if (o != null) {
            if (!this.hasTextIndent && o.hasTextIndent) {
                this.textIndent = o.textIndent;
                this.hasTextIndent = true;
            }
            if (this.justificationMode == -1) {
                this.justificationMode = o.justificationMode;
            }
            if (this.breakStrategy == -1) {
                this.breakStrategy = o.breakStrategy;
            }
            // Reference fields are replaced only while still null. Copying a null parent value
            // changes nothing, so both forms used below keep values already set.
            if (this.fontFamily == null) {
                String fontFamily = o.fontFamily;
                if (fontFamily != null) {
                    this.fontFamily = fontFamily;
                }
            }
            if (this.maxLines == -1) {
                this.maxLines = o.maxLines;
            }
            if (this.minLines == -1) {
                this.minLines = o.minLines;
            }
            if (this.ellipsize == -1) {
                this.ellipsize = o.ellipsize;
            }
            if (this.alignment == null) {
                Layout.Alignment alignment = o.alignment;
                if (alignment != null) {
                    this.alignment = alignment;
                }
            }
            if (this.textAlignment == null) {
                Layout.Alignment textAlignment = o.textAlignment;
                if (textAlignment != null) {
                    this.textAlignment = textAlignment;
                }
            }
            if (this.textDirection == -1) {
                this.textDirection = o.textDirection;
            }
            if (this.spacingKind == -1) {
                // letterSpacing is tied to spacingKind: it is copied only when spacingKind is
                // unset, and is then replaced even if it was set here. For example, this style
                // with spacingKind -1 and letterSpacing 0.5, merged with a parent holding 2 and
                // 0.1, ends with 2 and 0.1.
                this.spacingKind = o.spacingKind;
                this.letterSpacing = o.letterSpacing;
            }
            if (this.marker == null) {
                this.marker = o.marker;
            }
            if (this.shadowRadius == Float.MAX_VALUE) {
                this.shadowRadius = o.shadowRadius;
            }
            if (this.fontStyle == null) {
                this.fontStyle = o.fontStyle;
            }
            if (this.fontWeight == null) {
                this.fontWeight = o.fontWeight;
            }
            if (this.fontVariation == null) {
                this.fontVariation = o.fontVariation;
            }
            if (!this.hasLineHeight && o.hasLineHeight) {
                this.lineHeight = o.lineHeight;
                this.hasLineHeight = true;
            }
            if (this.colorValue == -1) {
                int colorValue = o.colorValue;
                if (colorValue != -1) {
                    this.colorValue = colorValue;
                }
            }
        }
    }
}
