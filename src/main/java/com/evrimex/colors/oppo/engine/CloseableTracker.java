/*
 * Collects closeables to be closed later: keyed ones go in an insertion-ordered map and the rest
 * in an insertion-ordered set, guarded by a ResourceLock. A volatile closed flag lets other
 * threads read the state without taking the lock. closeWithoutThrowing is static and touches none
 * of these fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableTracker {
    public volatile boolean closed;
    public final ResourceLock lock = new ResourceLock((byte) 25);
    public final LinkedHashMap keyedClosables = new LinkedHashMap();
    public final LinkedHashSet ephemeralClosables = new LinkedHashSet();

    /**
     * A null argument is ignored. An Exception from close is reported instead of rethrown, but
     * Errors still propagate.
     */
    public static void closeWithoutThrowing(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                ResourceUtils.close((AutoCloseable) autoCloseable);
            } catch (Exception e) {
                ExceptionThrowers.report(e);
            }
        }
    }
}
