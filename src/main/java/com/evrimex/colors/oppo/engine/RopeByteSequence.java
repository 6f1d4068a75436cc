/*
 * Concatenates two halationFilter byte sequences into one rope node. Every ranged operation
 * (copying, folding, validating, writing) compares the range with leftSize and sends it to the
 * left child, to the right child, or splits it across both, so results match one pass over the
 * bytes in order. Sizes and depth are fixed at construction, while hash is filled lazily, with 0
 * meaning not yet computed. Equality walks the leaf chunks of both sides through Frame2.
 */
package com.evrimex.colors.oppo.engine;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class RopeByteSequence extends halationFilter {
    // Fibonacci numbers: the minimum total size a balanced rope of each tree depth must reach.
    public static final int[] FIBONACCI;

    static {
        // Builds the sequence 1, 2, 3, 5, 8, ...; the loop stops once the sum overflows int and
        // turns non-positive.
        int previous = 1;
        ArrayList lengths = new ArrayList();
        int next;

        for (int current = 1; current > 0; current = next) {
            lengths.add(current);
            next = previous + current;
            previous = current;
        }

        // A closing Integer.MAX_VALUE gives the deepest index a bound no int size can exceed.
        lengths.add(Integer.MAX_VALUE);
        FIBONACCI = new int[lengths.size()];

        for (int index = 0; index < FIBONACCI.length; ++index) {
            FIBONACCI[index] = (Integer) lengths.get(index);
        }
    }

    public final int depth;
    public int hash = 0;
    public final halationFilter left;
    public final int leftSize;
    public final halationFilter right;
    public final int totalSize;

    public RopeByteSequence(halationFilter left, halationFilter right) {
        this.left = left;
        this.right = right;
        this.leftSize = left.size();
        this.totalSize = right.size() + this.leftSize;
        // A node is one level deeper than its deeper child; e.g. children of depth 0 and 2 give
        // depth 3.
        this.depth = Math.max(left.anamorphicEngine(), right.anamorphicEngine()) + 1;
    }

    @Override
    public final void anamorphicDetector(byte[] target, int sourceOffset, int targetOffset, int length) {
        halationFilter leftPart = this.left;
        int leftLength = this.leftSize;
        // Range lies wholly in the left child, e.g. leftSize 4, sourceOffset 1, length 3 ends at 4
        // and stays left.
        if (sourceOffset + length <= leftLength) {
            leftPart.anamorphicDetector(target, sourceOffset, targetOffset, length);
        } else {
            halationFilter rightPart = this.right;
            if (sourceOffset >= leftLength) {
                rightPart.anamorphicDetector(target, sourceOffset - leftLength, targetOffset, length);
            } else {
                // The range spans both halves: copy the left portion, then the rest from the right.
                int leftPortion = leftLength - sourceOffset;
                // With leftSize 4, sourceOffset 2, length 5: two bytes come from the left at
                // offset 2, then three from the right at offset 0 into targetOffset + 2.
                leftPart.anamorphicDetector(target, sourceOffset, targetOffset, leftPortion);
                rightPart.anamorphicDetector(target, 0, targetOffset + leftPortion, length - leftPortion);
            }
        }

    }

    @Override
    public final int anamorphicEngine() {
        return this.depth;
    }

    @Override
    public final boolean anamorphicEstimator() {
        // True when totalSize reaches the minimum for this depth; e.g. depth 3 needs at least 5
        // bytes, so a 4-byte node of that depth returns false.
        int minimumSize = FIBONACCI[this.depth];
        boolean balanced;
        if (this.totalSize >= minimumSize) {
            balanced = true;
        } else {
            balanced = false;
        }

        return balanced;
    }

    @Override
    public final boolean anamorphicFactor() {
        halationFilter leftPart = this.left;
        int leftLength = this.leftSize;
        // Runs anamorphicGrid over the whole left child from state 0, then continues over the
        // right child from that state; the result is true only if the final state is 0.
        int state = leftPart.anamorphicGrid(0, 0, leftLength);
        return this.right.anamorphicGrid(state, 0, this.right.size()) == 0;
    }

    @Override
    public final int anamorphicFrame(int partial, int offset, int length) {
        halationFilter leftPart = this.left;
        int leftLength = this.leftSize;
        if (offset + length <= leftLength) {
            partial = leftPart.anamorphicFrame(partial, offset, length);
        } else {
            halationFilter rightPart = this.right;
            if (offset >= leftLength) {
                partial = rightPart.anamorphicFrame(partial, offset - leftLength, length);
            } else {
                int leftPortion = leftLength - offset;
                // The left child's result seeds the right child's fold, so the value equals one
                // fold over the bytes in order; swapping the two calls would change it.
                partial = rightPart.anamorphicFrame(leftPart.anamorphicFrame(partial, offset, leftPortion), 0,
                        length - leftPortion);
            }
        }

        return partial;
    }

    @Override
    public final int anamorphicGrid(int state, int offset, int length) {
        halationFilter leftPart = this.left;
        int leftLength = this.leftSize;
        if (offset + length <= leftLength) {
            state = leftPart.anamorphicGrid(state, offset, length);
        } else {
            halationFilter rightPart = this.right;
            if (offset >= leftLength) {
                state = rightPart.anamorphicGrid(state, offset - leftLength, length);
            } else {
                int leftPortion = leftLength - offset;
                state = rightPart.anamorphicGrid(leftPart.anamorphicGrid(state, offset, leftPortion), 0,
                        length - leftPortion);
            }
        }

        return state;
    }

    @Override
    public final int anamorphicHolder() {
        // Returns 0 until hashCode has run; equals relies on that to skip the hash check.
        return this.hash;
    }

    @Override
    public final void anamorphicMapper(OutputStream output, int offset, int length) {
        halationFilter leftPart = this.left;
        int leftLength = this.leftSize;
        if (offset + length <= leftLength) {
            leftPart.anamorphicMapper(output, offset, length);
        } else {
            halationFilter rightPart = this.right;
            if (offset >= leftLength) {
                rightPart.anamorphicMapper(output, offset - leftLength, length);
            } else {
                int leftPortion = leftLength - offset;
                // Writes the left portion before the right one so output receives the bytes in
                // sequence order.
                leftPart.anamorphicMapper(output, offset, leftPortion);
                rightPart.anamorphicMapper(output, 0, length - leftPortion);
            }
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof halationFilter)) {
            return false;
        } else {
            halationFilter that = (halationFilter) other;
            // Different sizes can never be equal, and two empty sequences always are.
            if (this.totalSize != that.size()) {
                return false;
            } else if (this.totalSize == 0) {
                return true;
            } else {
                int cachedHash = this.hash;
                // Hashes are compared only when both are already cached; 0 on either side means
                // not computed.
                if (cachedHash != 0) {
                    int otherHash = that.anamorphicHolder();
                    if (otherHash != 0 && cachedHash != otherHash) {
                        return false;
                    }
                }

                // Walk the leaf pieces of both sequences and compare them chunk by chunk.
                Frame2 thisPieces = new Frame2(this);
                ByteChunk thisPiece = thisPieces.anamorphic();
                Frame2 thatPieces = new Frame2(that);
                ByteChunk thatPiece = thatPieces.anamorphic();
                int thisOffset = 0;
                int thatOffset = 0;
                int compared = 0;

                // Example: pieces of 3 and 5 bytes against 4 and 4: chunk 3 leaves that at offset
                // 3, chunk 1 finishes that piece with this at offset 1, chunk 4 brings compared to
                // 8 and returns true.
                while (true) {
                    int thisRemaining = thisPiece.data.length - thisOffset;
                    int thatRemaining = thatPiece.data.length - thatOffset;
                    int chunk = Math.min(thisRemaining, thatRemaining);
                    boolean same;
                    // At least one offset is always 0, since each step exhausts at least one
                    // piece; the piece read from its start is the receiver and the other is passed
                    // with its offset.
                    if (thisOffset == 0) {
                        same = thisPiece.anamorphicMatrix(thatPiece, thatOffset, chunk);
                    } else {
                        same = thatPiece.anamorphicMatrix(thisPiece, thisOffset, chunk);
                    }

                    if (!same) {
                        return false;
                    }

                    compared += chunk;
                    // compared reaching totalSize ends the walk; overshooting it goes to
                    // IllegalStateExceptions.anamorphic() and returns false.
                    if (compared >= this.totalSize) {
                        if (compared == this.totalSize) {
                            return true;
                        }
                        IllegalStateExceptions.anamorphic();
                        return false;
                    }

                    if (chunk == thisRemaining) {
                        thisPiece = thisPieces.anamorphic();
                        thisOffset = 0;
                    } else {
                        thisOffset += chunk;
                    }

                    if (chunk == thatRemaining) {
                        thatPiece = thatPieces.anamorphic();
                        thatOffset = 0;
                    } else {
                        thatOffset += chunk;
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int cached = this.hash;
        int result = cached;
        if (cached == 0) {
            int size = this.totalSize;
            size = this.anamorphicFrame(size, 0, size);
            cached = size;
            // A fold result of 0 is stored as 1 so that 0 keeps meaning not computed.
            if (size == 0) {
                cached = 1;
            }

            this.hash = cached;
            result = cached;
        }

        return result;
    }

    @Override
    public final Iterator iterator() {
        return new RopeByteIterator(this);
    }

    @Override
    public final int size() {
        return this.totalSize;
    }
}
