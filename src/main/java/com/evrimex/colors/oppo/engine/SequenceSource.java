/*
 * Presents one indexed chunk of a FrameSequence as an iterable node. Iteration uses
 * ReadOnlyIterator with the label, while getData builds a ChunkIterator over the same frames and
 * index without it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class SequenceSource implements SequenceNode, Iterable, StyleMarker {

    public final FrameSequence frames;
    public final int index;
    public final Label label;
    public final SequenceSource self;

    public SequenceSource(final FrameSequence frames, final int chunkIndex, final EffectScope style, final Label parentMeta) {
        this.frames = frames;
        this.index = chunkIndex;
        this.label = parentMeta;
        this.self = this;
    }

    @Override
    public final String name() {
        return null;
    }

    @Override
    public final Iterable asIterable() {
        return self;
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof SequenceSource)) return false;
        SequenceSource that = (SequenceSource) other;
        // frames is compared by reference but label by equals. So sources over equal yet distinct
        // sequences differ, and a null label throws here.
        return that.index == index
                && that.frames == frames
                && that.label.equals(label);
    }

    @Override
    public final Iterable getData() {
        return new ChunkIterator(frames, index, null);
    }

    @Override
    public final Object getNode() {
        return null;
    }

    @Override
    public final int hashCode() {
        // Example: frames hashing to 1, index 2 and a label hashing to 3 give ((1 + 62) * 31) + 3
        // = 1956.
        return ((frames.hashCode() + (index * 31)) * 31) + label.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(frames, index, null, label);
    }
}
