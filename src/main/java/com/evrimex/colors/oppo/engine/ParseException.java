/*
 * IOException subtype with one extra public slot for the partially decoded message.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

/**
 * Failure while decoding a length-delimited message. Parsers attach the partly read message as
 * unfinishedMessage before rethrowing, and wrap plain IOExceptions in this type with the same
 * message, so callers need to handle only ParseException.
 */
public class ParseException extends IOException {
    // The message whose fields were read before the failure, or null; callers cast it to their type.
    public Object unfinishedMessage;

    /**
     * Only the text is set here; unfinishedMessage stays null until a caller assigns it.
     */
    public ParseException(String message) {
        super(message);
    }
}
