/*
 * Lazily splits the text of a RangeSequence into index ranges lying between matches. The matcher
 * gets the text and a start index and returns a ValuePair of match start and length, or null when
 * nothing more matches. Each gap before a match becomes one range, and the text after the last
 * match becomes the final one. hasNext and next share a computed-ahead item through state, so
 * hasNext can be called repeatedly without advancing.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.StringsKt;
import java.util.Iterator;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

public final class RangeMatchIterator implements Iterator, StyleMarker {
    public IntRange nextItem;
    public final RangeSequence sequence;
    /**
     * -1 means nothing has been computed yet, 1 means nextItem is ready, and 0 means iteration has
     * ended.
     */
    public int state;
    /**
     * Start of the piece being built, that is, the index just past the last match.
     */
    public int inputHeight;
    /**
     * Where the next search begins; -1 marks that the final piece has already been produced.
     */
    public int index;

    public RangeMatchIterator(RangeSequence sequence) {
        this.sequence = sequence;
        this.state = -1;
        // Clamping 0 into 0..length always gives 0, so both positions start at the beginning.
        int i = RangesKt.coerceIn(0, 0, ((CharSequence) sequence.input).length());
        this.inputHeight = i;
        this.index = i;
    }

    public final void computeNext() {
        int nextStart;
        RangeSequence sequence = this.sequence;
        // The cast holds because RangeSequence builds this iterator only from its CharSequence
        // constructor.
        CharSequence charSequence = (CharSequence) sequence.input;
        int searchIndex = this.index;
        if (searchIndex >= 0) {
            if (searchIndex > charSequence.length()) {
                // A search start past the end, reached after an empty match at the end of the
                // text, emits the remaining text as the final piece.
                this.nextItem = new IntRange(this.inputHeight, StringsKt.getLastIndex(charSequence), 1);
                this.index = -1;
            } else {
                // Example: for "a,b" with a matcher that finds commas, the search at 0 returns (1,
                // 1) and gives the piece from 0 up to 1. inputHeight and index become 2, the next
                // search returns null, and the tail 2..2 is emitted.
                ValuePair match = (ValuePair) sequence.matcher.invoke(charSequence, Integer.valueOf(this.index));
                if (match == null) {
                    // With no further match, the rest of the text becomes the last piece. For
                    // empty input this is the single empty range 0..-1.
                    this.nextItem = new IntRange(this.inputHeight, StringsKt.getLastIndex(charSequence), 1);
                    this.index = -1;
                } else {
                    int start = ((Number) match.first).intValue();
                    int length = ((Number) match.second).intValue();
                    this.nextItem = MathUtils.until(this.inputHeight, start);
                    this.inputHeight = start + length;
                    // An empty match advances the search by one to avoid looping in place.
                    if (length == 0) {
                        nextStart = 1;
                    } else {
                        nextStart = 0;
                    }
                    this.index = this.inputHeight + nextStart;
                }
            }
            this.state = 1;
            return;
        }
        this.state = 0;
        this.nextItem = null;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            ComodificationRuntime.throwNoSuchElement();
            return null;
        }
        IntRange item = this.nextItem;
        this.nextItem = null;
        // Resetting to -1 makes the following hasNext or next compute the next piece.
        this.state = -1;
        return item;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
