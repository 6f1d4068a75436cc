/*
 * Coroutine frame for ThumbnailLoader2.load that keeps the uri and the resumed value across
 * suspension. When resumed, it re-enters load with placeholder arguments, because the real state
 * is read from this frame.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UriContinuation2 extends ContinuationImpl {
    public Uri uri;
    public final ThumbnailLoader2 loader;
    public Object result;
    public int label;

    public UriContinuation2(ThumbnailLoader2 thumbnailLoader, Continuation continuation) {
        super(continuation);
        this.loader = thumbnailLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label so that load treats the call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.loader.load(null, 0, 0, false, this);
        // If load suspends again, the suspended marker goes up unchanged; otherwise the result is
        // boxed for the Object return.
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return ResultBoxes.box(loaded);
    }
}
