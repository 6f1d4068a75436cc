/*
 * Abstract MalformedInputException whose input length is zero and whose getMessage returns the
 * string given at construction.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.charset.MalformedInputException;

public abstract class FailureMessageException extends MalformedInputException {
    public final String message;

    public FailureMessageException(String str) {
        super(0);
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
