/*
 * Keeps an int array with a size counter and uses it in several layouts: a plain int stack (push,
 * peek, pop), stacks of triples or quads, and a log of text edits stored as (start, oldLength,
 * newLength) triples. pushRun records edits, and reduce maps an offset through the whole log
 * forwards or backwards using rangeOf, widening it into a range where edits replaced text.
 * sortRange and swapTriples reorder triples in place. size counts ints for push, pushTriple and
 * pushQuad but counts triples for pushRun and reduce, so mixing the two groups on one buffer would
 * misread its contents.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import androidx.compose.ui.text.TextRangeKt;

public final class IntStackBuffer {
    public int size;
    public int[] values;

    /**
     * A flag of 2 starts with 30 ints; any other value starts with 10.
     */
    public IntStackBuffer(byte flag) {
        if (flag == 2) {
            this.values = new int[30];
        } else {
            this.values = new int[10];
        }
    }

    // Maps an offset through one edit; forward swaps which length is spanned and which replaces it.
    public static long rangeOf(int offset, int start, int oldLength, int newLength, boolean forward) {
        int end;
        int replacementLength = oldLength;
        int spanLength = forward ? oldLength : newLength;
        if (forward) {
            replacementLength = newLength;
        }
        if (offset < start) {
            return TextRangeKt.TextRange(offset, offset);
        }
        if (offset == start) {
            if (spanLength != 0) {
                end = start;
            } else if (replacementLength != 0) {
                end = start + replacementLength;
            } else {
                end = start;
            }
            return TextRangeKt.TextRange(start, end);
        }
        if (offset < start + spanLength) {
            if (replacementLength != 0) {
                return TextRangeKt.TextRange(start, start + replacementLength);
            }
            return TextRangeKt.TextRange(start, start);
        }
        int shifted = (offset - spanLength) + replacementLength;
        return TextRangeKt.TextRange(shifted, shifted);
    }

    // Maps an offset through all recorded (start, oldLength, newLength) triples.
    public final long reduce(int offset, boolean forward) {
        int[] ops = this.values;
        int count = this.size;
        int rangeStart = offset;
        int rangeEnd = offset;
        if (count >= 0) {
            if (!forward) {
                count--;
                while (count > -1) {
                    int base = count * 3;
                    int start = ops[base];
                    int oldLength = ops[base + 1];
                    int newLength = ops[base + 2];
                    long startRange = rangeOf(rangeStart, start, oldLength, newLength, forward);
                    long endRange = rangeOf(rangeEnd, start, oldLength, newLength, forward);
                    PackedTextRangeCompanion companion = PackedTextRange.Companion;
                    // The packed range keeps the start in the high 32 bits and the end in the low
                    // 32 bits.
                    int min = Math.min((int) (startRange >> 32), (int) (endRange >> 32));
                    rangeEnd = Math.max((int) (startRange & 4294967295L), (int) (endRange & 4294967295L));
                    count--;
                    rangeStart = min;
                }
            } else {
                for (int index = 0; index < count; index++) {
                    int base = index * 3;
                    int start = ops[base];
                    int oldLength = ops[base + 1];
                    int newLength = ops[base + 2];
                    long startRange = rangeOf(rangeStart, start, oldLength, newLength, forward);
                    long endRange = rangeOf(rangeEnd, start, oldLength, newLength, forward);
                    PackedTextRangeCompanion companion = PackedTextRange.Companion;
                    int min = Math.min((int) (startRange >> 32), (int) (endRange >> 32));
                    rangeEnd = Math.max((int) (startRange & 4294967295L), (int) (endRange & 4294967295L));
                    rangeStart = min;
                }
            }
        }
        return TextRangeKt.TextRange(rangeStart, rangeEnd);
    }

    /**
     * Returns the top int, or fallback when the stack is empty.
     */
    public final int peek(int fallback) {
        int top = this.size - 1;
        if (top >= 0) {
            return this.values[top];
        }
        return fallback;
    }

    /**
     * Callers must ensure the stack is non-empty: on an empty stack size is first set to -1 and
     * the array access then throws.
     */
    public final int pop() {
        int top = this.size - 1;
        this.size = top;
        return this.values[top];
    }

    /**
     * Growth doubles the array length, so the buffer needs a non-zero starting capacity.
     */
    public final void push(int value) {
        int[] stack = this.values;
        if (this.size >= stack.length) {
            stack = Arrays.copyOf(stack, stack.length * 2);
            this.values = stack;
        }
        stack[this.size] = value;
        this.size++;
    }

    /**
     * Stores both bounds shifted by offset, plus the offset itself. For example, start 2, end 5
     * and offset 10 store 12, 15, 10. The array grows once the new size reaches its length, not
     * only when it would overflow.
     */
    public final void pushTriple(int start, int end, int offset) {
        int index = this.size;
        int[] stack = this.values;
        int newSize = index + 3;
        if (newSize >= stack.length) {
            stack = Arrays.copyOf(stack, stack.length * 2);
            this.values = stack;
        }
        stack[index] = start + offset;
        stack[index + 1] = end + offset;
        int last = index + 2;
        stack[last] = offset;
        this.size = newSize;
    }

    public final void pushQuad(int first, int second, int third, int fourth) {
        int index = this.size;
        int[] stack = this.values;
        int newSize = index + 4;
        if (newSize >= stack.length) {
            stack = Arrays.copyOf(stack, stack.length * 2);
            this.values = stack;
        }
        stack[index] = first;
        stack[index + 1] = second;
        int thirdIndex = index + 2;
        stack[thirdIndex] = third;
        int fourthIndex = index + 3;
        stack[fourthIndex] = fourth;
        this.size = newSize;
    }

    // Quicksorts triples between left and right by their first, then second value.
    public final void sortRange(int left, int right) {
        if (left < right) {
            int boundary = left - 3;
            for (int j = left; j < right; j += 3) {
                int[] arr = this.values;
                int valJ = arr[j];
                int valRight = arr[right];
                if (valJ < valRight || (valJ == valRight && arr[j + 1] <= arr[right + 1])) {
                    boundary += 3;
                    swapTriples(boundary, j);
                }
            }
            swapTriples(boundary + 3, right);
            sortRange(left, boundary);
            sortRange(boundary + 6, right);
        }
    }

    // Records an edit as a (start, oldLength, newLength) triple, skipping short edits that change nothing.
    public final void pushRun(int start, int end, int newLength) {
        if (newLength < 0) {
            ArgumentChecks.checkArgument("Expected newLen to be ≥ 0, was " + newLength);
        }
        int rangeStart = Math.min(start, end);
        int sourceLength = Math.max(rangeStart, end) - rangeStart;
        if (sourceLength < 2 && sourceLength == newLength) {
            return;
        }
        // Capacity is counted in triples. Example: 30 ints hold 10 triples, and with size 10 the
        // array grows to max(22, 20) = 22 triples, which is 66 ints.
        if (this.size + 1 > this.values.length / 3) {
            int capacity = Math.max((this.size + 1) * 2, (this.values.length / 3) * 2);
            int[] grown = java.util.Arrays.copyOf(this.values, capacity * 3);
            this.values = grown;
        }
        int[] ops = this.values;
        int base = this.size * 3;
        ops[base] = rangeStart;
        ops[base + 1] = sourceLength;
        ops[base + 2] = newLength;
        this.size++;
    }

    /**
     * Swaps the three consecutive ints at first with those at second; both indices should be
     * triple starts.
     */
    public final void swapTriples(int first, int second) {
        int temp = this.values[first];
        int[] stack = this.values;
        stack[first] = stack[second];
        stack[second] = temp;
        int firstNext = first + 1;
        int secondNext = second + 1;
        int tempNext = stack[firstNext];
        int[] stack2 = this.values;
        stack2[firstNext] = stack2[secondNext];
        stack2[secondNext] = tempNext;
        int firstLast = first + 2;
        int secondLast = second + 2;
        int tempLast = stack2[firstLast];
        int[] stack3 = this.values;
        stack3[firstLast] = stack3[secondLast];
        stack3[secondLast] = tempLast;
    }

    /**
     * Allocates exactly capacity ints, with no minimum.
     */
    public IntStackBuffer(int capacity) {
        this.values = new int[capacity];
    }
}
