package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

/**
 * Compose's interactions under the names the engine's copies of the elevation and ripple code
 * give them: Token2 is any Interaction (the last one an elevation animates from or to),
 * TimestampValue is a PressInteraction.Press (the press a ripple starts from).
 */
typealias Token2 = Interaction

typealias TimestampValue = PressInteraction.Press
