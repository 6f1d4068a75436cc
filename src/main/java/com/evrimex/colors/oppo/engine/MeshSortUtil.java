/*
 * Sorts an int array of entry indices in place by the lexicographic order of the int sequences
 * those indices refer to. An index is read from a preloaded TableHandle in pool1 when one is
 * present; otherwise its vector is loaded through self into one of two scratch readers. sortRange
 * is a recursive quicksort that calls compareEntries for every comparison. The class also holds
 * three SortKey constants and a helper that turns boxed wrapper descriptors into array types.
 */
package com.evrimex.colors.oppo.engine;

public abstract class MeshSortUtil {

    // If one array is a prefix of the other, then the shorter array is
    // lexicographically earlier.
    public static int compareEntries(int left, int right, FlatBufferUnionReader self,
                                     TableHandle[] pool1, ByteBufferTableReader v1, ByteBufferTableReader v2) {
        final int leftIndex, rightIndex;
        final boolean poolLeft, poolRight;
        // An index uses the pool only when it lies inside pool1 and its slot is non-null;
        // otherwise its vector is loaded on demand.
        if (left >= pool1.length || pool1[left] == null) {
            leftIndex = left;
            poolLeft = false;
        } else {
            leftIndex = left;
            poolLeft = true;
        }
        if (right >= pool1.length || pool1[right] == null) {
            rightIndex = right;
            poolRight = false;
        } else {
            rightIndex = right;
            poolRight = true;
        }
        final int lN;
        if (poolLeft) {
            lN = pool1[leftIndex].vector().length();
        } else {
            // Left and right load into separate scratch readers, so loading one cannot overwrite
            // the other while both are read element by element below.
            self.loadEntry(v1, leftIndex);
            lN = v1.length();
        }
        final int rN;
        if (poolRight) {
            rN = pool1[rightIndex].vector().length();
        } else {
            self.loadEntry(v2, rightIndex);
            rN = v2.length();
        }
        // Example: [1,2,3] against [1,4] returns -1 at i = 1, since 2 < 4. [1,2] against [1,2,5]
        // matches up to the shorter length and falls through to the length compare, which gives
        // -1.
        for (int i = 0, n = Math.min(lN, rN); i < n; ++i) {
            final int l = poolLeft ? pool1[leftIndex].vector().valueAt(i) : v1.valueAt(i);
            final int r = poolRight ? pool1[rightIndex].vector().valueAt(i) : v2.valueAt(i);
            if (l != r) {
                return l < r ? -1 : 1;
            }
        }
        return Integer.compare(lN, rN);
    }

    public static void sortRange(int[] table, FlatBufferUnionReader self, TableHandle[] pool1,
                                 ByteBufferTableReader v1, ByteBufferTableReader v2, int left, int right) {
        // A range of zero or one element is already sorted. This is also the base case of the
        // recursion, including when pivotIndex ends below left.
        if (left >= right) {
            return;
        }

        // Choose the pivot as the median of the first, middle and last elements.
        int sortFlags = (left + right) >>> 1;
        // After these three compare-and-swaps, table[left] <= table[sortFlags] <= table[right], so
        // the middle slot holds the median.
        if (compareEntries(table[sortFlags], table[left], self, pool1, v1, v2) < 0) {
            int swap = table[left];
            table[left] = table[sortFlags];
            table[sortFlags] = swap;
        }
        if (compareEntries(table[right], table[left], self, pool1, v1, v2) < 0) {
            int swap = table[left];
            table[left] = table[right];
            table[right] = swap;
        }
        if (compareEntries(table[right], table[sortFlags], self, pool1, v1, v2) < 0) {
            int swap = table[sortFlags];
            table[sortFlags] = table[right];
            table[right] = swap;
        }

        // Use Lomuto's partition scheme for splitting. Put the pivot at the end.
        int pivotValue = table[sortFlags];
        table[sortFlags] = table[right];
        table[right] = pivotValue;
        // Everything from left up to pivotIndex is smaller than the pivot; the index starts just
        // before the range.
        int pivotIndex = left - 1;
        for (int i = left; i < right; ++i) {
            // Only strictly smaller entries move left, so entries equal to the pivot end up on its
            // right side.
            if (compareEntries(table[i], pivotValue, self, pool1, v1, v2) < 0) {
                ++pivotIndex;
                int swap = table[pivotIndex];
                table[pivotIndex] = table[i];
                table[i] = swap;
            }
        }
        // Swapping the pivot into partitionIndex puts it at its final sorted position, so the
        // recursive calls leave it out.
        int partitionIndex = pivotIndex + 1;
        int swap = table[partitionIndex];
        table[partitionIndex] = table[right];
        table[right] = swap;

        // Sort both sides of the pivot recursively.
        sortRange(table, self, pool1, v1, v2, left, pivotIndex);
        sortRange(table, self, pool1, v1, v2, partitionIndex + 1, right);
    }

    public static final SortKey engineKeyA = new SortKey(-1610269862, false, new ByteKeyEngine((byte) 22));
    public static final SortKey codecKey = new SortKey(-1440940496, false, new ByteKeyCodec((byte) 12));
    public static final SortKey engineKeyB = new SortKey(629303974, false, new ByteKeyEngine((byte) 23));

    // When boxing is requested, a wrapped type becomes an object type named by its slash-separated wrapper name.
    public static final Object toArrayType(Object obj, boolean boxed) {
        // A null obj throws NullPointerException here, before any other check.
        obj.getClass();
        // Example: the wrapper name a.b.C becomes ArrayType a/b/C. Without boxing, for input that
        // is not a wrapper, or for a null descriptor, obj is returned unchanged.
        return (boxed && (obj instanceof CollectorWrapper2) && ((CollectorWrapper2) obj).descriptor != null) ? new ArrayType(((CollectorWrapper2) obj).descriptor.wrapperName.qualifiedName.text.replace('.', '/')) : obj;
    }
}
