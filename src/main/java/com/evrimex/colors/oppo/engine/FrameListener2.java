/*
 * One frame-available listener serves three uses: the kind byte decides how first and second are
 * cast and what each new SurfaceTexture frame triggers.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.SurfaceTexture;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

public final class FrameListener2 implements SurfaceTexture.OnFrameAvailableListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    public FrameListener2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        byte b = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                CollectorHolder surfaceEntry = (CollectorHolder) obj2;
                Callback2 callback = (Callback2) obj;
                try {
                    // The frame work runs on the holder's executor rather than on the callback
                    // thread; if the executor refuses the task, the frame is dropped without
                    // error.
                    surfaceEntry.executor.execute(new FrameTask(surfaceEntry, surfaceTexture, callback, (byte) 10));
                    return;
                } catch (RejectedExecutionException e) {
                    return;
                }
            case 1:
                Effect effect = (Effect) obj2;
                ((androidx.media3.effect.anamorphicStage) obj)
                        .anamorphicCell(new androidx.media3.effect.anamorphicMatrix(effect, (byte) 5), false);
                return;
            default:
                // Releasing before requesting a render lets any thread blocked on the semaphore
                // continue as soon as a frame is ready.
                Semaphore semaphore = (Semaphore) obj2;
                Renderer renderer = (Renderer) obj;
                semaphore.release();
                renderer.view.requestRender();
                return;
        }
    }
}
