/*
 * Lets Java code run a composable lambda that sees a given content colour and a text style layered
 * onto the surrounding one.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Provides a content colour and a text style (merged into the current one) to [content]: what the
 * decompiled Java calls through material3's internal R8-merged class with (packed colour, text
 * style, content, composer, changed). Material3's own helper is internal, so it is written here.
 */
object ContentColorTextStyle {
    @JvmStatic
    @Composable
    fun provide(contentColor: Long, textStyle: TextStyle, content: @Composable () -> Unit) {
        // Merging means only the attributes set in textStyle replace those of the current
        // LocalTextStyle, and unset ones are inherited.
        val mergedStyle = LocalTextStyle.current.merge(textStyle)
        // contentColor is Color's packed bits carried as a Long and turned back by toULong; both
        // values apply only within content.
        CompositionLocalProvider(
            LocalContentColor provides Color(contentColor.toULong()),
            LocalTextStyle provides mergedStyle,
            content = content,
        )
    }
}
