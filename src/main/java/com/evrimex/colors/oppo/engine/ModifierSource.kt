/*
 * Declares one method that takes a Modifier and an Alignment and returns a Modifier.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

interface ModifierSource {
    fun place(operation: Modifier, anchor: Alignment): Modifier
}
