/*
 * Runs the given runner's action whenever Choreographer fires this callback, and ignores the frame
 * timestamp.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Choreographer;

public final class FrameAction implements Choreographer.FrameCallback {

    public final ActionRunner stage;

    public FrameAction(ActionRunner stage) {
        this.stage = stage;
    }

    @Override
    public void doFrame(long frameTime) {
        stage.run();
    }
}
