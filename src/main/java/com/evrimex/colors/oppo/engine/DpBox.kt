package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.Dp

/**
 * Dp's box for the decompiled Java, which writes it as a constructor call (`new Dp(x)`): Dp is a
 * Kotlin value class whose boxing method (box-impl) Java cannot call. box(x) is Dp(x), boxed (the
 * nullable return type keeps it boxed; it never returns null).
 */
object DpBox {
    @JvmStatic
    @JvmName("box")
    fun box(value: Float): Dp? = Dp(value)
}
