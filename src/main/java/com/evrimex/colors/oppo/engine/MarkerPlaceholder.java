package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Has no state or members; only its type as an Interaction matters.
 */
public final class MarkerPlaceholder implements Interaction {
}
