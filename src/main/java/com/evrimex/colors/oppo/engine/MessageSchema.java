/*
 * Defines the per-message operations a schema supplies: creating, merging, reading, writing,
 * sizing, comparing, hashing, checking initialization and making a message immutable.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

interface MessageSchema<T> {
    boolean equalsOf(SchemaMessage message, SchemaMessage other);

    int hashCodeOf(SchemaMessage message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    SchemaMessage newInstance();

    void readFrom(Object message, ArgumentReader reader, SchemaExtensions extensions) throws IOException;

    int sizeOf(SchemaMessage message);

    void writeTo(Object message, EngineMarker20 writer);
}
