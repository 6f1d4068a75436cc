/*
 * Wraps an Android SurfaceControl as a SurfaceHandle: it can build a named, visible child layer of
 * a given buffer size under a parent, hand out Surfaces drawing into it, and move it to another
 * parent or off the hierarchy. Each change runs in its own transaction, closed after apply or on
 * failure.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Surface;
import android.view.SurfaceControl;

public final class SurfaceControlLayer implements SurfaceHandle {
    public final SurfaceControl control;

    public SurfaceControlLayer(final SurfaceHandle parent, final int width, final int height, final String name) {
        // The parent handle must be a SurfaceControlLayer; any other implementation fails with
        // ClassCastException.
        this.control = new SurfaceControl.Builder().setName(name).setBufferSize(width, height).setParent(((SurfaceControlLayer)parent).control).build();
        final SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
        try {
            transaction.setVisibility(this.control, true).apply();
        }
        catch (Throwable e) {
            // Rethrowing inside try/finally hands the transaction and the original error to
            // StreamCloser before the error propagates.
            try {
                throw e;
            }
            finally {
                StreamCloser.closeFinally(transaction, e);
            }
        }
        transaction.close();
    }

    @Override
    public final Surface createSurface() {
        return new Surface(this.control);
    }

    @Override
    public final boolean reparent(final SurfaceHandle surfaceHandle) {
        // A control that is no longer valid is left alone and reported as false.
        if (this.control.isValid()) {
            final SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
            try {
                transaction.reparent(this.control, ((SurfaceControlLayer)surfaceHandle).control).apply();
            }
            catch (Throwable e) {
                try {
                    throw e;
                }
                finally {
                    StreamCloser.closeFinally(transaction, e);
                }
            }
            transaction.close();
            return true;
        }
        return false;
    }

    @Override
    public final void detach() {
        final SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
        try {
            // A null parent removes the layer from the display hierarchy.
            transaction.reparent(this.control, null).apply();
        }
        catch (Throwable e) {
            try {
                throw e;
            }
            finally {
                StreamCloser.closeFinally(transaction, e);
            }
        }
        transaction.close();
    }

    public SurfaceControlLayer(final SurfaceControl control) {
        this.control = control;
    }
}
