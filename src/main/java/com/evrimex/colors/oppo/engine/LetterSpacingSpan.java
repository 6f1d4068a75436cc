/*
 * Text span that sets one fixed letter spacing on the paint, in ems as TextPaint uses it, for both
 * measuring and drawing.
 */
package com.evrimex.colors.oppo.engine;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }
    @Override
    public void updateMeasureState(TextPaint tp) {
        // Applying the same value when measuring and when drawing keeps the measured width equal
        // to the drawn width.
        tp.setLetterSpacing(letterSpacing);
    }
    @Override public void updateDrawState(TextPaint tp) {
        tp.setLetterSpacing(letterSpacing);
    }
}
