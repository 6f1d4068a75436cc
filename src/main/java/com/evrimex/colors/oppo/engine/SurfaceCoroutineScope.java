package com.evrimex.colors.oppo.engine;

import android.view.Surface;

/*
 * Scope wrapper that also holds the Surface of the given source.
 */
public final class SurfaceCoroutineScope implements FetchScope, ScopeProvider {
    public final ScopeProvider scope;
    public final Surface surface;

    public SurfaceCoroutineScope(ScopeProvider scope, SurfaceSource surfaceSource) {
        this.scope = scope;
        // The surface is read once here. Later changes to surfaceSource.surface are not seen.
        this.surface = surfaceSource.surface;
    }

    @Override public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Each call delegates to the wrapped scope, so its context is always current.
        return scope.getCoroutineContext();
    }
}
