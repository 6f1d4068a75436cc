/*
 * Static entry points over Kotlin collection functions: raw Iterable, List and MutableCollection
 * arguments are cast to Any? element types and passed to the standard function. plus accepts a
 * null first argument and a single-element second. joinToString builds a StringBuilder and shifts
 * its mask one place to reuse joinTo, while concat and arrange are plain forwards.
 */
package com.evrimex.colors.oppo.engine

/**
 * kotlin.collections members the decompiled callers reach through one holder (Java and Kotlin).
 * The joinTo / joinToString forms are the shrunk `$default` calls: (receiver[, buffer], separator, prefix,
 * postfix, transform, mask), the mask bits numbering the full parameter list (separator 1, prefix 2,
 * postfix 4, limit 8, truncated 16, transform 32 for joinToString; one place further for joinTo).
 * getOrNull takes the index first, as its callers pass it.
 */
@Suppress("UNCHECKED_CAST")
object CollectionOps {
    /** Collection + Iterable (or + one element when the second is not iterable); null reads as empty. */
    @JvmStatic
    fun plus(first: Iterable<*>?, second: Any?): List<Any?> {
        // A null first adds nothing, and a second that is not Iterable (null or a String included)
        // is appended as one element: plus([1, 2], 3) gives [1, 2, 3], and plus(null, [4]) gives
        // [4].
        val result = ArrayList<Any?>()
        if (first != null) result.addAll(first)
        if (second is Iterable<*>) result.addAll(second) else result.add(second)
        return result
    }

    @JvmStatic
    fun concat(first: Iterable<*>, second: Iterable<*>): List<Any?> = first + second

    /**
     * Shifting lines the bits up with joinTo: mask 31 becomes 62, so separator, prefix and postfix
     * take ", ", "" and "", while bit 64 stays clear and transform is used.
     */
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Function1<Any?, CharSequence>?,
        mask: Int,
    ): String = joinTo(items, StringBuilder(), separator, prefix, postfix, transform, mask shl 1).toString()

    /**
     * A null separator, prefix or postfix also falls back to its default whatever the mask says;
     * limit is never passed, so every element is joined.
     */
    @JvmStatic
    fun <A : Appendable> joinTo(
        items: Iterable<*>,
        buffer: A,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Function1<Any?, CharSequence>?,
        mask: Int,
    ): A = items.joinTo(
        buffer,
        if (mask and 2 != 0 || separator == null) ", " else separator,
        if (mask and 4 != 0 || prefix == null) "" else prefix,
        if (mask and 8 != 0 || postfix == null) "" else postfix,
        transform = if (mask and 64 != 0) null else transform,
    )

    @JvmStatic
    fun retain(list: MutableList<*>, predicate: Function1<Any?, Boolean>): Boolean =
        (list as MutableList<Any?>).retainAll(predicate)

    @JvmStatic
    fun sortedWith(items: Iterable<*>, comparator: Comparator<*>): List<Any?> =
        items.sortedWith(comparator as Comparator<in Any?>)

    @JvmStatic
    fun arrange(items: Iterable<*>, comparator: Comparator<*>): List<Any?> = sortedWith(items, comparator)

    @JvmStatic
    fun toList(items: Iterable<*>): List<Any?> = items.toList()

    @JvmStatic
    fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()

    @JvmStatic
    fun toMutableSet(items: Iterable<*>): MutableSet<Any?> = items.toMutableSet()

    @JvmStatic
    fun addAll(target: MutableCollection<*>, items: Iterable<*>): Boolean =
        (target as MutableCollection<Any?>).addAll(items)

    @JvmStatic
    fun first(items: List<*>): Any? = items.first()

    @JvmStatic
    fun zip(first: Iterable<*>, second: Iterable<*>): List<Pair<Any?, Any?>> =
        first.zip(second)

    /**
     * Any index outside the list, negative included, gives null instead of throwing.
     */
    @JvmStatic
    fun getOrNull(index: Int, items: List<*>): Any? = items.getOrNull(index)

    @JvmStatic
    fun contains(items: Iterable<*>, element: Any?): Boolean = items.contains(element)
}
