/*
 * An exception that passes its code, cause and message straight to CodedException, adding nothing
 * of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class ThresholdProcessorException extends CodedException {
    public ThresholdProcessorException(int code, Exception cause, String message) {
        super(code, cause, message);
    }
}
