/*
 * Applies one of three edits to an EditBuffer, chosen by opCode: 0 sets the selection, 1 deletes
 * characters before and after the selection, and any other value sets the composing region.
 * Positions are handled in the transformed space of context.mapping and converted with toOriginal
 * before the buffer changes. Every branch returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ranges.RangesKt;

public final class TextEditAction implements UnaryFunction {
  public final byte opCode;
  public final int beforeCursor;
  public final int afterCursor;
  public final TextEditContext context;

  public TextEditAction(int beforeCursor, int afterCursor, TextEditContext context, byte opCode) {
    this.opCode = opCode;
    this.beforeCursor = beforeCursor;
    this.afterCursor = afterCursor;
    this.context = context;
  }

  /**
   * Builds a selection-setting action (opCode 0).
   */
  public TextEditAction(TextEditContext context, int beforeCursor, int afterCursor) {
    this.opCode = 0;
    this.context = context;
    this.beforeCursor = beforeCursor;
    this.afterCursor = afterCursor;
  }

  public final Object invoke(Object editBuffer) {
    switch (opCode) {
      case 0: {
        // Set the selection, clamped to the mapped text range
        EditBuffer buffer = (EditBuffer) editBuffer;
        // The whole text as a packed range, mapped into transformed space to give the bounds for
        // clamping.
        long originalRange = TextRanges.pack(0, buffer.text.length());
        OffsetMap map = context.mapping;
        long originalSelection = map.toTransformed(originalRange);

        // Each end is clamped on its own and not reordered; e.g. bounds [0,10], beforeCursor -3
        // gives 0, afterCursor 15 gives 10.
        int selectionStart = Math.min(Math.max(beforeCursor, PackedTextRange.start(originalSelection)), PackedTextRange.end(originalSelection));
        int selectionEnd = Math.min(Math.max(afterCursor, PackedTextRange.start(originalSelection)), PackedTextRange.end(originalSelection));
        long newSelection = map.toOriginal(TextRanges.pack(selectionStart, selectionEnd));
        buffer.setSelection(newSelection);
        return UnitValue.INSTANCE;
      }
      case 1: {
        // Delete text around the selection
        OffsetMap textBounds = context.bounds;
        OffsetMap map = context.mapping;
        EditBuffer buffer = (EditBuffer) editBuffer;

        // Negative lengths are reported through ArgumentChecks.fail with both values in the
        // message.
        if (beforeCursor < 0 || afterCursor < 0) {
          String message = "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + beforeCursor + " and " + afterCursor + " respectively.";
          ArgumentChecks.fail(message);
        }

        long originalSelection = map.toTransformed(buffer.selection);
        int newEndWithAfter = PackedTextRange.end(originalSelection) + afterCursor;

        // On integer overflow, extend to the end of the text
        if (((afterCursor ^ newEndWithAfter) & (PackedTextRange.end(originalSelection) ^ newEndWithAfter)) < 0) {
          newEndWithAfter = textBounds.length();
        }

        // The text after the selection is removed first, so offsets of the earlier text before the
        // selection stay valid for the second delete.
        long newSelection = map.toOriginal(TextRanges.pack(
                PackedTextRange.end(originalSelection),
                Math.min(newEndWithAfter, textBounds.length())
        ));

        ChannelSenderKt.deleteRange(buffer, PackedTextRange.start(newSelection), PackedTextRange.end(newSelection));

        int newChannelBefore = PackedTextRange.start(originalSelection) - beforeCursor;

        // On integer overflow, extend to the start of the text
        if (((beforeCursor ^ PackedTextRange.start(originalSelection)) & (PackedTextRange.start(originalSelection) ^ newChannelBefore)) < 0) {
          newChannelBefore = 0;
        }

        // Math.max keeps the range from going below 0; e.g. start 3, beforeCursor 5 deletes [0,3].
        newSelection = map.toOriginal(TextRanges.pack(Math.max(0, newChannelBefore), PackedTextRange.start(originalSelection)));
        ChannelSenderKt.deleteRange(buffer, PackedTextRange.start(newSelection), PackedTextRange.end(newSelection));
        return UnitValue.INSTANCE;
      }
      default: {
        // Replace the composing region
        EditBuffer buffer = (EditBuffer) editBuffer;
        PackedTextRange composition = buffer.composition;

        TextStorage originalText = buffer.text;

        // Any existing composition is cleared first, so an empty request leaves no composition.
        if (composition != null) {
          buffer.setCompositionRange(null);
        }

        // Negative inputs are treated as 0.
        int start = beforeCursor >= 0 ? beforeCursor : 0;
        int end = afterCursor >= 0 ? afterCursor : 0;
        long SelectionRange = TextRanges.pack(start, end);
        OffsetMap map = context.mapping;

        long clippedRange = map.toOriginal(SelectionRange);
        // The mapped ends are coerced into [0, length] of the text.
        int startIndex = RangesKt.coerceIn(PackedTextRange.start(clippedRange), 0, originalText.length());
        int endIndex = RangesKt.coerceIn(PackedTextRange.end(clippedRange), 0, originalText.length());

        if (startIndex == endIndex) return UnitValue.INSTANCE;

        // The ends are ordered so setComposition gets the smaller index first; e.g. mapped (7,2)
        // becomes 2..7.
        if (startIndex < endIndex) {
          buffer.setComposition(startIndex, endIndex, null);
        } else {
          buffer.setComposition(endIndex, startIndex, null);
        }

        return UnitValue.INSTANCE;
      }
    }
  }
}
