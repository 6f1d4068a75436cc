/*
 * Suspending block that, run in a coroutine scope, calls one of three selection-state methods on
 * the text field node, chosen by the action's ordinal; any other ordinal does nothing.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import kotlinx.coroutines.CoroutineScope

internal class ClipboardActionRunner(
    private val action: ClipboardAction,
    private val node: TextFieldDecoratorModifierNode,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Dispatch on the action's ordinal
        when (action.ordinal) {
            17 -> node.textFieldSelectionState.anamorphicBinder(false)
            // Only this branch uses the flag, while ordinal 17 always passes false.
            18 -> node.textFieldSelectionState.anamorphicLookup(flag)
            19 -> node.textFieldSelectionState.anamorphicBuffer()
            else -> {}
        }
    }
}
