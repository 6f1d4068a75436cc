/*
 * Applies a fixed letter spacing given in pixels by converting it to the em units that TextPaint
 * expects. The spacing is divided by text size times horizontal scale: 2 with size 20 and scale 1
 * gives 0.1 em. When that product is zero the paint is left unchanged, avoiding a division by
 * zero.
 */
package com.evrimex.colors.oppo.engine;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan2 extends MetricAffectingSpan {

    public final float letterSpacing;

    public LetterSpacingSpan2(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        float fTextScaleX = textPaint.getTextScaleX() * textPaint.getTextSize();
        if (fTextScaleX == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / fTextScaleX);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        float fTextScaleX = textPaint.getTextScaleX() * textPaint.getTextSize();
        if (fTextScaleX == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / fTextScaleX);
    }
}
