package com.evrimex.colors.oppo.engine

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.TextLayoutResult

/**
 * Semantics keys read by the engine's text helpers.
 */
object SemanticsKeys {
    /** SemanticsActions.GetTextLayoutResult: the action that fills a list with the node's text layout. */
    @JvmField
    val GET_TEXT_LAYOUT_RESULT: SemanticsPropertyKey<AccessibilityAction<(MutableList<TextLayoutResult>) -> Boolean>> =
        SemanticsActions.GetTextLayoutResult
}
