/*
 * Holds a string that can be edited by replacing ranges, keeping edits in a gap buffer that covers
 * only a window of the source text. text stays the unedited source, bufferStart and bufferEnd mark
 * the window of text that the buffer stands in for, and buffer holds that window's edited contents
 * around a gap. length and toString stitch together the text before the window, the buffered
 * characters and the text after it. replace creates the buffer on first use, and flattens and
 * rebuilds it when an edit falls outside the window.
 */
package com.evrimex.colors.oppo.engine;

public final class SpliceableText {
    public static final Placeholder4 Companion = new Placeholder4();
    public String text;
    public GapBuffer buffer;
    public int bufferStart;
    public int bufferEnd;

    public final int length() {
        GapBuffer gapBuffer = this.buffer;
        String current = this.text;
        if (gapBuffer == null) {
            return current.length();
        }
        // Example: with the whole 11-char text as the window (bufferStart 0, bufferEnd 11) and 11
        // chars held in a 255-char buffer, this gives 11 - 11 + 11 = 11.
        return (current.length() - (this.bufferEnd - this.bufferStart)) + (gapBuffer.capacity - gapBuffer.gapLength());
    }

    public final void replace(int start, int end, String replacement) {
        if (start > end) {
            Preconditions3.fail("start index must be less than or equal to end index: " + start + " > " + end);
        }
        if (start < 0) {
            Preconditions3.fail("start must be non-negative, but was " + start);
        }
        GapBuffer gapBuffer = this.buffer;
        if (gapBuffer == null) {
            // Example: replace(6, 11, "there") on "hello world" gives capacity max(255, 133) =
            // 255, copies "hello " to the front with no right context, and writes "there" at 6, so
            // the gap runs from 11 to 255 and the window is 0 to 11.
            int capacity = Math.max(255, replacement.length() + 128);
            char[] chars = new char[capacity];
            // Up to 64 characters on each side of the edit are copied into the buffer.
            int leftCount = Math.min(start, 64);
            int rightCount = Math.min(this.text.length() - end, 64);
            String leftSource = this.text;
            int copyStart = start - leftCount;
            leftSource.getChars(copyStart, start, chars, 0);
            // The right-hand context sits at the end of the array, so the space between the
            // inserted text and it forms the gap.
            int gapEnd = capacity - rightCount;
            int copyEnd = rightCount + end;
            String rightSource = this.text;
            rightSource.getChars(end, copyEnd, chars, gapEnd);
            replacement.getChars(0, replacement.length(), chars, leftCount);
            int gapStart = replacement.length() + leftCount;
            GapBuffer newBuffer = new GapBuffer((byte) 0);
            newBuffer.capacity = capacity;
            newBuffer.buffer = chars;
            newBuffer.gapStart = gapStart;
            newBuffer.gapEnd = gapEnd;
            this.buffer = newBuffer;
            this.bufferStart = copyStart;
            this.bufferEnd = copyEnd;
            return;
        }
        int bufferStart = this.bufferStart;
        int relativeStart = start - bufferStart;
        int relativeEnd = end - bufferStart;
        // relativeEnd may equal the buffered length, which allows appending at the window's end.
        if (relativeStart < 0 || relativeEnd > gapBuffer.capacity - gapBuffer.gapLength()) {
            // The edit lies outside the buffered range: flatten and start again.
            this.text = toString();
            this.buffer = null;
            this.bufferStart = -1;
            this.bufferEnd = -1;
            replace(start, end, replacement);
            return;
        }
        // Net growth of the buffered text; zero or negative means the edit fits without growing
        // the array.
        int requiredSpace = replacement.length() - (relativeEnd - relativeStart);
        int gapLength = gapBuffer.gapLength();
        if (requiredSpace > gapLength) {
            int missingSpace = requiredSpace - gapLength;
            int newCapacity = gapBuffer.capacity;
            do {
                // Doubles until the added space covers the shortfall; e.g. capacity 255 with 290
                // missing grows to 510, then to 1020.
                newCapacity *= 2;
            } while (newCapacity - gapBuffer.capacity < missingSpace);
            char[] grown = new char[newCapacity];
            // The part before the gap stays at the front and the part after it moves to the end of
            // the new array, so all new space joins the gap.
            ArrayOps.copyInto(gapBuffer.buffer, grown, 0, 0, gapBuffer.gapStart);
            int oldCapacity = gapBuffer.capacity;
            int oldGapEnd = gapBuffer.gapEnd;
            int tailLength = oldCapacity - oldGapEnd;
            int newGapEnd = newCapacity - tailLength;
            ArrayOps.copyInto(gapBuffer.buffer, grown, newGapEnd, oldGapEnd, tailLength + oldGapEnd);
            gapBuffer.buffer = grown;
            gapBuffer.capacity = newCapacity;
            gapBuffer.gapEnd = newGapEnd;
        }
        int gapStart = gapBuffer.gapStart;
        // Range wholly before the gap: the characters between the range end and the gap move up to
        // just before gapEnd, so the gap now starts at relativeStart and swallows the removed
        // range.
        if (relativeStart < gapStart && relativeEnd <= gapStart) {
            int moveLength = gapStart - relativeEnd;
            char[] chars = gapBuffer.buffer;
            int destination = gapBuffer.gapEnd - moveLength;
            ArrayOps.copyInto(chars, chars, destination, relativeEnd, gapStart);
            gapBuffer.gapStart = relativeStart;
            gapBuffer.gapEnd -= moveLength;
        } else if (relativeStart >= gapStart || relativeEnd < gapStart) {
            int startInBuffer = gapBuffer.gapLength() + relativeStart;
            int endInBuffer = gapBuffer.gapLength() + relativeEnd;
            int oldGapEnd = gapBuffer.gapEnd;
            char[] chars = gapBuffer.buffer;
            ArrayOps.copyInto(chars, chars, gapBuffer.gapStart, oldGapEnd, startInBuffer);
            int newGapStart = gapBuffer.gapStart + (startInBuffer - oldGapEnd);
            gapBuffer.gapStart = newGapStart;
            gapBuffer.gapEnd = endInBuffer;
            relativeStart = newGapStart;
        } else {
            // gapEnd is set first because gapLength() must still see the old gapStart; the gap
            // then spans the whole replaced range.
            gapBuffer.gapEnd = gapBuffer.gapLength() + relativeEnd;
            gapBuffer.gapStart = relativeStart;
        }
        char[] target = gapBuffer.buffer;
        // The replacement is written at the gap's start, and the gap shrinks from the left by its
        // length.
        replacement.getChars(0, replacement.length(), target, relativeStart);
        int insertedLength = replacement.length();
        int currentGapStart = gapBuffer.gapStart;
        gapBuffer.gapStart = currentGapStart + insertedLength;
    }

    @Override
    public final String toString() {
        GapBuffer gapBuffer = this.buffer;
        String current = this.text;
        if (gapBuffer == null) {
            return current;
        }
        // Characters inside the gap, from gapStart to gapEnd, are skipped; the window's replaced
        // source text from bufferStart to bufferEnd is never emitted.
        return new StringBuilder().append(current, 0, this.bufferStart).append(gapBuffer.buffer, 0, gapBuffer.gapStart).append(gapBuffer.buffer, gapBuffer.gapEnd, gapBuffer.capacity - gapBuffer.gapEnd).append(this.text, this.bufferEnd, this.text.length()).toString();
    }
}
