/*
 * Holds the suspension state of CinemagraphTrimLoader.load so that the call can resume after it
 * suspends.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UriContinuation extends ContinuationImpl {
    public Uri uri;
    public Object result;
    public int label;
    public final CinemagraphTrimLoader this$0;

    public UriContinuation(CinemagraphTrimLoader cinemagraphTrimLoader, Continuation frame) {
        super(frame);
        this.this$0 = cinemagraphTrimLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets load, re-entered with this continuation, tell a
        // resume apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.this$0.load(null, null, false, this);
        // The suspension marker is returned unchanged so the caller stays suspended; any other
        // value passes through ResultBoxes.box.
        return loaded == CoroutineMarker.COROUTINE_SUSPENDED ? loaded : ResultBoxes.box(loaded);
    }
}
