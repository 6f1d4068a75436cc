/*
 * Maps the current input mode of an InputModeManager to a plain int for Java code.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager

/**
 * InputModeManager.inputMode for the Java callers, whose compiled name (getInputMode-aOaMEAU) Java
 * cannot call: 1 for touch, 2 for keyboard, as the InputMode values read.
 */
object InputModes {
    /** The current input mode of [manager] (an InputModeManager, as LocalInputModeManager holds). */
    @JvmStatic
    fun inputMode(manager: Any?): Int = when ((manager as InputModeManager).inputMode) {
        // A mode other than Touch or Keyboard yields 0; passing anything but an InputModeManager
        // fails in the cast.
        InputMode.Touch -> 1
        InputMode.Keyboard -> 2
        else -> 0
    }
}
