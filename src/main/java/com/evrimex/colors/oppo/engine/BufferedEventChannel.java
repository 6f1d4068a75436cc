package com.evrimex.colors.oppo.engine;

public final class BufferedEventChannel implements AnimationEngine {
    public final MutableSharedFlowOps channel;

    public BufferedEventChannel() {
        this.channel = BitmapConverter.newBuffer(16, 1, OverflowPolicy.DROP_OLDEST);
    }

    @Override // com.evrimex.colors.oppo.engine.AnimationEngine
    public final Object send(Token2 event, sobelCollector continuation) {
        Object emit = this.channel.emit(event, continuation);
        return emit == CoroutineMarker.COROUTINE_SUSPENDED ? emit : UnitValue.INSTANCE;
    }

    @Override // com.evrimex.colors.oppo.engine.AnimationEngine
    public final boolean trySend(Token2 event) {
        return this.channel.tryEmit(event);
    }
}
