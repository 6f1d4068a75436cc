/*
 * Continuation object that lets the pre-fling handler of an ElementsGalleryNestedScrollConnection
 * suspend and later resume. It keeps the resumed result, a state label and a saved float between
 * suspensions.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.ui.panels.ElementsGalleryNestedScrollConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreFlingContinuation extends ContinuationImpl {
    /**
     * Float kept across a suspension so the resumed call can read it again.
     */
    public float savedValue;
    public Object result;
    public final ElementsGalleryNestedScrollConnection connection;
    public int label;

    public PreFlingContinuation(ElementsGalleryNestedScrollConnection connection, CoroutineContinuation completion) {
        super(completion);
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves the low bits that hold the state unchanged.
        this.label |= Integer.MIN_VALUE;
        // Calls the handler again with 0L and this continuation, so the handler carries on with
        // the stored result and label.
        return this.connection.onPreFling_QWom1Mo(0L, this);
    }
}
