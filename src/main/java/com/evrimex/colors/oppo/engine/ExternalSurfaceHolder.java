/*
 * Owns a Path2 bound to an output Surface, built either from a SurfaceTexture (kind 0) or from a
 * caller Surface, which on API 29 and up goes through a SurfaceControlLayer (kind 1). Each
 * constructor creates the path with a callback that refers back to this holder, then sets the
 * path's surface. getPath returns that same path for both kinds.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;

public final class ExternalSurfaceHolder implements PathProvider2 {
    public final byte kind;
    public final Object holder;
    public final Path2 path;
    public boolean property;

    public ExternalSurfaceHolder(SurfaceTexture surfaceTexture) {
        kind = 0;
        this.holder = surfaceTexture;
        this.path = new Path2(new ColorEffectAction(this, (byte) 8));
        this.path.setSurface(new Surface(surfaceTexture));
    }

    @Override
    public final Path2 getPath() {
        switch (this.kind) {
            case 0:
                return this.path;
            default:
                return this.path;
        }
    }

    public ExternalSurfaceHolder(Surface surface, int width, int height, SurfaceHandle handle) {
        kind = 1;
        SurfaceHandleDefaults companion = SurfaceHandle.Companion;
        // Adding hashCode to the tag lets each holder's layer be told apart by this object's
        // identity hash.
        String tag = "ViewfinderExternalSurfaceHolder-" + hashCode();
        companion.getClass();
        // Below API 29, IdentifierClient.FALLBACK is used instead, and the cast below requires it
        // to be a SurfaceHandle.
        this.holder = Build.VERSION.SDK_INT >= 29
                ? new SurfaceControlLayer(handle, width, height, tag)
                : IdentifierClient.FALLBACK;
        // Falls back to the caller's surface when the handle provides none
        Surface target = ((SurfaceHandle) this.holder).getSurface();
        if (target == null) {
            target = surface;
        }
        this.path = new Path2(new DrawBitmapLambda(this, target, surface, (byte) 0));
        this.path.setSurface(target);
    }
}
