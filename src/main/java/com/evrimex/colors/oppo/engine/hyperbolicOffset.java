/*
 * Constructor rejects null for all four arguments, throwing NullPointerException, but keeps only
 * the handle.
 */
package com.evrimex.colors.oppo.engine;

public final class hyperbolicOffset {
    public final Handle handle;

    public hyperbolicOffset(Handle handle, Scope scope, DetectorHolder detectorHolder, Layout layout) {
        handle.getClass();
        scope.getClass();
        detectorHolder.getClass();
        layout.getClass();
        this.handle = handle;
    }
}
