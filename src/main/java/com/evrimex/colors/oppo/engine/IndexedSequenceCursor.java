/*
 * Walks the elements of a Sequence by position during decoding. Each element is named by its index
 * as a decimal string, and currentElement parses that name back to look the element up.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.descriptors.SerialDescriptor;
public final class IndexedSequenceCursor extends TreeCursor {
    public final Sequence sequence;
    public final int size;
    public int position;

    public IndexedSequenceCursor(SequenceOwner sequenceOwner, Sequence sequence) {
        super(sequenceOwner, null);
        this.sequence = sequence;
        this.size = sequence.elements.size();
        // -1 means no element has been handed out yet; the first nextElementIndex call moves it to
        // 0.
        this.position = -1;
    }

    // Keys are element positions written as decimal strings
    @Override
    public final Element currentElement(String key) {
        // A non-numeric key throws NumberFormatException, and an out-of-range index throws from
        // the list's get.
        return (Element) this.sequence.elements.get(Integer.parseInt(key));
    }

    @Override
    public final String elementName(SerialDescriptor descriptor, int index) {
        return String.valueOf(index);
    }

    @Override
    public final Element value() {
        return this.sequence;
    }

    @Override
    public final int nextElementIndex(SerialDescriptor descriptor) {
        int i = this.position;
        // For a 3-element sequence this yields 0, 1, 2 and then -1 on every later call; an empty
        // sequence yields -1 at once.
        if (i < this.size - 1) {
            int i2 = i + 1;
            this.position = i2;
            return i2;
        }
        return -1;
    }
}
