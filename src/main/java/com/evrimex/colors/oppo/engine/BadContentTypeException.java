package com.evrimex.colors.oppo.engine;

import java.util.Objects;

/**
 * Thrown when a Content-Type value does not have the expected format.
 */
public final class BadContentTypeException extends Exception {

    /**
     * A null contentType throws NullPointerException before the message is built.
     */
    public BadContentTypeException(String contentType) {
        super("Bad Content-Type format: " + Objects.requireNonNull(contentType));
    }
}
