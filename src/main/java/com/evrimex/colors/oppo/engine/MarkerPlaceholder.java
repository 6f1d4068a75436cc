package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Has no state or members; only its type as a Token2 matters.
 */
public final class MarkerPlaceholder implements Interaction {
}
