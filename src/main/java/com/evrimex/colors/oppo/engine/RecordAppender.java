/*
 * Adds a keyed field to a record, with an overload for long values. Each call returns an appender
 * for further additions.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public interface RecordAppender {
    RecordAppender add(FieldKey key, Object value) throws IOException ;
    RecordAppender add(FieldKey key, long value) throws IOException ;
}
