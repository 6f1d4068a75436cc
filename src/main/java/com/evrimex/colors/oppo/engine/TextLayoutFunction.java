/*
 * Inserts the held text into an editing buffer, replacing the composition range when one exists
 * and the selection otherwise, then collapses the selection to a cursor computed from offset.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ranges.RangesKt;

public final class TextLayoutFunction implements UnaryFunction {
    public final String text;
    public final int offset;
    public final boolean reverse;

    public TextLayoutFunction(String name, int charOffset, boolean focusOnLastChar) {
        this.text = name;
        this.offset = charOffset;
        this.reverse = focusOnLastChar;
    }

    @Override
    public final Object invoke(Object typeAheadMarker) {
        ExpandableTooltip translate = (ExpandableTooltip) typeAheadMarker;
        PackedTextRange composition = translate.composition;
        String text = this.text;
        if (composition != null) {
            // The packed range keeps its start in the high 32 bits and its end in the low 32 bits.
            long packed = composition.packedValue;
            ChannelSenderKt.replace(translate, (int) (packed >> 32), (int) (packed & 4294967295L), text);
        } else {
            ChannelSenderKt.replace(translate, PackedTextRange.startOf(translate.selection), PackedTextRange.endOf(translate.selection), text);
        }
        int start = PackedTextRange.startOf(translate.selection);
        int offset = this.offset;
        // A positive offset counts forward from the start, one-based; a zero or negative one
        // counts back past the text: with start 10 and text "abc", offset 2 gives 11 and offset 0
        // gives 7.
        int cursor = offset > 0 ? start + offset - 1 : start + offset - text.length();
        translate.lastCharFocused = this.reverse;
        // Clamping keeps the cursor between 0 and the buffer's length, even for a large offset.
        int clamped = RangesKt.coerceIn(cursor, 0, translate.text.length());
        translate.setSelection(TextRangeUtils.pack(clamped, clamped));
        return UnitValue.INSTANCE;
    }
}
