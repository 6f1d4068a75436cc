/*
 * Finds the alignment in TextAlign.values() whose hashCode, the int it wraps, equals value. With
 * no match the elvis supplies Unspecified, so the nullable result is never null.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.text.style.TextAlign

/**
 * TextAlign from its int value, boxed, as the decompiled Java made it (`new TextAlign(3)`; the
 * value class's constructor is not callable from Java): 1 Left, 2 Right, 3 Center, 4 Justify,
 * 5 Start, 6 End; any other value is TextAlign.Unspecified.
 */
object TextAligns {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? =
        TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified
}
