/*
 * Listener for one input of a multi-input processor, identified by index. Errors are handed to the
 * processor's executor. When an input ends, the shared grid, while holding its own lock, marks
 * that input ended and records whether all inputs have ended. Depending on the pending frames of
 * the current input, it then advances past the current input, signals that all input is done, or
 * schedules further work.
 */
package com.evrimex.colors.oppo.engine;

import com.google.common.base.Preconditions;

public final class ProcessorListener2 implements PluginRegistry.Listener {

    public final int index;
    public final androidx.media3.effect.anamorphicProcessor processor;

    public ProcessorListener2(androidx.media3.effect.anamorphicProcessor processor, int index) {
        this.processor = processor;
        this.index = index;
    }

    @Override
    public final void onError(CodecException e) {
        androidx.media3.effect.anamorphicProcessor targetedSurfaceTexture = this.processor;
        // The exception is not handled here but posted to the processor's executor inside a
        // DispatchRunnable.
        targetedSurfaceTexture.anamorphicBuffer.execute(new DispatchRunnable(targetedSurfaceTexture, e, (byte) 17));
    }

    @Override
    public final void onInputEnded() {
        androidx.media3.effect.anamorphicProcessor targetedSurfaceTexture = this.processor;
        int i = this.index;
        androidx.media3.effect.anamorphicGrid feedbackTextureRenderer = targetedSurfaceTexture.anamorphicFrame;
        // Calling getClass fails fast with a NullPointerException if the grid is absent.
        feedbackTextureRenderer.getClass();
        synchronized (feedbackTextureRenderer) {
            // The index must be registered and some input must be current, which is shown by
            // anamorphicFrame not being -1.
            Preconditions.checkState(ArrayUtil.contains(feedbackTextureRenderer.anamorphicCell, i));
            int i2 = feedbackTextureRenderer.anamorphicFrame;

            boolean hasActiveInput = i2 != -1;
            Preconditions.checkState(hasActiveInput);
            boolean z = true;

            ((InputState) feedbackTextureRenderer.anamorphicCell.get(i)).ended = true;
            int i3 = 0;
            // The scan stops at the first input not yet ended, so z stays true only if every input
            // has ended.
            while (true) {
                if (i3 >= feedbackTextureRenderer.anamorphicCell.size()) {
                    break;
                } else if (!((InputState) feedbackTextureRenderer.anamorphicCell.valueAt(i3)).ended) {
                    z = false;
                    break;
                } else {
                    i3++;
                }
            }

            feedbackTextureRenderer.anamorphicChannel = z;
            boolean isEmpty = ((InputState) feedbackTextureRenderer.anamorphicCell.get(feedbackTextureRenderer.anamorphicFrame)).pendingFrames.isEmpty();
            // The steps below apply only when the current input has no frames left. If the ending
            // input is the current one, the grid moves on. If every input has also ended,
            // completion is signalled and the method returns.
            if (isEmpty) {
                if (i == feedbackTextureRenderer.anamorphicFrame) {
                    feedbackTextureRenderer.anamorphicBlock();
                }
                if (z) {
                    feedbackTextureRenderer.anamorphic.anamorphicFrame();
                    return;
                }
            }
            if (i != feedbackTextureRenderer.anamorphicFrame) {
                // Example: if input 2 ends while input 0 is current and input 2 has exactly one
                // pending frame, an anamorphicFilter task is scheduled.
                if (((InputState) feedbackTextureRenderer.anamorphicCell.get(i)).pendingFrames.size() == 1) {
                    feedbackTextureRenderer.anamorphicBuffer.anamorphicCell(new androidx.media3.effect.anamorphicFilter(feedbackTextureRenderer, (byte) 1), true);
                }
            }
        }
    }
}
