/*
 * Wraps a shared-flow buffer as an AnimationEngine so that interactions can be sent to it either
 * suspending or non-suspending.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.channels.BufferOverflow;
import androidx.compose.foundation.interaction.Interaction;

public final class BufferedEventChannel implements AnimationEngine {
    public final MutableSharedFlowOps channel;

    public BufferedEventChannel() {
        // With DROP_OLDEST, an overflowing buffer discards its oldest entries instead of making
        // emitters wait.
        this.channel = BitmapConverter.newBuffer(16, 1, BufferOverflow.DROP_OLDEST);
    }

    @Override // com.evrimex.colors.oppo.engine.AnimationEngine
    public final Object send(Interaction event, sobelCollector continuation) {
        Object emit = this.channel.emit(event, continuation);
        // The suspension marker is passed through so the caller suspends; any other result
        // collapses to Unit.
        return emit == CoroutineMarker.COROUTINE_SUSPENDED ? emit : UnitValue.INSTANCE;
    }

    @Override // com.evrimex.colors.oppo.engine.AnimationEngine
    public final boolean trySend(Interaction event) {
        return this.channel.tryEmit(event);
    }
}
