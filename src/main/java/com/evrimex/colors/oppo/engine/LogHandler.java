/*
 * A singleton handler that forwards java.util.logging records to LogSinks, with each record's
 * level mapped to a severity by LogLevelMapper; close and flush do nothing because the handler has
 * no fields to release or buffer.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class LogHandler extends Handler {
    public static final LogHandler INSTANCE = new LogHandler();

    @Override
    public final void close() {}

    @Override
    public final void flush() {}

    @Override
    public final void publish(LogRecord record) {
        // Each getClass call throws NullPointerException if the record, logger name or message is
        // null.
        record.getClass();
        CopyOnWriteArraySet sinks = LogSinks.sinks;
        String loggerName = record.getLoggerName();
        loggerName.getClass();
        int logLevel = LogLevelMapper.toSeverity(record);
        String message = record.getMessage();
        message.getClass();
        LogSinks.log(loggerName, logLevel, message, record.getThrown());
    }
}
