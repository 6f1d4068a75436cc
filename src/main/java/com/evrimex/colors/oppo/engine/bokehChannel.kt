/*
 * Declares one function that maps a measured Placeable to an integer.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable

interface bokehChannel {
    fun anamorphic(placeable: Placeable): Int
}
