/*
 * Dispatches on mode to one selection-state routine. Mode 3 instead observes untransformed text
 * changes, and every mode outside 0..3 falls back to anamorphicPacket.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode

suspend fun TextFieldDecoratorModifierNode.observeSelection(mode: Byte) {
    when (mode.toInt()) {

        0 -> textFieldSelectionState.anamorphicBinder(true)

        1 -> textFieldSelectionState.anamorphicBuffer()

        2 -> textFieldSelectionState.anamorphicLookup(false)

        3 -> observeUntransformedTextChanges()

        else -> textFieldSelectionState.anamorphicPacket()
    }
}
