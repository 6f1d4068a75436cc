/*
 * A count mismatch never throws: unfilled %s stay in the text, and a null template formats as
 * "null".
 */
package com.evrimex.colors.oppo.engine

import com.google.common.base.Strings

/**
 * Guava's lenient message format for the index checks: each %s takes the next argument, extra
 * arguments are appended in square brackets.
 */
object LenientFormatter {
    @JvmStatic
    fun format(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}
