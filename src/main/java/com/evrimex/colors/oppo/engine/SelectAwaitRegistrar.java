/*
 * Registers a select clause on a Deferred2's completion. Given the deferred and a select holder,
 * it either hands over the finished result at once or attaches a handler that delivers it later.
 * The shared instance acts as a three-argument function reference to onAwaitInternalRegFunc.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function3;

public final class SelectAwaitRegistrar extends MethodReferenceBase implements Function3 {
    public static final SelectAwaitRegistrar INSTANCE = new SelectAwaitRegistrar(3, Deferred2.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Deferred2 deferred = (Deferred2) obj;
        ResultHolder2 holder = (ResultHolder2) obj2;
        AtomicReferenceFieldUpdater stateUpdater = Deferred2.STATE_UPDATER;
        // Re-reads the state and retries whenever startInternal returns a negative value for the
        // state just seen.
        while (true) {
            Object state = deferred.loadState();
            // Any state that is not an ActiveJobProvider is treated as complete.
            if (!(state instanceof ActiveJobProvider)) {
                // Already finished: hand the result over directly.
                ((ResultSlot) holder).result = !(state instanceof CancelledMarker) ? ResultNormalizer.normalize(state) : state;
            } else {
                if (deferred.startInternal(state) < 0) {
                    continue;
                }
                // For an active deferred, a handler wrapping a FailureDispatcher is attached, and
                // its handle is kept on the holder as disposableHandle.
                DisposeHandle handle = FlowUtilsKt.launchDisposable(deferred, new FailureDispatcher(deferred, holder));
                ((ResultSlot) holder).disposableHandle = handle;
            }
            return UnitValue.INSTANCE;
        }
    }

    public SelectAwaitRegistrar(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
