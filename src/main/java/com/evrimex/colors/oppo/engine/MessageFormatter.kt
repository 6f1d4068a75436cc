/*
 * Two static entry points for building error text: one hands the template to Guava's lenient
 * formatter, and the other passes five pieces to TextBuilders.builderOf and returns the builder
 * unfinished.
 */
package com.evrimex.colors.oppo.engine

import com.google.common.base.Strings

/**
 * Message builders: Guava's lenient format for the precondition messages (each %s takes the next
 * argument, extra arguments are appended in square brackets), and the start of an index message
 * ("Expected x at index 3, but was '"), left open for the caller to append to.
 */
object MessageFormatter {
    /**
     * Placeholders without an argument stay as literal text, so ("a %s %s", 1) gives "a 1 %s".
     */
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)

    /** [prefix] + [expected] + [middle] + [index] + [suffix], as a StringBuilder (TextBuilders.builderOf). */
    @JvmStatic
    fun indexedMessage(index: Int, prefix: String, expected: String?, middle: String, suffix: String): StringBuilder =
        TextBuilders.builderOf(prefix, expected, middle, index, suffix)
}
