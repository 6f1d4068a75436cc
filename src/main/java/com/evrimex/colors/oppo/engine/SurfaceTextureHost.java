/*
 * TextureView listener that wraps an available SurfaceTexture in an ExternalSurfaceHolder and,
 * when a callback is set, launches a coroutine task for it. It releases the holder's surface when
 * the texture is destroyed. externalSurface links the callbacks: availability sets it and
 * destruction reads it.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import kotlinx.coroutines.CoroutineStart;

public final class SurfaceTextureHost extends SurfaceHostBase implements TextureView.SurfaceTextureListener {

    public final Matrix matrix;
    public ExternalSurfaceHolder externalSurface;

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture,
                                                int width, int height) {
        ExternalSurfaceHolder holder = new ExternalSurfaceHolder(texture);
        this.externalSurface = holder;
        PackedSize.Companion.getClass();
        if(!PackedSize.areEqual(0x0L, 0x0L)) {
            texture.setDefaultBufferSize(0, 0);
        }

        if(this.callback != null) {
            // CoroutineStart.UNDISPATCHED makes the task start on the current thread and run until
            // its first suspension before launch returns; the Job is kept in job.
            SurfaceCallbackTask task = new SurfaceCallbackTask(this, holder, null, (byte) 0);
            this.job = Launchers.launch(this.scope,
                    null, CoroutineStart.UNDISPATCHED, task, 1);
        }

    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture,
                                                  int width, int height) {
        PackedSize.Companion.getClass();
        if(!PackedSize.areEqual(0x0L, 0x0L)) {
            texture.setDefaultBufferSize(0, 0);
        }

    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        ExternalSurfaceHolder holder = this.externalSurface;
        // The released flag stops the surface from being released a second time if the same holder
        // is seen again.
        if(holder != null && !holder.released) {
            holder.surface.release();
            holder.released = true;
        }

        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture){}

    public SurfaceTextureHost(HostContext context) {
        super(context);
        PackedSize.Companion.getClass();
        this.matrix = new Matrix();
    }
}
