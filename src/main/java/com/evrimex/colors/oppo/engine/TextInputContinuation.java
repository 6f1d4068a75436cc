/*
 * Holds the suspended state of textInputSession on the view, so the call can resume after a
 * suspension.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TextInputContinuation
extends ContinuationImpl {
    /**
     * The value this continuation was resumed with, stored before the session is re-entered.
     */
    public Object result;
    /**
     * The resume label. Its sign bit is set on each resumption.
     */
    public int state;
    public final AndroidComposeView view;

    public TextInputContinuation(AndroidComposeView androidComposeView, Continuation continuation) {
        super(continuation);
        this.view = androidComposeView;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks state so that textInputSession, called again with this
        // object, sees a resumption rather than a new call.
        this.state |= Integer.MIN_VALUE;
        // The first argument is null because a resumed call takes its progress from this
        // continuation.
        return this.view.textInputSession(null, this);
    }
}
