/*
 * Captures the values of a PrecomputedText.Params so they can be compared, hashed and printed. The
 * constructor copies the paint reference, the text direction, the break strategy and the
 * hyphenation frequency. equals and hashCode then read the paint's attributes at call time, so
 * changing the paint after construction changes both results. toString prints the same attributes
 * in brace-delimited form.
 */
package com.evrimex.colors.oppo.engine;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextParamsKey {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    /**
     * Holds the paint by reference; its attributes are read each time equals, hashCode or toString
     * runs.
     */
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;

    public TextParamsKey(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextParamsKey)) {
            return false;
        }
        TextParamsKey textParamsKey = (TextParamsKey) obj;
        // The two int fields are compared first, so a cheap mismatch returns before any paint
        // getters are called.
        if (this.breakStrategy != textParamsKey.breakStrategy || this.hyphenationFrequency != textParamsKey.hyphenationFrequency) {
            return false;
        }
        TextPaint textPaint = this.textPaint;
        float textSize = textPaint.getTextSize();
        TextPaint otherPaint = textParamsKey.textPaint;
        // Floats are compared with ==, so NaN never matches. Font feature settings go through
        // TextUtils.equals, which accepts null. Typeface is compared null-safely, and text
        // direction is compared by identity.
        return textSize == otherPaint.getTextSize() && textPaint.getTextScaleX() == otherPaint.getTextScaleX() && textPaint.getTextSkewX() == otherPaint.getTextSkewX() && textPaint.getLetterSpacing() == otherPaint.getLetterSpacing() && TextUtils.equals(textPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) && textPaint.getFlags() == otherPaint.getFlags() && textPaint.getTextLocales().equals(otherPaint.getTextLocales()) && (textPaint.getTypeface() == null ? otherPaint.getTypeface() == null : textPaint.getTypeface().equals(otherPaint.getTypeface())) && this.textDirection == textParamsKey.textDirection;
    }

    @Override
    public final int hashCode() {
        // Eleven values feed Objects.hash: eight paint attributes, then the direction, then the
        // two int fields.
        Object[] values = new Object[11];
        TextPaint textPaint = this.textPaint;
        values[0] = Float.valueOf(textPaint.getTextSize());
        values[1] = Float.valueOf(textPaint.getTextScaleX());
        values[2] = Float.valueOf(textPaint.getTextSkewX());
        values[3] = Float.valueOf(textPaint.getLetterSpacing());
        values[4] = Integer.valueOf(textPaint.getFlags());
        values[5] = textPaint.getTextLocales();
        values[6] = textPaint.getTypeface();
        // elegantTextHeight is part of the hash input.
        values[7] = Boolean.valueOf(textPaint.isElegantTextHeight());
        values[8] = this.textDirection;
        values[9] = Integer.valueOf(this.breakStrategy);
        values[10] = Integer.valueOf(this.hyphenationFrequency);
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        TextPaint textPaint = this.textPaint;
        String size = "textSize=" + textPaint.getTextSize();
        String scaleX = ", textScaleX=" + textPaint.getTextScaleX();
        String skewX = ", textSkewX=" + textPaint.getTextSkewX();
        StringBuilder sb = new StringBuilder(", letterSpacing=");
        sb.append(textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=");
        sb.append(textPaint.isElegantTextHeight());
        sb.append(", textLocale=");
        sb.append(textPaint.getTextLocales());
        sb.append(", typeface=");
        sb.append(textPaint.getTypeface());
        sb.append(", variationSettings=");
        sb.append(textPaint.getFontVariationSettings());
        sb.append(", textDir=");
        sb.append(this.textDirection);
        sb.append(", breakStrategy=");
        sb.append(this.breakStrategy);
        sb.append(", hyphenationFrequency=");
        sb.append(this.hyphenationFrequency);
        sb.append("}");
        // The opening brace and the first three fields are joined in front of the builder, which
        // already ends with the closing brace.
        return "{" + size + scaleX + skewX + sb;
    }
}
