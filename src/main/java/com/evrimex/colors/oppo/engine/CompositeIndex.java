/*
 * Combines several child codecs into one index space, where each child owns a contiguous run of
 * frames and a contiguous run of codes that begin where the runs of the children before it end.
 * The constructor turns the children's frame and code counts into per-child base offsets and maps
 * each child key to its position, and the totals are the final sums. Composite keys are pairs of a
 * child key and that child's own key, so lookups split the pair, hand the inner part to the child
 * and add that child's base. Movement between children follows either plain array order or the
 * order and position arrays of an ArrayPathIndex, and skips children whose isGroup is true.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class CompositeIndex extends CodecBase {
    public final PathIndex paths;
    /**
     * Taken from the length of the path order, not from the children array; the plain-order
     * sibling walk uses it as its upper bound.
     */
    public final int childCount;
    public final CodecBase[] children;
    /**
     * Base of each child's code run, the sum of codeCount over the children before it; code counts
     * 3, 2, 4 give 0, 3, 5.
     */
    public final int[] cellOffsets;
    /**
     * Base of each child's frame run, built the same way from frameCount.
     */
    public final int[] frameOffsets;
    public final Object[] keys;
    /**
     * Child key to child position; with a duplicate key, put keeps only the later position.
     */
    public final HashMap keyIndex;
    public final int frameCount;
    public final int codeCount;
    public static final int DEFAULT_OFFSET = 0;

    public CompositeIndex(CodecBase[] children0, Object[] keys0, PathIndex paths0) {
        paths = paths0;
        // The cast means paths must be an ArrayPathIndex, or construction throws
        // ClassCastException.
        childCount = ((ArrayPathIndex) paths).order.length;
        children = children0;
        cellOffsets = new int[children.length];
        frameOffsets = new int[children.length];
        keys = keys0;
        keyIndex = new HashMap();

        int frameOffset = 0;
        int cellOffset = 0;

        for (int i = 0; i < children.length; i++) {
            children[i] = children0[i];
            // Each offset is stored before this child's count is added, so it is the sum over
            // earlier children only and the first child's base is 0.
            frameOffsets[i] = frameOffset;
            cellOffsets[i] = cellOffset;
            frameOffset += children[i].frameCount();
            cellOffset += children[i].codeCount();
            keyIndex.put(keys[i], i);
        }
        frameCount = frameOffset;
        codeCount = cellOffset;
    }

    /**
     * Splits the entries into two parallel arrays in list order, so keys[i] always names
     * children[i].
     */
    public CompositeIndex(ArrayList<ChildEntry> children, PathIndex paths0) {
        this(CompositeIndex.childrenOf(children),
                CompositeIndex.keysOf(children), paths0);
    }

    private static CodecBase[] childrenOf(ArrayList<ChildEntry> childEntries) {
        var children = new CodecBase[childEntries.size()];
        int i = 0;
        for (var entry : childEntries) {
            children[i++] = entry.codec();
        }

        return children;
    }

    private static Object[] keysOf(ArrayList<ChildEntry> childEntries) {
        var keys = new Object[childEntries.size()];
        int i = 0;
        for (var entry : childEntries) {
            keys[i++] = entry.key();
        }

        return keys;
    }

    /**
     * With usePath, finds the child's slot through position and returns the child in the next slot
     * of order. With order {2, 0, 1} and position[0] = 1, the sibling after 0 is order[2] = 1. The
     * result is -1 past the end in either mode.
     */
    public int nextSibling(int index, boolean usePath) {
        if (usePath) {
            var p = (ArrayPathIndex) paths;
            if (p.position[index] + 1 < p.order.length) {
                return p.order[p.position[index] + 1];
            }
            return -1;
        } else {
            return (index >= childCount - 1) ? -1 : (index + 1);
        }
    }

    /**
     * Mirror of nextSibling: the slot before in path order, or index - 1 in plain order, and -1
     * before the start.
     */
    public int previousSibling(int index, boolean usePath) {
        if (usePath) {
            var p = (ArrayPathIndex) paths;
            if (p.position[index] - 1 >= 0) {
                return p.order[p.position[index] - 1];
            }
            return -1;
        } else {
            return (index <= 0) ? -1 : index - 1;
        }
    }

    @Override
    public int frameCount() {
        return frameCount;
    }

    @Override
    public int codeCount() {
        return codeCount;
    }

    @Override
    public int indexOf(Object key) {
        if (!(key instanceof Pair<?, ?>)) {
            return -1;
        }

        var pair = (Pair<Object, Object>) key;
        var first = pair.first;
        var second = pair.second;

        Integer childEntry = (Integer) keyIndex.get(first);
        int childIndex = childEntry == null ? -1 : childEntry;
        if (childIndex == -1) {
            return -1;
        }

        int childCellIndex = children[childIndex].indexOf(second);
        if (childCellIndex != -1) {
            int cellBase = cellOffsets[childIndex];
            return cellBase + childCellIndex;
        }

        return -1;
    }

    @Override
    public int firstIndex(boolean normalize) {
        if (childCount == 0) {
            return -1;
        }

        int index = 0;
        if (normalize) {
            int[] order = ((ArrayPathIndex) paths).order;
            index = order.length > 0 ? order[0] : -1;
        }

        // If every remaining child is a group, the walk reaches -1 and the method returns -1.
        while (children[index].isGroup()) {
            index = nextSibling(index, normalize);
            if (index == -1) {
                return -1;
            }
        }

        int frameBase = frameOffsets[index];
        return frameBase + children[index].firstIndex(normalize);
    }

    @Override
    public int lastIndex(boolean normalize) {
        if (childCount == 0) {
            return -1;
        }

        int index;
        if (normalize) {
            int[] order = ((ArrayPathIndex) paths).order;
            index = order.length > 0 ? order[order.length - 1] : -1;
        } else {
            index = childCount - 1;
        }

        while (children[index].isGroup()) {
            index = previousSibling(index, normalize);
            if (index == -1) {
                return -1;
            }
        }

        int frameBase = frameOffsets[index];
        return frameBase + children[index].lastIndex(normalize);
    }

    // Index following [forIndex] across the children, skipping empty ones; mode 2 wraps to the first index.
    @Override
    public int findIndex(int forIndex, int boundCheckMode, boolean normalize) {
        // Picks the child to ask by searching frameOffsets with forIndex + 1. The child then
        // receives an index relative to its own frame base.
        int index = ArrayUtils.binarySearchFloor(frameOffsets, forIndex + 1, false, false);
        int childOffset = frameOffsets[index];

        // Mode 2 is passed down as 0, so a child never wraps by itself, and wrapping happens only
        // here after every later sibling has been tried.
        int childMode = (boundCheckMode == 2) ? 0 : boundCheckMode;
        int newIndex = children[index].findIndex(forIndex - childOffset, childMode, normalize);
        if (newIndex != -1) {
            return newIndex + childOffset;
        }

        // The current child has nothing further, so the answer is the first index of the next
        // non-group sibling.
        index = nextSibling(index, normalize);
        while (index != -1 && children[index].isGroup()) {
            index = nextSibling(index, normalize);
        }

        if (index != -1) {
            childOffset = frameOffsets[index];
            return children[index].firstIndex(normalize) + childOffset;
        } else if (boundCheckMode == 2) {
            return firstIndex(normalize);
        } else {
            return -1;
        }
    }

    @Override
    public int nextIndex(int forIndex, int boundCheckMode) {
        int index = ArrayUtils.binarySearchFloor(frameOffsets, forIndex + 1, false, false);
        int childOffset = frameOffsets[index];

        int childMode = (boundCheckMode == 2) ? 0 : boundCheckMode;
        int newIndex = children[index].nextIndex(forIndex - childOffset, childMode);
        if (newIndex != -1) {
            return newIndex + childOffset;
        }

        index = previousSibling(index, false);
        while (index != -1 && children[index].isGroup()) {
            index = previousSibling(index, false);
        }

        if (index != -1) {
            childOffset = frameOffsets[index];
            return children[index].lastIndex(false) + childOffset;
        } else if (boundCheckMode == 2) {
            return lastIndex(false);
        } else {
            return -1;
        }
    }

    @Override
    public SegmentCursor fillPath(int index, SegmentCursor cursor, boolean requireKey) {
        // The child is chosen by searching cellOffsets and gets an index relative to its code
        // base. The cursor offset it fills is then shifted by that child's entry in frameOffsets.
        int segIndex = ArrayUtils.binarySearchFloor(cellOffsets, index + 1, false, false);
        int childCellOffset = frameOffsets[segIndex];
        int cellBase = cellOffsets[segIndex];

        children[segIndex].fillPath(index - cellBase, cursor, requireKey);
        cursor.offset += childCellOffset;

        if (requireKey) {
            var key = keys[segIndex];
            // With requireKey, the child must have left a non-null path, or requireNonNull throws.
            // That path is wrapped as (child key, child path).
            cursor.path = Pair.create(key, Objects.requireNonNull(cursor.path));
        }

        return cursor;
    }

    @Override
    public Object keyAt(int index) {
        int segIndex = ArrayUtils.binarySearchFloor(cellOffsets, index + 1, false, false);
        int cellBase = cellOffsets[segIndex];
        Object localKey = children[segIndex].keyAt(index - cellBase);
        return Pair.create(keys[segIndex], localKey);
    }

    // Prefixes the child's value with its key and shifts the offsets by the child's cell base.
    @Override
    public RangeCursor fillKeyAt(int index, RangeCursor cursor, long positionOffset) {
        int segIndex = ArrayUtils.binarySearchFloor(frameOffsets, index + 1, false, false);
        int cellBase = cellOffsets[segIndex];
        int frameBase = frameOffsets[segIndex];

        children[segIndex].fillKeyAt(index - frameBase, cursor, positionOffset);
        var key = keys[segIndex];
        // RangeCursor.NO_VALUE means the child set no value, and then the value is the child key
        // alone instead of a pair.
        cursor.value = (RangeCursor.NO_VALUE != cursor.value)
                ? Pair.create(key, cursor.value)
                : key;

        cursor.startOffset += cellBase;
        cursor.endOffset += cellBase;
        return cursor;
    }

    @Override
    public SegmentCursor fillFromKey(Object key, SegmentCursor cursor) {
        var components = (Pair<Object, Object>) key;
        var first = components.first;
        var second = components.second;

        Integer childEntry = (Integer) keyIndex.get(first);
        int childIndex = childEntry == null ? -1 : childEntry;
        int childFrameBase = frameOffsets[childIndex];

        children[childIndex].fillFromKey(second, cursor);
        cursor.offset += childFrameBase;
        // After the child has filled the cursor, the path is replaced by the whole composite key.
        cursor.path = key;
        return cursor;
    }
}
