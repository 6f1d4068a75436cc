package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier

/**
 * Adds no members beyond those inherited from Modifier.
 */
interface ModifierProvider : Modifier {

}
