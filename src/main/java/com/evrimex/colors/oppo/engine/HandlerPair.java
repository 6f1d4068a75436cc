/*
 * A holder with no logic; callers read and write both fields directly, with no synchronization.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;

/**
 * A mutable pair of holders. Both fields are null until assigned.
 */
public final class HandlerPair {
    public Handler handler;
    public ErrorHandler errorHandler;
}
