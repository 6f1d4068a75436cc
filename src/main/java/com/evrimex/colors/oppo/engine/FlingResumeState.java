/*
 * Frame for the owner's onPostFling_RZ2iAVY that keeps one long value across suspension. When
 * resumed, it stores the result and sets the sign bit of state. It then calls onPostFling_RZ2iAVY
 * again with both long arguments set to 0L and itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.ui.panels.ElementsGalleryNestedScrollConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlingResumeState extends ContinuationImpl {
    public long savedValue;
    public Object result;
    public int state;
    public final ElementsGalleryNestedScrollConnection owner;

    public FlingResumeState(ElementsGalleryNestedScrollConnection connection, Continuation callback) {
        super(callback);
        this.owner = connection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this frame as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
