/*
 * Read-only window onto a SourceList, covering indices from offset up to but not including by.
 * Reads are translated into the source without copying.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class OffsetListView extends BaseListView implements MediaList {
    public final SourceList source;
    public final int offset;
    public final int size;

    public OffsetListView(SourceList source, int offset, int by) {
        super(0);
        this.source = source;
        this.offset = offset;
        // The range is checked against the source size before the size is derived. For example,
        // offset 2 and by 5 give size 3, and get(1) then reads source index 3.
        IndexChecks.checkRange(offset, by, source.getSize());
        this.size = by - offset;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int startIndex, int endIndex) {
        IndexChecks.checkRange(startIndex, endIndex, this.size);
        SourceList sourceList = this.source;
        int i = this.offset;
        // Sub-views are rebased onto the original source. For the window above, subList(1, 3)
        // becomes a view of source indices 3 to 5, not a view of a view.
        return new OffsetListView(sourceList, startIndex + i, i + endIndex);
    }
}
