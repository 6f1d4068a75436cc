package com.evrimex.colors.oppo.engine;

public final class EmitterEmitContinuation extends sobelEngine {

    public int label;
    public Object result;
    public final Emitter emitter;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit flags re-entry into emit. label's lower bits are kept.
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }

    public EmitterEmitContinuation(Emitter emitter, sobelCollector collector) {
        super(collector);
        this.emitter = emitter;
    }

}
