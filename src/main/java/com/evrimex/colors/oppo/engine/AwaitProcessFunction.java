/*
 * Adapts Deferred2's onAwaitInternalProcessResFunc reference to a three-argument function that
 * hands back its third argument, or throws the exception carried when that argument is a
 * FailureResult. The first argument must be a non-null Deferred2; the second takes no part in the
 * result.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function3;

public final class AwaitProcessFunction extends ReceiverFunction implements Function3 {
    public static final AwaitProcessFunction INSTANCE = new AwaitProcessFunction(3, Deferred2.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public AwaitProcessFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        try {
            Deferred2 deferred = (Deferred2) obj;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Deferred2.FIELD_UPDATER;
            // Calling getClass() makes a null first argument fail with NullPointerException before
            // the third argument is examined.
            deferred.getClass();
            // A failed result is unwrapped and its exception rethrown
            if (obj3 instanceof FailureResult) {
                throw ((FailureResult) obj3).exception;
            }
            return obj3;
        } catch (Throwable th) {
            // Whatever was thrown, including the FailureResult's exception, propagates as the same
            // object, unwrapped, whether checked or not.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
