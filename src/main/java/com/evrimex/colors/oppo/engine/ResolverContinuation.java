/*
 * Keeps the locals of a suspended TextActionResolver.resolve call across suspension points, and
 * resuming re-enters resolve with this object so the call continues from the saved fields.
 */
package com.evrimex.colors.oppo.engine;

import android.view.textclassifier.TextClassifier;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that keeps the state of a suspended {@link TextActionResolver} call.
 */
public final class ResolverContinuation extends ContinuationImpl {

    public final TextActionResolver actionResolver;

    public CharSequence text;
    public TextClassifier classifier;

    public CancellableJob2 job;
    public CancellableJob2 secondaryJob;
    public TextClassificationResult classificationResult;
    public long savedLong;
    public Object value;
    public int flags;


    public ResolverContinuation(
            TextActionResolver actionResolver,
            ContinuationImpl continuation
    ) {
        super(continuation);
        this.actionResolver = actionResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed result and sets the sign bit of flags before re-entering resolve with
        // null and zero arguments, since the real inputs are held in the fields.
        this.value = result;
        flags |= Integer.MIN_VALUE;
        return actionResolver.resolve(null, 0L, null, this);
    }
}
