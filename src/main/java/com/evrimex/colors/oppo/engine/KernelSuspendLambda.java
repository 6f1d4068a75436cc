/*
 * A suspend lambda, run in a CoroutineScope, that starts two coroutines side by side. The first is
 * a ResponderTask for the responder node, modifier node and supplier. The second is a ScopeTask
 * for the responder and request scope. invoke builds a fresh copy through create, which stores the
 * scope as the receiver, then runs it at once.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class KernelSuspendLambda extends ArityContinuation implements BinaryLambda {
    public final BringIntoViewResponderNode responderNode;
    public final ModifierNode modifierNode;
    public final Supplier2 supplier;
    public final RequestScope scope;
    public Object receiver;

    public KernelSuspendLambda(BringIntoViewResponderNode bringIntoViewResponderNode, ModifierNode modifierNode, Supplier2 supplier2, RequestScope scope, Continuation suspendContinuation) {
        // Arity 2 covers the scope receiver plus the continuation.
        super(2, suspendContinuation);
        this.responderNode = bringIntoViewResponderNode;
        this.modifierNode = modifierNode;
        this.supplier = supplier2;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        return ((KernelSuspendLambda) create((CoroutineScope) scopeObj, (Continuation) continuationObj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation suspendContinuation) {
        KernelSuspendLambda kernelSuspendLambda = new KernelSuspendLambda(this.responderNode, this.modifierNode, this.supplier, this.scope, suspendContinuation);
        kernelSuspendLambda.receiver = receiver;
        return kernelSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        // A failure carried in result is rethrown before anything is launched.
        ResultKt.throwOnFailure(result);
        Launcher.launch(coroutineScope, null, null, new ResponderTask(this.responderNode, this.modifierNode, this.supplier, null, (byte) 6), 3);
        // The first job is not kept; the value of this second launch is the lambda's result.
        return Launcher.launch(coroutineScope, null, null, new ScopeTask(this.responderNode, this.scope, null, (byte) 4), 3);
    }
}
