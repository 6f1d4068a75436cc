/*
 * Records a tagged value and builds its exception in the constructor, so the trace reflects
 * construction rather than evaluation. evaluate then acts on the level's ordinal. Ordinal 0 throws
 * that stored exception. Ordinal 1 logs the tag and value at debug level. Ordinal 2 does nothing,
 * and both of these return null.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

public final class DeferredFailure extends ProbeBase {
    public final FailureLevel level;
    public final ReportedException failure;
    public final String tag;
    public final Object value;

    public DeferredFailure(Object value2, String tag2, TraceSource stackTrace, FailureLevel level2) {
        this.value = value2;
        this.tag = tag2;
        this.level = level2;
        // The message reads "<tag> value: <value>"; for example, tag "size" and value 3 give "size
        // value: 3".
        ReportedException it = new ReportedException(new StringBuilder(tag2).append(" value: ").append(value2).toString(), 0, 0);
        StackTraceElement[] stackTrace2 = it.getStackTrace();
        // Drop the two innermost frames so the trace starts at the caller.
        it.setStackTrace((StackTraceElement[]) ArrayUtils.drop(stackTrace2, 2).toArray(new StackTraceElement[0]));
        this.failure = it;
    }

    @Override
    public final Object evaluate() {
        try {
            switch (this.level.ordinal()) {
                case 0:
                    throw this.failure;
                case 1:
                    Log.d("ot6", new StringBuilder(this.tag).append(" value: ").append(this.value).toString());
                    return null;
                case 2:
                    return null;
                default:
                    BranchErrors.noBranchMatched();
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as it is, checked or not, without wrapping it; the
            // return type only lets the statement read as a throw.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
