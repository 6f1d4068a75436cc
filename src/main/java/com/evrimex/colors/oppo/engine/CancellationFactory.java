/*
 * Static-only holder: the private constructor prevents instances, and create passes both arguments
 * unchanged to ExceptionsKt, whose result is a java.util.concurrent.CancellationException.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.ExceptionsKt;

/** CancellationException(message, cause) of kotlinx.coroutines, the cause kept (it may be null). */
public final class CancellationFactory {
    private CancellationFactory() {
    }

    public static final CancellationException create(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }
}
