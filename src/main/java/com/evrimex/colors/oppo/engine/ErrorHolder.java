/*
 * Final holder for one Throwable, with an ErrorCompanion instance exposed as Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class ErrorHolder {
    public final Throwable error;
    public static final ErrorCompanion Companion = new ErrorCompanion();

    public ErrorHolder(Throwable error) {
        this.error = error;
    }
}
