/*
 * Declares a source of the current input mode as an integer.
 */
package com.evrimex.colors.oppo.engine

interface InputModeProvider {
    fun getInputMode(): Int
}
