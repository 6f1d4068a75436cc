/*
 * SerializationException subclass that passes its message and cause straight to the superclass.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.SerializationException;

public final class EngineException2 extends SerializationException {
    public EngineException2(String message, Throwable th) {
    super(message, th);
    }
}
