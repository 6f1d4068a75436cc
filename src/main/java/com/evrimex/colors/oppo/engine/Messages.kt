/*
 * Two names for one operation: format and concat both return Strings.concat(prefix, value)
 * unchanged, so callers can use either.
 */
package com.evrimex.colors.oppo.engine

/**
 * The string concatenation the decompiled Java callers reach under this name: a message prefix
 * followed by the value (an exception's message, a log), as Kotlin's "$prefix$value" builds it
 * (Strings.concat, which keeps the body).
 */
object Messages {
    @JvmStatic
    fun format(prefix: String, value: Any?): String = Strings.concat(prefix, value)

    @JvmStatic
    fun concat(prefix: String, value: Any?): String = Strings.concat(prefix, value)
}
