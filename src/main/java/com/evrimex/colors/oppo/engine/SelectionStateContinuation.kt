/*
 * Runs a suspend selection-refresh step picked by kind. Kind 0 refreshes the selection of a
 * TextFieldCoreModifierNode, passes the visual text and selection to the platform behaviours if
 * they exist, and then marks the behaviours ready. Any other kind does the same through a
 * SelectionController.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode

class SelectionStateContinuation(
    private val detector: Any,
    private val kind: Byte
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            0.toByte() -> {
                val node = detector as TextFieldCoreModifierNode
                node.textFieldSelectionState.refreshSelection()
                val behaviors = node.platformSelectionBehaviors
                if (behaviors != null) {
                    val text = node.textFieldSelectionState.textFieldState.visualText().text
                    val selection = node.textFieldSelectionState.textFieldState.visualText().selection
                    behaviors.onSelectionChanged(text, selection)
                }
                // The ready flag is set after the behaviours call, and it is set even when
                // behaviours is null.
                node.textFieldSelectionState.selectionBehaviorsReady.value = true
            }
            else -> {
                val controller = detector as SelectionController
                controller.prepareSelection()
                // When there is no current selection the behaviours are not notified, but isReady
                // is still set below.
                val current = controller.currentSelection()
                if (current != null) {
                    val text = current.first
                    val range = current.second.packedValue
                    val behaviors = controller.selectionBehaviors
                    if (behaviors != null) {
                        behaviors.onSelectionChanged(text, range)
                    }
                }
                controller.isReady = true
            }
        }
    }
}
