/*
 * Bounds checks that throw on indexes outside a list's size, plus two throwers for caller-built
 * messages and for index overflow; on success they return nothing.
 */
package com.evrimex.colors.oppo.engine

/**
 * The index checks of the list classes (Kotlin's AbstractList checks): an element index lies in
 * [0, size), a position index in [0, size], a range [from, to) within [0, size]. fail throws the
 * message the caller built; throwIndexOverflow is the indexed loops' overflow.
 */
object IndexChecks {
    @JvmStatic fun checkElementIndex(index: Int, size: Int) {
        // With size 3, indexes 0 to 2 pass and 3 or -1 throw; with size 0 every index throws.
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    @JvmStatic fun checkIndex(index: Int, size: Int) = checkElementIndex(index, size)

    @JvmStatic fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    @JvmStatic fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds are checked before order, so checkRange(1, 5, 4) throws
        // IndexOutOfBoundsException, while checkRange(3, 2, 4) passes this test and throws
        // IllegalArgumentException below.
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }

    @JvmStatic fun fail(message: String?): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
