/*
 * Passes a cause and an integer error code to media3's DataSourceException.
 */
package com.evrimex.colors.oppo.engine;

public final class DataSourceException extends androidx.media3.datasource.DataSourceException {
    public DataSourceException(Exception exception, int i) {
        super(exception, i);
    }
}
