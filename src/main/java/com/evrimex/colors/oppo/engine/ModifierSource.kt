package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier
import androidx.compose.ui.anamorphicBinder

interface ModifierSource {
    /**
     * Implementations return the modifier that results from operation and anchor.
     */
    fun place(operation: Modifier, anchor: anamorphicBinder): Modifier
}
