/*
 * Bridges a lifecycle callback into a suspended coroutine: the continuation given at construction
 * is resumed with the unit value each time the observed owner reports onStart.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

/*
 * Resumes the waiting continuation when the observed owner reaches onStart.
 */
public final class CoroutineStartListener implements DefaultLifecycleObserver {
    public final Continuation continuation;

    public CoroutineStartListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override public void onStart(LifecycleOwner lifecycleOwner) {
        this.continuation.resumeWith(UnitValue.INSTANCE);
    }
}
