/*
 * Records where one paragraph sits inside a larger text: its character range from startIndex to
 * endIndex, its line range, and its vertical span from top to bottom. The methods move between
 * paragraph-local and whole-text coordinates: clampOffset turns a global offset into a local one,
 * convertRange shifts a packed local range into global offsets, and the two translate methods move
 * bounds by top in either direction. Equality and hashing cover all seven fields.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.AndroidParagraph;
import kotlin.ranges.RangesKt;
import java.util.Objects;

public final class ParagraphInfo {
    public final AndroidParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(AndroidParagraph paragraph, int startIndex, int endIndex, int startLineIndex,
            int endLineIndex, float top, float bottom) {
        super();
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    // Shifts the bounds down by this paragraph's top.
    public final Bounds translateToGlobal(Bounds bounds) {
        // The offset is packed into one long with x (always 0.0f) in the high 32 bits and y in the
        // low 32; the mask stops a float whose raw bits are negative from sign-extending over the
        // x half.
        return bounds.translate((long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    // Shifts a packed range by this paragraph's start index; an empty range stays as it is if asked.
    public final long convertRange(long range, boolean clampToAllowedRange) {
        if (clampToAllowedRange) {
            long zero = PackedTextRange.ZERO;
            if (PackedTextRange.sameRange(range, zero)) {
                return zero;
            }
        }
        int missingRange = startIndex;
        // The high 32 bits hold the start and the low 32 the end, and both are shifted. For
        // example, start 2 and end 5 with startIndex 10 give create(12, 15); any range other than
        // ZERO is shifted even when clampToAllowedRange is set.
        return TextRangeFactory.create((int) (range >> 32) + missingRange, (int) (range & 0xffffffffL) + missingRange);
    }

    // Shifts the bounds up by this paragraph's top.
    public final Bounds translateToLocal(Bounds bounds) {
        // Here the mask matters for every positive top, because -top has its sign bit set and
        // would otherwise overwrite the x half.
        float offset = -top;
        return bounds.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offset) & 0xffffffffL);
    }

    public final int clampOffset(int offset) {
        // coerceIn requires startIndex <= endIndex. With startIndex 10 and endIndex 20, offset 15
        // gives 5, 25 is clamped to 20 and gives 10, and 3 is clamped to 10 and gives 0.
        return RangesKt.coerceIn(offset, startIndex, endIndex) - startIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ParagraphInfo) {
                ParagraphInfo other = (ParagraphInfo) o;
                // The paragraph is compared by identity; floats use Float.compare, so NaN equals
                // NaN while 0.0f and -0.0f differ.
                if (paragraph != other.paragraph) {
                    return false;
                }
                if (startIndex == other.startIndex && endIndex == other.endIndex
                        && startLineIndex == other.startLineIndex && endLineIndex == other.endLineIndex
                        && Float.compare(top, other.top) == 0
                        && Float.compare(bottom, other.bottom) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // paragraph must be non-null here; because equals compares it by identity, equal objects
        // still get equal hashes.
        int initial = this.paragraph.hashCode() * 31;
        int withStart = (Objects.hashCode(this.startIndex) + initial) * 31;
        int withEnd = (Objects.hashCode(endIndex) + withStart) * 31;
        int withStartLine = (Objects.hashCode(startLineIndex) + withEnd) * 31;
        int withEndLine = (Objects.hashCode(endLineIndex) + withStartLine) * 31;
        int withTop = FloatHelpers.combineFloat(top, withEndLine, 31);
        return Float.hashCode(bottom) + withTop;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ParagraphInfo(paragraph=");
        builder.append(paragraph);
        builder.append(", startIndex=");
        builder.append(startIndex);
        builder.append(", endIndex=");
        DataClassHelpers.appendIntPair(endIndex, startLineIndex, ", startLineIndex=", ", endLineIndex=", builder);
        return StringHelpers.appendFloatAndClose(builder.append(endLineIndex).append(", top=").append(top)
                .append(", bottom="), bottom, ")");
    }
}
