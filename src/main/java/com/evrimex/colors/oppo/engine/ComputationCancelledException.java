/*
 * Unchecked CancellationException subtype whose constructor only hands its message to the
 * superclass.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;

public final class ComputationCancelledException extends CancellationException {
    public ComputationCancelledException(String message) {
        super(message);
    }
}
