/*
 * Formats an untyped value to a String under given FormatOptions.
 */
package com.evrimex.colors.oppo.engine

interface StringFormatter<T> {
    fun format(value: Any?, options: FormatOptions): String
}
