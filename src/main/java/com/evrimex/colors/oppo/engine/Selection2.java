/*
 * Immutable value pairing a start and an end AnchorInfo with a flag telling whether the handles
 * have crossed, with field-wise equality, hashing and a readable toString.
 */
package com.evrimex.colors.oppo.engine;

public final class Selection2 {
    public final boolean handlesCrossed;
    public final AnchorInfo start;

    public Selection2(AnchorInfo anchorInfo, AnchorInfo anchorInfo2, boolean z) {
        this.start = anchorInfo;
        this.end = anchorInfo2;
        this.handlesCrossed = z;
    }

    /**
     * Mask bit 1 keeps the original start and bit 2 the original end; handlesCrossed always comes
     * from the argument, so mask 3 copies both anchors and sets only the flag.
     */
    public static Selection2 copy$default(Selection2 selection, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int mask) {
        AnchorInfo newStart = (mask & 1) != 0 ? selection.start : start;
        AnchorInfo newEnd = (mask & 2) != 0 ? selection.end : end;
        return new Selection2(newStart, newEnd, handlesCrossed);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Selection2) && EqualityUtils.areEqual(this.start, ((Selection2) obj).start) && EqualityUtils.areEqual(this.end, ((Selection2) obj).end) && this.handlesCrossed == ((Selection2) obj).handlesCrossed;
        }
        return true;
    }

    /**
     * Combines start, end and flag with multiplier 31, using the same fields as equals so equal
     * selections hash alike.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return TextBuilders.finish(new StringBuilder("Selection(start=").append(this.start)
                .append(", end=").append(this.end).append(", handlesCrossed="), this.handlesCrossed, ")");
    }

    public final AnchorInfo end;
}
