package com.evrimex.colors.oppo.engine;

/**
 * Wraps a cause, which may be null, together with an integer code.
 */
public final class DataSourceException extends SourceIoException {
    public DataSourceException(Exception exception, int i) {
        super(exception, i);
    }
}
