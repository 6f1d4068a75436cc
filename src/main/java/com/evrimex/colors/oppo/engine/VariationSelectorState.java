/*
 * Tracks matching state for a codepoint sequence against a CodepointTable, using a packed 64-bit
 * word whose bit fields hasMatch and isEmojiPresentation test.
 */
package com.evrimex.colors.oppo.engine;

public final class VariationSelectorState {
    public long packedState;
    public MatchState result;
    public int lastCodepoint;
    public int length;
    public byte state = 1;
    public int pendingCodepoint = -1;
    public final CodepointTable table;

    public VariationSelectorState(CodepointTable table) {
        this.table = table;
    }

    // Checks bits 16-31 of the packed state.
    public final boolean hasMatch() {
        return (this.packedState >>> 16 & 0xFFFFL) != 0L;
    }

    /**
     * Resets state, pendingCodepoint, packedState and length, but leaves result and lastCodepoint
     * as they were.
     */
    public final void reset() {
        this.state = 1;
        this.pendingCodepoint = -1;
        this.packedState = 0L;
        this.length = 0;
    }

    public final boolean isEmojiPresentation() {
        if (!this.hasMatch()) {
            return false;
        }
        // Bit 48 set answers true before lastCodepoint is checked.
        if ((this.packedState >>> 48 & 1L) != 0L) {
            return true;
        }
        // 65039 is U+FE0F, the emoji presentation variation selector.
        return this.lastCodepoint == 65039;
    }
}
