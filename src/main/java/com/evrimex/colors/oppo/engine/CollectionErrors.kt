/*
 * Throws ArithmeticException with a fixed message for index or count overflow; the Nothing return
 * type lets Kotlin callers put a call where any value is expected.
 */
package com.evrimex.colors.oppo.engine

/**
 * The overflow failures of the standard library's indexed loops (forEachIndexed, count):
 * kotlin.collections' throwIndexOverflow and throwCountOverflow.
 */
object CollectionErrors {
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun indexOverflow(): Nothing = throwIndexOverflow()

    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")
}
