/*
 * Neither method returns normally: each hands its message to composeRuntimeError, which always
 * throws. The Void return type lets a caller write throw RuntimeChecks.fail(message), so the
 * compiler treats that branch as ended.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ComposerKt;

/**
 * The Compose runtime's internal error under the names the decompiled slot-table and applier code
 * calls it by: runtimeError(message) and fail(message) throw ComposeRuntimeError ("Compose Runtime
 * internal error ...") with the message (ComposerKt.composeRuntimeError).
 */
public final class RuntimeChecks {
    public static final Void runtimeError(String message) {
        return ComposerKt.composeRuntimeError(message);
    }

    public static final Void fail(String message) {
        return ComposerKt.composeRuntimeError(message);
    }

    private RuntimeChecks() {
    }
}
