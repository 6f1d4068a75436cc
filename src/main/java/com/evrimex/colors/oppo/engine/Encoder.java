/*
 * Contract for writing a record to a sink, which may throw IOException.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public interface Encoder<T> {
    void encode(Object record, Object sink) throws IOException;
}
