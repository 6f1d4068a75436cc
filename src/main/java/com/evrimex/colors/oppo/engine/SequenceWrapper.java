/*
 * Forwarding cell value that attaches a fixed media item to every cursor it populates, after the
 * wrapped value has filled that cursor.
 */
package com.evrimex.colors.oppo.engine;

public final class SequenceWrapper extends ForwardingWrapper {
    public final MediaItem mediaItem;

    @Override
    public final RangeCursor populate(int index, RangeCursor cursor, long offset) {
        super.populate(index, cursor, offset);
        // Reading the configuration fails fast when the item is null
        ItemConfiguration configuration = (cursor.item = this.mediaItem).anamorphicArray;
        return cursor;
    }

    public SequenceWrapper(CellValue wrapped, MediaItem mediaItem) {
        super(wrapped);
        this.mediaItem = mediaItem;
    }

    public static SequenceWrapper wrap(CellValue wrapped, MediaItem mediaItem) {
        if (wrapped instanceof SequenceWrapper) {
            // Wrapping a wrapper reuses its delegate, so repeated wraps never nest and the newest
            // media item replaces the old one.
            return new SequenceWrapper(((SequenceWrapper) wrapped).delegate, mediaItem);
        }
        return new SequenceWrapper(wrapped, mediaItem);
    }
}
