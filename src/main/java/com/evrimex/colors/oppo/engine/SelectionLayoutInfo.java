/*
 * Single-selection layout: which handle is active, the selection state, and the selectable's start
 * and end offsets, which crossing classifies.
 */
package com.evrimex.colors.oppo.engine;

public final class SelectionLayoutInfo {
    public static final SelectionLayoutInfoCompanion Companion = new SelectionLayoutInfoCompanion();
    public final boolean isStartHandle;
    public final SelectableInfo info;
    public final SelectionState selection;

    public SelectionLayoutInfo(boolean isStartHandle2, SelectionState selection2, SelectableInfo overflow) {
        this.isStartHandle = isStartHandle2;
        this.selection = selection2;
        this.info = overflow;
    }

    /**
     * Reports a change whenever there is no current selection or no other layout, the handle kind
     * differs, or either offset moved; any other difference is ignored.
     */
    public final boolean isDifferent(SelectionLayoutInfo selectionLayoutInfo) {
        SelectionState selection2 = this.selection;
        return selection2 == null || selectionLayoutInfo == null || isStartHandle != selectionLayoutInfo.isStartHandle || this.info.startOffset != selectionLayoutInfo.info.startOffset || this.info.endOffset != selectionLayoutInfo.info.endOffset;
    }

    public final CrossStatus crossing() {
        // Start before end gives NOT_CROSSED and start after end gives CROSSED, as with start 5
        // and end 2; equal offsets give COLLAPSED.
        if (this.info.startOffset < this.info.endOffset) {
            return CrossStatus.NOT_CROSSED;
        }
        if (this.info.startOffset > this.info.endOffset) {
            return CrossStatus.CROSSED;
        }
        return CrossStatus.COLLAPSED;
    }

    @Override
    public final String toString() {
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + crossing() + ", info=\n\t" + this.info + ')';
    }
}
