/*
 * Immutable record of a finished resumption: the result value, an optional cancellation handler, a
 * three-argument onCancellation callback, an idempotent-resume token and the cancellation cause.
 * The short constructor uses a mask to set optional fields to null. copy$default produces a
 * variant in which only the cancel handler and the cause can be replaced. equals, hashCode and
 * toString cover all five fields and accept null in each of them.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class CompletedContinuation {
    public final CancellationHandler cancelHandler;
    public final Throwable cancelCause;
    public final Function3 onCancellation;
    public final Object idempotentResume;
    public final Object result;

    /**
     * In this constructor a set bit drops a value to null: bit 2 the handler, bit 4 the callback,
     * bit 16 the cause, and idempotentResume is always null; for example, mask 6 keeps only the
     * result and the cause.
     */
    public CompletedContinuation(Object obj, CancellationHandler cancellationHandler, Function3 gestureHandler, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : cancellationHandler, (i & 4) != 0 ? null : gestureHandler, null, (i & 16) != 0 ? null : th);
    }

    public CompletedContinuation(Object obj, CancellationHandler cancellationHandler, Function3 gestureHandler, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = cancellationHandler;
        this.onCancellation = gestureHandler;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    /**
     * Unlike the constructor mask, a set bit here keeps the existing value: bit 2 keeps
     * cancelHandler and bit 16 keeps cancelCause, while result, onCancellation and
     * idempotentResume are always copied; for example, mask 2 with a new throwable e gives the
     * same record with cancelCause set to e.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, CancellationHandler cancellationHandler, Throwable th, int i) {
        Object obj = completedContinuation.result;
        if ((i & 2) != 0) {
            cancellationHandler = completedContinuation.cancelHandler;
        }
        CancellationHandler cancellationHandler2 = cancellationHandler;
        Function3 gestureHandler = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        if ((i & 16) != 0) {
            th = completedContinuation.cancelCause;
        }
        return new CompletedContinuation(obj, cancellationHandler2, gestureHandler, obj2, th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        // Intrinsics.areEqual treats two nulls as equal, so records with null in the same fields
        // still compare equal.
        return Intrinsics.areEqual(this.result, completedContinuation.result) && Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) && Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // Null fields hash as 0, so the 31-multiplier chain works for any mix of missing values.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancellationHandler cancellationHandler = this.cancelHandler;
        int hashCode2 = (hashCode + (cancellationHandler == null ? 0 : cancellationHandler.hashCode())) * 31;
        Function3 gestureHandler = this.onCancellation;
        int hashCode3 = (hashCode2 + (gestureHandler == null ? 0 : gestureHandler.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
