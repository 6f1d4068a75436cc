/*
 * Adapts Android's OnBackAnimationCallback to stored Kotlin function values: onBackInvoked runs
 * onInvoked and onBackCancelled runs onCancelled, each with no arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import kotlin.jvm.functions.Function0;

public final class PredictiveBackCallback implements OnBackAnimationCallback {
    /**
     * Both functions are fixed by the constructor, so each callback always runs the same function
     * instance.
     */
    public final Function0 onInvoked;
    public final Function0 onCancelled;

    public PredictiveBackCallback(
            BackScope scope,
            UnaryFunction onProgressed,
            Function0 onInvoked,
            Function0 onCancelled) {
        this.onInvoked = onInvoked;
        this.onCancelled = onCancelled;
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        backEvent.getSwipeEdge();
        throw null;
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        backEvent.getSwipeEdge();
        throw null;
    }

    @Override
    public final void onBackInvoked() {
        this.onInvoked.invoke();
    }

    @Override
    public final void onBackCancelled() {
        this.onCancelled.invoke();
    }
}
