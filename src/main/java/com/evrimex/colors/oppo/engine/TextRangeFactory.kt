/*
 * Two static entry points, create and pack, that build the same TextRange from start and end,
 * passing both values through unchanged.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.text.TextRange

/**
 * Compose text's TextRange(start, end) under the names the decompiled code calls it by (create,
 * pack). Java gets the packed long (TextRange is a value class), Kotlin the TextRange.
 */
object TextRangeFactory {
    @JvmStatic
    @JvmName("create")
    fun create(start: Int, end: Int): TextRange = TextRange(start, end)

    @JvmStatic
    @JvmName("pack")
    fun pack(start: Int, end: Int): TextRange = TextRange(start, end)
}
