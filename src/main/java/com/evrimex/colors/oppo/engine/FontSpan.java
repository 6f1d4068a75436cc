/*
 * Text span that changes glyph metrics by applying either a font-feature settings string or a
 * typeface to the paint, chosen by a kind byte. Drawing and measuring take the same branch, so
 * text is measured with the same settings it is drawn with.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    /**
     * Kind 0 means value must be a String of font-feature settings, and any other kind means value
     * must be a Typeface; a mismatched value fails the cast with ClassCastException.
     */
    public final byte kind;
    public final Object value;

    public FontSpan(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }
}
