/*
 * A singleton function reference that registers a select clause waiting for a Disposable2 to
 * finish. It reads the job's state; if the job is not active, it stores `UnitValue.INSTANCE` as
 * the select result. Otherwise it attaches a JoinCompletionHandler and stores the returned
 * Disposable.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SelectJoinRegistrar extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity of 3 matches `invoke`; the third argument is ignored.
     */
    public static final SelectJoinRegistrar INSTANCE = new SelectJoinRegistrar(3, Disposable2.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectJoinRegistrar(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Disposable2 disposable2 = (Disposable2) obj;
        // The second argument must be a SelectHolder, or the casts below throw ClassCastException.
        ResultHolder2 resultHolder2 = (ResultHolder2) obj2;
        AtomicReferenceFieldUpdater stateUpdater = Disposable2.STATE_UPDATER;
        // an active job is retried until tryStart no longer reports a negative result
        while (true) {
            Object state = disposable2.getState();
            UnitValue unit = UnitValue.INSTANCE;
            // A state other than ActiveJobProvider means there is nothing to wait for, so the
            // result is set at once.
            if (!(state instanceof ActiveJobProvider)) {
                SelectHolder holder = (SelectHolder) resultHolder2;
                holder.result = unit;
                return unit;
            }
            if (disposable2.tryStart(state) >= 0) {
                // The handle from `registerHandler` is kept in the holder so the registration can
                // later be disposed of.
                Disposable job = FlowUtilsKt.registerHandler(disposable2, new JoinCompletionHandler(disposable2, resultHolder2));
                SelectHolder holder2 = (SelectHolder) resultHolder2;
                holder2.disposable = job;
                return unit;
            }
        }
    }
}
