/*
 * Final exception type whose constructors pass a message, a cause, or both straight to
 * transmittanceTracker.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineException extends transmittanceTracker {
    public EngineException(String str) {
        super(str);
    }

    public EngineException(String str, Throwable th) {
        super(str, th);
    }

    public EngineException(Throwable th) {
        super(th);
    }
}
