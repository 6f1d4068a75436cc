/*
 * Serialization error for a field index with no known mapping; the message is built from that
 * index.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.SerializationException;

public final class UnknownFieldException extends SerializationException
{
    public UnknownFieldException(final int n) {
        super(EngineHelpers.formatWithIndex(n, "An unknown field for index "));
    }
}
