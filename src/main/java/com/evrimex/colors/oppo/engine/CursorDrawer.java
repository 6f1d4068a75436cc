/*
 * Holds two text field drawing helpers that first map selection offsets from original to
 * transformed text through the given OffsetMapping. updateCursorRect turns the selection end into
 * a cursor rectangle in root coordinates and hands it to the input connection. drawSelection fills
 * the highlight path between the mapped selection ends.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.AndroidPaint;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;

public final class CursorDrawer {
    // Reports the cursor rectangle, in root coordinates, to the input connection
    public static void updateCursorRect(TextFieldState2 state, TextLayoutHolder current, TextLayoutData next, ModifierNode postApply, SourcePair preApply, boolean force, OffsetMapping offsetMapping) {
        // Nothing is computed or reported unless force is true.
        if (force) {
            int cursor = offsetMapping.originalToTransformed(PackedTextRange.getEnd(state.selection));
            String defaultText = ParagraphMeasurer.DEFAULT_TEXT;
            FloatRect2 cursorRect;
            // An offset past the last character uses the rectangle of the offset before it, so
            // with text "ab" a cursor at 2 measures offset 1. Only empty text at offset 0 falls
            // through to the measured default rectangle.
            if (cursor < next.layoutInput.annotatedText.text.length()) {
                cursorRect = next.getCursorRect(cursor);
            } else if (cursor != 0) {
                cursor--;
                cursorRect = next.getCursorRect(cursor);
            } else {
                TextStyle textStyleSpec = current.style;
                long width = ParagraphMeasurer.measureCursorWidth(current.density, textStyleSpec, current.layoutDirection, current.constraints);
                // The rectangle is 1 wide and as tall as the low 32 bits of the measured value
                // read as an integer.
                cursorRect = new FloatRect2(0.0f, 0.0f, 1.0f, (int) (width & 0xffffffffL));
            }
            float top = cursorRect.top;
            float left = cursorRect.left;
            // Left and top are packed as float bits, x in the upper half and y in the lower, into
            // the offset form that the node converts to root coordinates.
            long rootOffset = postApply.localToRoot_MK_Hz9U((long) Float.floatToRawIntBits(left) << 32
                    | Float.floatToRawIntBits(top) & 0xffffffffL);
            float rootX = Float.intBitsToFloat((int) (rootOffset >> 32));
            float rootY = Float.intBitsToFloat((int) (rootOffset & 0xffffffffL));
            long rootXBits = Float.floatToRawIntBits(rootX);
            long origin = Float.floatToRawIntBits(rootY) & 0xffffffffL | rootXBits << 32;
            float rectWidth = cursorRect.right - left;
            float rectHeight = cursorRect.bottom - top;
            FloatRect2 rect = RectFactory.toRect(origin,
                    (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL);
            // The rectangle is sent only when the session's current view reference is this same
            // preApply, so a session that has moved on gets no update.
            if (Intrinsics.areEqual((SourcePair) preApply.session.viewRef.get(), preApply)) {
                preApply.connection.notifyFocusedRect(rect);
            }
        }
    }

    public static void drawSelection(CanvasScope drawScope, long content, OffsetMapping transform, TextLayoutData cutRanges, AndroidPaint effect) {
        int start = transform.originalToTransformed(PackedTextRange.getStart(content));
        int end = transform.originalToTransformed(PackedTextRange.getEnd(content));
        // A collapsed selection maps to equal ends and draws nothing.
        if (start != end) {
            drawScope.drawPath(cutRanges.getPathForRange(start, end), effect);
        }
    }
}
