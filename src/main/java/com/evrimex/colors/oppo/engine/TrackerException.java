/*
 * Checked exception built from a message, optionally with an underlying cause.
 */
package com.evrimex.colors.oppo.engine;

public final class TrackerException extends Exception {
    public TrackerException(String str) {
        super(str);
    }

    public TrackerException(String str, Throwable th) {
        super(str, th);
    }
}
