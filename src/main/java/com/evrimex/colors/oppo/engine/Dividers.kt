/*
 * Both functions draw the same HorizontalDivider and differ only in name, converting Java-friendly
 * parameters back to Compose types. A null modifier becomes the empty Modifier, the float
 * thickness becomes dp, and the Long color is turned back into the packed value that Color wraps.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * material3's HorizontalDivider for the Java callers, whose compiled name (`HorizontalDivider-9IZ8Weo`)
 * Java cannot write. The thickness is in dp as a float and the color a packed Color; the callers'
 * default mask (bit 0 modifier, 1 thickness, 2 color) picks DividerDefaults as the library does.
 */
object Dividers {
    @JvmStatic
    @Composable
    fun divider(
        modifier: Modifier? = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = DividerDefaults.color.value.toLong(),
    ) {
        // toULong keeps all 64 bits, so a packed value with the top bit set, which is negative as
        // a Long, still maps to the same Color.
        HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
    }

    @JvmStatic
    @Composable
    fun horizontalDivider(
        modifier: Modifier? = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = DividerDefaults.color.value.toLong(),
    ) {
        HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong()))
    }
}
