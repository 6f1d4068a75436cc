/*
 * Declares the contract between a text field and the platform input method. It covers opening and
 * closing input sessions, pushing state, layout and focus-rectangle updates, and showing or hiding
 * the software keyboard.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping

@ApiMarker
interface TextInputService {
    fun updateState(oldValue: TextFieldState2?, newValue: TextFieldState2)

    fun notifyFocusedRect(rect: FloatRect2)

    /**
     * Takes the initial field state and IME options together with callbacks for edit commands and
     * for IME actions.
     */
    fun startInput(
        value: TextFieldState2,
        imeOptions: ImeOptions,
        onEditCommand: UnaryFunction<Any?, Any?>,
        onImeActionPerformed: UnaryFunction<Any?, Any?>,
    )

    fun startInput()

    fun stopInput()

    fun showSoftwareKeyboard()

    fun updateTextLayoutResult(
        textFieldState: TextFieldState2,
        offsetMapping: OffsetMapping,
        textLayoutResult: TextLayoutResult,
        onTextLayout: UnaryFunction<Any?, Any?>,
        bottomLeft: FloatRect2,
        topRight: FloatRect2,
    )

    fun hideSoftwareKeyboard()
}
