/*
 * Background thread that keeps calling the pipeline's anamorphicDetector until it returns false,
 * then ends.
 */
package com.evrimex.colors.oppo.engine;

public final class SimpleDecoderThread extends Thread {

    public final ju6 pipeline;

    public SimpleDecoderThread(ju6 pipeline) {
        this.pipeline = pipeline;
        super("ExoPlayer:SimpleDecoder");
    }

    @Override
    public final void run() {
        try {
            while (this.pipeline.anamorphicDetector()) {
            }
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked, so the thread dies with an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
