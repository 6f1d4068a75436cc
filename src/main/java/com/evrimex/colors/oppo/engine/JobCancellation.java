/*
 * Cancellation exception that carries the cancelled job and compares by value over message, job
 * and cause. A null job is treated as DefaultsHolder.DEFAULT in equals, hashCode and toString. A
 * null job therefore matches one equal to that default. The stack trace is left empty.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class JobCancellation extends CancellationException implements ThrowableCopy {

    public final transient Deferred2 job;

    /**
     * The job is transient, so it is skipped if the exception is serialized.
     */
    public JobCancellation(String message, Throwable cause, Deferred2 job2) {
        super(message);
        job = job2;
        // initCause is only called for a non-null cause, since a cause can be set at most once.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public Throwable createCopy() {
        // Returns null, so no copy is produced.
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JobCancellation)) {
            return false;
        }
        JobCancellation jobCancellation = (JobCancellation) other;
        if (!Intrinsics.areEqual(jobCancellation.getMessage(), getMessage())) {
            return false;
        }
        Object job2 = jobCancellation.job;
        if (job2 == null) {
            job2 = DefaultsHolder.DEFAULT;
        }
        Object job3 = job;
        if (job3 == null) {
            job3 = DefaultsHolder.DEFAULT;
        }
        if (!Intrinsics.areEqual(job2, job3)) {
            return false;
        }
        if (!Intrinsics.areEqual(jobCancellation.getCause(), getCause())) {
            return false;
        }
        return true;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Stores an empty trace instead of capturing the call stack. The Throwable constructor
        // also calls this, before job is assigned, which is fine because job is not read here.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public int hashCode() {
        String message = getMessage();
        // Throws NullPointerException for a null message, so hashCode needs a message even though
        // equals accepts null ones.
        message.getClass();
        Object job2 = job;
        if (job2 == null) {
            job2 = DefaultsHolder.DEFAULT;
        }
        // Folds the three parts with factor 31: message hash 10, job hash 2 and no cause give
        // (10*31+2)*31+0 = 9672.
        int hashCode = (message.hashCode() * 31) + job2.hashCode();
        Throwable cause = getCause();
        return (hashCode * 31) + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The result is the Throwable text followed by the job, e.g. "...JobCancellation: msg;
        // job=" plus the job's string.
        StringBuilder builder = new StringBuilder().append(super.toString()).append("; job=");
        Object job2 = job;
        if (job2 == null) {
            job2 = DefaultsHolder.DEFAULT;
        }
        return builder.append(job2).toString();
    }
}
