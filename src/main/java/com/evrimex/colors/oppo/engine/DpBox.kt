package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Dp's members for the decompiled Java, which writes them as `new Dp(x)`, `Dp.areEqual(a, b)`,
 * `Dp.format(x)`, `Dp.compare(a, b)`: Dp is a Kotlin value class whose box-impl, equals-impl0,
 * toString-impl and compareTo-0680j_4 Java cannot call. The values are the dp floats.
 */
object DpBox {
    /** Dp(x), boxed (the nullable return type keeps it boxed; it never returns null). */
    @JvmStatic
    @JvmName("box")
    fun box(value: Float): Dp? = Dp(value)

    /** Dp(a) == Dp(b). */
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** Dp(x).toString(), such as "16.0.dp". */
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()

    /** Dp(a).compareTo(Dp(b)). */
    @JvmStatic
    fun compare(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))

    /** density.roundToPx(Dp(x)) (compiled roundToPx-0680j_4, which Java cannot call). */
    @JvmStatic
    fun roundToPx(density: Density, value: Float): Int = with(density) { Dp(value).roundToPx() }
}
