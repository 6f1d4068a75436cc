/*
 * Two throwing helpers declared as Nothing. Each throws here itself instead of delegating, and
 * neither returns normally.
 */
package com.evrimex.colors.oppo.engine

/**
 * The throw that ends a `when` over an enum or a sealed type when no branch matched: the
 * decompiled switches call it in their `default:` case (an ordinal with no case above).
 * It throws kotlin.NoWhenBranchMatchedException, as the Kotlin compiler's own `else` does;
 * the `return null` or `throw null` that follows a call is never reached.
 */
object WhenErrors {
    /**
     * A fresh exception is built on every call, so each one carries its caller's stack trace.
     */
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
