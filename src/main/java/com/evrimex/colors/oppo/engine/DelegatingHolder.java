package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.interaction.PressInteraction;

/**
 * Wraps one PressInteraction.Press and declares no methods of its own.
 */
public final class DelegatingHolder implements NavigationTarget {
    public final PressInteraction.Press value;

    public DelegatingHolder(PressInteraction.Press timestampValue) {
        this.value = timestampValue;
    }
}
