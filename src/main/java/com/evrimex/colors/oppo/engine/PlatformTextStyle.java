/*
 * Holds an optional span style and a paragraph style as one immutable value whose equality, hash
 * and text form are all built from both fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.PlatformSpanStyle;

public final class PlatformTextStyle {
    public final PlatformSpanStyle spanStyle;
    public final PlatformParagraphStyle paragraphStyle;

    public PlatformTextStyle() {
        // The default has no span style and a fresh paragraph style, so two defaults are equal
        // only when that class's equals treats separate instances alike.
        this(null, new PlatformParagraphStyle());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle platformTextStyle = (PlatformTextStyle) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a missing span style on both sides
        // does not break equality.
        if (!Intrinsics.areEqual(paragraphStyle, platformTextStyle.paragraphStyle) || !Intrinsics.areEqual(spanStyle, platformTextStyle.spanStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PlatformSpanStyle spanStyle = this.spanStyle;
        int i = 0;
        int hashCode = 0;
        if (spanStyle != null) {
            hashCode = spanStyle.hashCode();
        }
        // The result is 31 times the span hash plus the paragraph hash, with a null field counting
        // as 0; a null span and a paragraph hash of 7 give 7.
        int i2 = hashCode * 31;
        PlatformParagraphStyle paragraphStyle = this.paragraphStyle;
        if (paragraphStyle != null) {
            i = paragraphStyle.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + spanStyle + ", paragraphSyle=" + paragraphStyle + ")";
    }

    public PlatformTextStyle(PlatformSpanStyle spanStyle, PlatformParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }
}
