/*
 * Gives Java a plain static long for the sentinel, with no Color value class involved.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Color

/** Color.Unspecified as its packed value (a ripple configuration's default colour). */
object ColorConstants {
    @JvmStatic
    fun unspecified(): Long = Color.Unspecified.value.toLong()
}
