/*
 * DeferredSurface backed either by an ImageSource (kind 1, fixed format 34) or by a Surface (kind
 * 0, caller's format). cell returns the ImageSource's own cell, or binds the Surface through
 * FutureUtils.bindSurface. Any nonzero kind is read as an ImageSource, so target must match kind.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Size;
import android.view.Surface;

public final class SurfaceTarget extends DeferredSurface
{
    public final byte kind;
    public final Object target;
    
    @Override
    public final ExecutableFuture cell() {
        final byte kind = this.kind;
        Object target;
        if (kind != 0) {
            target = ((ImageSource)this.target).cell;
        }
        else {
            target = FutureUtils.bindSurface((Surface)this.target);
        }
        return (ExecutableFuture)target;
    }
    
    public SurfaceTarget(final ImageSource imageSource, final Size size) {
        super(34, size);
        this.kind = 1;
        this.target = imageSource;
    }
    
    public SurfaceTarget(final Surface surface, final Size size, final int format) {
        super(format, size);
        this.kind = 0;
        this.target = surface;
    }
}
