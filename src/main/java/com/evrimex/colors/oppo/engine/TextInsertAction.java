/*
 * Commits text into an EditBuffer. It replaces the composition range if there is one, otherwise
 * the selection. It then annotates the inserted span, sets the composing flag and collapses the
 * selection to a cursor.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.ranges.RangesKt;

public final class TextInsertAction implements UnaryFunction {
    public final String text;
    public final List annotations;
    public final int newCursorOffset;
    public final boolean isComposing;

    public TextInsertAction(String str, List list, int i, boolean z) {
        this.text = str;
        this.annotations = list;
        this.newCursorOffset = i;
        this.isComposing = z;
    }

    @Override
    public final Object invoke(Object obj) {
        EditBuffer textRangeBuilder = (EditBuffer) obj;
        PackedTextRange packedTextRange = textRangeBuilder.composition;
        String str = this.text;
        List list = this.annotations;
        if (packedTextRange != null) {
            // The composition packs start in the high 32 bits and end in the low 32 bits.
            long j = packedTextRange.packedValue;
            int start = (int) (j >> 32);
            ChannelSenderKt.replace(textRangeBuilder, start, (int) (j & 4294967295L), str);
            // Annotations are applied only when text was inserted, so an empty string leaves the
            // annotations alone.
            if (str.length() > 0) {
                textRangeBuilder.setAnnotations(start, str.length() + start, list);
            }
        } else {
            int selectionStart = PackedTextRange.start(textRangeBuilder.selection);
            ChannelSenderKt.replace(textRangeBuilder, selectionStart, PackedTextRange.end(textRangeBuilder.selection), str);
            if (str.length() > 0) {
                textRangeBuilder.setAnnotations(selectionStart, str.length() + selectionStart, list);
            }
        }
        int cursorBase = PackedTextRange.start(textRangeBuilder.selection);
        int i = this.newCursorOffset;
        // A positive offset counts from the start: base 5 with offset 1 gives 5. Otherwise it
        // counts back from the end of the text: base 5, offset 0 and "abc" give 2.
        int length = i > 0 ? (cursorBase + i) - 1 : (cursorBase + i) - str.length();
        textRangeBuilder.composing = this.isComposing;
        // The result is clamped to the range 0 to the buffer length, so a large negative offset
        // lands at 0.
        int cursor = RangesKt.coerceIn(length, 0, textRangeBuilder.text.length());
        textRangeBuilder.setSelection(TextRanges.pack(cursor, cursor));
        return UnitValue.INSTANCE;
    }
}
