/*
 * Stateless forwards to the Kotlin array functions and media3's Util. Each method only reorders
 * its arguments for the call it wraps, so the rules of that call apply unchanged. These rules are
 * range bounds, an exclusive end index and the sorted-input requirement of the binary search.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.util.Util;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * Array helpers of the Kotlin standard library (and one of media3's Util) as the callers use them.
 * copyRange and the all-int-first copyInto take (destinationOffset, startIndex, endIndex, source,
 * destination): ListBuilder's removeAt(i) is copyRange(i, i + 1, size, array, array).
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Duplicates collapse and the first-seen order is kept, so [b, a, b] gives the set {b, a}.
     */
    public static final Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * The result is a new list. Later writes to elements do not show in it, unlike with asList.
     */
    public static final List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    /**
     * The list is backed by the array, so writing elements[0] changes get(0). Its size is fixed.
     */
    public static final List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /**
     * A negative n throws IllegalArgumentException. An n at or past the length gives an empty
     * list, so [a, b, c] with n 2 gives [c].
     */
    public static final List drop(Object[] elements, int n) {
        return ArraysKt.drop(elements, n);
    }

    /** (source, destination, destinationOffset, startIndex, endIndex). */
    public static final long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static final int[] copyInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * Source and destination may be the same array with overlapping ranges. For removeAt(1) on
     * size 5, elements 2..4 move to 1..3 without being overwritten mid-copy.
     */
    public static final Object[] copyRange(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * toIndex is exclusive, so the new array has toIndex - fromIndex elements: 2 to 5 gives three.
     */
    public static final Object[] copyToArray(Object[] source, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(source, fromIndex, toIndex);
    }

    /** Sets elements[fromIndex until toIndex] to value. */
    public static final void fillRange(int fromIndex, int toIndex, Object value, Object[] elements) {
        ArraysKt.fill(elements, value, fromIndex, toIndex);
    }

    /**
     * Same call as fillRange, with the same argument order and an exclusive toIndex.
     */
    public static final void fill(int fromIndex, int toIndex, Object value, Object[] elements) {
        ArraysKt.fill(elements, value, fromIndex, toIndex);
    }

    /**
     * array must be sorted ascending. For [10, 20, 30] and value 20, inclusive gives 1 and
     * exclusive gives 0. For value 5, stayInBounds gives 0 rather than -1.
     */
    public static final int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }
}
