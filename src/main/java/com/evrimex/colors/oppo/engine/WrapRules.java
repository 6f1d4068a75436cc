/*
 * Holds placeholder and range settings and, in computeWrap, compares packed size pairs to return a
 * BooleanPair. Each size is read as two 32-bit ints, a high half and a low half. When the early
 * checks pass and no gap has been placed, computeWrap calls itself once with reduced sizes. It
 * then returns true paired with that inner call's second flag.
 */
package com.evrimex.colors.oppo.engine;

public final class WrapRules {

    public final int placeholderCount;

    public final int placeholderStartOffset;

    public final int rangeStart;

    public final int rangeEnd;

    public final long packedSize;

    public final Object state;

    /**
     * The two constructors take the same values in different orders. Only this one stores an
     * OverflowState, which computeWrap needs because it casts state to that type.
     */
    public WrapRules(int placeholderCount, OverflowState state, long packedSize, int placeholderStartOffset, int rangeStart, int rangeEnd) {
        this.placeholderCount = placeholderCount;
        this.state = state;
        this.packedSize = packedSize;
        this.placeholderStartOffset = placeholderStartOffset;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public WrapRules(NodeWrapper state, int placeholderCount, int placeholderStartOffset, int rangeStart, int rangeEnd, long packedSize) {
        this.state = state;
        this.placeholderCount = placeholderCount;
        this.placeholderStartOffset = placeholderStartOffset;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.packedSize = packedSize;
    }

    public WrapDetails wrapDetails(BooleanPair wrapInfo, boolean flag, int lineIndex, int mainSize, int crossSize, int spacing) {
        if (wrapInfo.second) {
            ((OverflowState) state).getClass();
        }
        return null;
    }

    public BooleanPair computeWrap(boolean rtl, int lineIndex, long subjectSizePacked, PackedIntPair supplementSize, int level, int effectiveBlockSize, int positionInBlock, boolean gapPlaced, boolean skipSupplement) {

        OverflowState overflowState = (OverflowState) this.state;
        long subjectSize = subjectSizePacked;
        int totalSize = effectiveBlockSize + positionInBlock;

        if (supplementSize == null) {
            return new BooleanPair(true, true);
        }

        // each packed size holds one value in the high 32 bits and one in the low 32 bits
        long supplementSize1 = supplementSize.packed;
        overflowState.getClass();
        // A missing supplement, a level at or past placeholderStartOffset, or a subject low half
        // smaller than the supplement's all give (true, true).
        if (level >= placeholderStartOffset
                || ((int) (subjectSize & 0xffffffffL)) - ((int) (supplementSize1 & 0xffffffffL)) < 0) {
            return new BooleanPair(true, true);
        }

        // Because && binds tighter than ||, lineIndex 0 alone returns (false, false). Otherwise
        // the line must be below placeholderCount and the subject's high half must be at least the
        // supplement's. For example, lineIndex 2, placeholderCount 3 and highs 50 and 30 give
        // (false, false), while highs 20 and 30 fall through.
        if (lineIndex == 0 || lineIndex < this.placeholderCount
                && ((int) (subjectSize >> 32)) - ((int) (supplementSize1 >> 32)) >= 0) {

            return new BooleanPair(false, false);
        }

        if (gapPlaced) {
            return new BooleanPair(true, true);
        }

        // The subject's low half is reduced by rangeEnd and positionInBlock, and the supplement's
        // high half by rangeStart. The inner call gets lineIndex 0 and gapPlaced true, so it stops
        // at one of the first checks and never recurses again. Its second flag is true only when
        // level + 1 reaches placeholderStartOffset or the new low halves compare negative.
        long idx10 = PackedIntPair.pack(ConstraintMath.mainAxisMax(packedSize),
                ((int) (subjectSize & 0xffffffffL)) - rangeEnd - positionInBlock);
        long idx11 = PackedIntPair.pack(((int) (supplementSize1 >> 32)) - rangeStart,
                (int) (supplementSize1 & 0xffffffffL));

        BooleanPair recursiveResult = computeWrap(rtl, 0, idx10, new PackedIntPair(idx11), level + 1, totalSize, 0, true, false);

        return new BooleanPair(true, recursiveResult.second);
    }
}
