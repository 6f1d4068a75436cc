/*
 * Exposes material3's LocalContentColor as static fields that Java composables can read directly.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * material3's `LocalContentColor`, consumed (`tint = consume(...)`) and provided
 * (`.provides(color)`) by the Java composables; the callers spell the field two ways.
 */
object ContentColorLocals {
    @JvmField
    val localContentColor: ProvidableCompositionLocal<Color> = LocalContentColor

    /**
     * This is the same instance as localContentColor, so a colour provided through either field is
     * read through the other.
     */
    @JvmField
    val contentColorLocal: ProvidableCompositionLocal<Color> = LocalContentColor
}
