package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.interaction.Interaction

/**
 * Declares no members of its own and only marks a type as an Interaction.
 */
interface LutMarker : Interaction
