/*
 * Text span that applies fixed underline and strikethrough flags to the paint when the text is
 * drawn.
 */
package com.evrimex.colors.oppo.engine;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeSpan extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThrough;

    public UnderlineStrikeSpan(boolean z, boolean z2) {
        this.underline = z;
        this.strikeThrough = z2;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Each flag is set explicitly, so a false value also turns that decoration off for this
        // span's range.
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
