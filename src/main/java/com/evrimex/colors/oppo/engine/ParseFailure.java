/*
 * A Throwable with a message. The one-argument constructor throws NullPointerException on a null
 * message.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class ParseFailure extends Throwable {
    public ParseFailure(String message) {
        super((String) Objects.requireNonNull(message));
    }

    public ParseFailure(String message, int minValue) {
        super(message);
    }
}
