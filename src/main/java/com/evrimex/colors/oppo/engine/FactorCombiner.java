/*
 * Merges coroutine contexts for new coroutines and finds the nearest caller frame that should keep
 * a saved context. foldContexts does the merge, newContext adds a default dispatcher on top of it,
 * and DispatcherIo.INSTANCE acts as the empty context.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class FactorCombiner {
    public static final CoroutineContext foldContexts(CoroutineContext context, CoroutineContext addedContext, boolean isNewScope) {
        Boolean boolValueOf = Boolean.FALSE;
        // Each context is folded from false with operation kind 5. If neither fold yields true,
        // the two contexts are joined with a plain plus.
        boolean contextMatches = (Boolean) context.fold(boolValueOf, new FoldOperation((byte) 5));
        boolean addedMatches = (Boolean) addedContext.fold(boolValueOf, new FoldOperation((byte) 5));
        CoroutineContext added = addedContext;
        if (!contextMatches && !addedMatches) {
            return context.plus(addedContext);
        }
        FoldOperation foldOperation = new FoldOperation((byte) 6);
        DispatcherIo dispatcherIo = DispatcherIo.INSTANCE;
        // Otherwise the base context is refolded from the empty context, and the added context
        // only if it matched, before the two are joined.
        CoroutineContext folded = (CoroutineContext) context.fold(dispatcherIo, foldOperation);
        if (addedMatches) {
            added = (CoroutineContext) addedContext.fold(dispatcherIo, new FoldOperation((byte) 7));
        }
        return folded.plus(added);
    }

    public static final CoroutineContext newContext(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext combined = foldContexts(scope.getCoroutineContext(), context, true);
        TaskDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        // A default dispatcher is added unless the result already is that dispatcher or holds an
        // InterceptorKey element.
        return (combined == defaultDispatcher || combined.get(InterceptorKey.KEY) != null) ? combined : combined.plus(defaultDispatcher);
    }

    public static final DirectCoroutine updateDirectCompletion(Continuation completion, CoroutineContext context, Object oldValue) {
        DirectCoroutine directCoroutine = null;
        // Searches only when the completion is a StackFrame and the context has a DirectMarker
        // element; otherwise it returns null.
        if (!(completion instanceof StackFrame) || context.get(DirectMarker.KEY) == null) {
            return null;
        }
        StackFrame frame = (StackFrame) completion;
        // Walks up the callers and stops at a ScopeFrame or the end of the chain. The first
        // DirectCoroutine caller found saves the context and the old value, and is returned.
        while (true) {
            if (frame instanceof ScopeFrame) {
                break;
            }
            frame = frame.getCallerFrame();
            if (frame == null) {
                break;
            }
            if (frame instanceof DirectCoroutine) {
                directCoroutine = (DirectCoroutine) frame;
                break;
            }
        }
        if (directCoroutine == null) {
            return null;
        }
        directCoroutine.saveContext(context, oldValue);
        return directCoroutine;
    }
}
