/*
 * Relays listener callbacks to an anamorphicProcessor by queuing a task on its anamorphicBuffer
 * executor for each event, so the work runs there rather than on the calling thread. onIdle is the
 * exception: it calls anamorphicGrid directly. onFrameAvailable also writes processor fields on
 * the calling thread before it queues its task.
 */
package com.evrimex.colors.oppo.engine;

public final class ProcessorListener implements PluginRegistry.Listener {
    public final androidx.media3.effect.anamorphicProcessor processor;

    public ProcessorListener(androidx.media3.effect.anamorphicProcessor processor) {
        this.processor = processor;
    }

    @Override // com.evrimex.colors.oppo.engine.PluginRegistry.Listener
    public final void onError(CodecException exception) {
        androidx.media3.effect.anamorphicProcessor processor = this.processor;
        processor.anamorphicBuffer.execute(new DispatchTask(processor, exception, (byte) 17));
    }

    @Override // com.evrimex.colors.oppo.engine.PluginRegistry.Listener
    public final void onFrameAvailable(long frameTimeUs, boolean flag) {
        // A zero frame time sets anamorphicLookup; nothing here clears it again.
        if (frameTimeUs == 0) {
            this.processor.anamorphicLookup = true;
        }
        androidx.media3.effect.anamorphicProcessor processor = this.processor;
        // Written before the task is queued, so the field already holds this frame time when the
        // task runs.
        processor.anamorphicKernel = frameTimeUs;
        processor.anamorphicBuffer.execute(new DispatchTask4(this, frameTimeUs, flag, (byte) 0));
    }

    @Override // com.evrimex.colors.oppo.engine.PluginRegistry.Listener
    public final void onSizeChanged(int width, int height) {
        this.processor.anamorphicBuffer.execute(new RenderTask((byte) 1, width, height, this));
    }

    @Override // com.evrimex.colors.oppo.engine.PluginRegistry.Listener
    public final void onFrameRateChanged(float rate) {
        this.processor.anamorphicBuffer.execute(new ScaleTask(this, rate, (byte) 0));
    }

    @Override // com.evrimex.colors.oppo.engine.PluginRegistry.Listener
    public final void onEnded() {
        this.processor.anamorphicBuffer.execute(new GlRunnable(this, (byte) 7));
    }

    @Override // com.evrimex.colors.oppo.engine.PluginRegistry.Listener
    public final void onIdle() {
        // Runs synchronously on the caller's thread, with no executor hop.
        this.processor.anamorphicGrid();
    }
}
