/*
 * Forwards two Kotlin CharSequence extensions to Java as static methods, returning exactly what
 * the standard library returns.
 */
package com.evrimex.colors.oppo.engine

/**
 * Kotlin's CharSequence extensions as static calls: trim() (whitespace by Char.isWhitespace off
 * both ends) and lastIndex.
 */
object TextExtensions {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun lastIndex(text: CharSequence): Int = text.lastIndex
}
