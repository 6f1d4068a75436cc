/*
 * Resolves a FontFamily to a ResultState; weight, style and synthesis fall back to their Default
 * values when omitted.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.text.font.FontFamily

interface TypefaceResolver {
    fun resolve(
        fontFamily: FontFamily,
        fontWeight: TypefaceWeight = TypefaceWeight.Default,
        fontStyle: TypefaceStyle = TypefaceStyle.Default,
        fontSynthesis: TypefaceSynthesis = TypefaceSynthesis.Default
    ): ResultState
}
