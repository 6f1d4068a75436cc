/*
 * Turns the pending press, if any, into an event for the optional sink, then clears it.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.interaction.PressInteraction

internal suspend fun switchMode(
    state: ValueSetter<PressInteraction.Press?>,
    released: Boolean,
    sink: BufferedEventChannel?
) {
    val reader = state.value ?: return
    // A released press is wrapped in DelegatingHolder, otherwise in CancellingHolder.
    val mode: TouchEvent = if (released) DelegatingHolder(reader) else CancellingHolder(reader)
    sink?.send(mode)
    state.value = null
}
