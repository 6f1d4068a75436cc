/*
 * One function object with two behaviours chosen by kind. Kind 0 takes a Density and returns both
 * lengths packed into one long inside an IntOffsetPair. Any other kind takes a TextEditState and
 * deletes up to beforeLength units before the selection and afterLength units after it, treating a
 * surrogate pair as one unit, then returns Unit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;

public final class SurroundingTextTransform implements UnaryFunction {
    public final byte kind;
    public final int afterLength;
    public final int beforeLength;

    public SurroundingTextTransform(int beforeLength, int afterLength, byte kind) {
        this.kind = kind;
        this.beforeLength = beforeLength;
        this.afterLength = afterLength;
    }

    @Override
    public final Object invoke(Object obj) {
        int deleteBefore;
        int deleteAfter;
        switch (this.kind) {
            case 0:
                ((Density) obj).getClass();
                // beforeLength fills the high 32 bits and afterLength the low 32 bits, masked so a
                // negative value cannot spill into the high half.
                return new IntOffsetPair((long) this.beforeLength << 32 | this.afterLength & 0xffffffffL);
            default:
                TextEditState state = (TextEditState) obj;
                int before = this.beforeLength;
                int after = this.afterLength;
                // Negative lengths are passed to InputChecks.fail before any counting starts.
                if (before < 0 || after < 0) {
                    InputChecks.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + before + " and " + after + " respectively.");
                }
                // Count chars before the cursor, keeping surrogate pairs together.
                int i = 0;
                int countBefore = 0;
                while (true) {
                    if (i >= before) {
                        deleteBefore = countBefore;
                        break;
                    }
                    // next is the char count if one more char is taken; each loop step uses one
                    // requested unit, so a surrogate pair adds two chars in a single step.
                    int next = countBefore + 1;
                    long selection = state.selection;
                    TextBuffer text = state.text;
                    int start = PackedTextRange.start(selection);
                    long currentSelection = state.selection;
                    // Once next reaches the selection start, the deletion is capped at the start,
                    // which removes everything before the cursor.
                    if (start <= next) {
                        deleteBefore = PackedTextRange.start(currentSelection);
                        break;
                    }
                    // low is the char at start - next, the one just counted, and high the char
                    // before it. Example: with "a" plus an emoji and the cursor at 3, before 1
                    // reads indices 1 and 2, finds a pair and counts 2.
                    int index = (PackedTextRange.start(currentSelection) - next) - 1;
                    char high = text.charAt(index);
                    char low = text.charAt(PackedTextRange.start(state.selection) - next);
                    if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                        countBefore = next + 1;
                    } else {
                        countBefore = next;
                    }
                    i++;
                }
                // Count chars after the cursor, keeping surrogate pairs together.
                int j = 0;
                int countAfter = 0;
                while (true) {
                    if (j >= after) {
                        deleteAfter = countAfter;
                        break;
                    }
                    int next = countAfter + 1;
                    TextBuffer text = state.text;
                    // When end + next reaches the text length, the deletion is capped to run up to
                    // the end of the text.
                    if (PackedTextRange.end(state.selection) + next >= text.length()) {
                        deleteAfter = text.length() - PackedTextRange.end(state.selection);
                        break;
                    }
                    // high is the char at end + next - 1 and low the char after it; a surrogate
                    // pair makes this step take both, so an emoji right after the cursor counts as
                    // 2 chars.
                    char high = text.charAt((PackedTextRange.end(state.selection) + next) - 1);
                    char low = text.charAt(PackedTextRange.end(state.selection) + next);
                    if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                        countAfter = next + 1;
                    } else {
                        countAfter = next;
                    }
                    j++;
                }
                int end = PackedTextRange.end(state.selection);
                int afterEnd = end + deleteAfter;
                // The range after the selection is removed first, which leaves earlier indices
                // unchanged, so the start read next still bounds the second deletion.
                ChannelSenderKt.deleteRange(state, end, afterEnd);
                int start = PackedTextRange.start(state.selection);
                int beforeStart = start - deleteBefore;
                ChannelSenderKt.deleteRange(state, beforeStart, start);
                return UnitValue.INSTANCE;
        }
    }
}
