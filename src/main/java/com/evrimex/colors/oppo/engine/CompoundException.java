/*
 * Serialization exception whose message is either a plain string or a header with an optional body
 * appended on its own line.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.StringsKt;
import kotlinx.serialization.SerializationException;

public final class CompoundException extends SerializationException {
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public CompoundException(String header, String body) {
        // A null or blank body is dropped: header "Bad tag" with body "  " gives "Bad tag", and
        // with body "x" gives "Bad tag\nx".
        this(header.concat(body == null || StringsKt.isBlank(body) ? "" : "\n".concat(body)));
    }

    public CompoundException(String str) {
        super(str);
        this.message = str;
    }
}
