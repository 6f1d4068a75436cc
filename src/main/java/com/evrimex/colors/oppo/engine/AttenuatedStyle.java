/*
 * Text span that applies a Compose draw style to the TextPaint used for drawing. Fill switches the
 * paint to fill mode, and a Stroke copies its width, miter, join, cap and path effect onto the
 * paint. As an UpdateAppearance span it changes only how the text is drawn, not its layout.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class AttenuatedStyle extends CharacterStyle implements UpdateAppearance {
    public final StabilityHolder drawStyle;

    public AttenuatedStyle(StabilityHolder drawStyle) {
        this.drawStyle = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        StabilityHolder stabilityHolder = this.drawStyle;
        if (stabilityHolder.equals(Fill.INSTANCE)) {
            textPaint.setStyle(Paint.Style.FILL);
        } else if (stabilityHolder instanceof Stroke) {
            textPaint.setStyle(Paint.Style.STROKE);
            Stroke stroke = (Stroke) stabilityHolder;
            textPaint.setStrokeWidth(stroke.getWidth());
            textPaint.setStrokeMiter(stroke.getMiter());
            // Join and cap are converted from Compose values to Paint enums through
            // ObjectEquality.
            textPaint.setStrokeJoin(ObjectEquality.toPaintJoin(stroke.getJoin_LxFBmk8()));
            textPaint.setStrokeCap(ObjectEquality.toPaintCap(stroke.getCap_KaPHkGw()));
            PathEffectSource pathEffect = stroke.getPathEffect();
            // A null path effect clears any effect left on the paint from earlier use.
            textPaint.setPathEffect(pathEffect != null ? ((AndroidPathEffect) pathEffect).getNativePathEffect() : null);
        } else {
            // Any style other than Fill or a Stroke goes to Failures.fail.
            Failures.fail();
        }
    }
}
