/*
 * An uncaught-exception handler. When crash reporting is switched on in both the settings and the
 * flags, it turns the throwable's stack trace into a report and passes it to the context's filter.
 * The trace is rebuilt line by line through StackTraceMapper with the configured line limit and
 * the context's logger. Afterwards, the exception goes to the previous handler whenever one was
 * given.
 */
package com.evrimex.colors.oppo.engine;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final CrashContext context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(CrashContext crashContext, Thread.UncaughtExceptionHandler handler) {
        this.context = crashContext;
        this.defaultHandler = handler;
    }

    @Override
    public final void uncaughtException(Thread th, Throwable th2) {
        CrashContext crashContext = this.context;
        Logger2 logger = crashContext.logger;
        Logger2.log("[ModuleCrash] Uncaught crash handler triggered");
        // Both the "crashes" setting and flags.enabled must be true. Otherwise no report is built,
        // but the chaining below still runs.
        if (crashContext.settings.isEnabled("crashes") && crashContext.flags.enabled) {
            StringWriter stringWriter = new StringWriter();
            th2.printStackTrace(new PrintWriter(stringWriter));
            String rawTrace = stringWriter.toString();
            int lineLimit = crashContext.config.reporting.stackTrace.lineLimit;
            // map each line of the trace separately and join them again
            StringBuilder traceBuilder = new StringBuilder(rawTrace.length());
            // A separator goes in only between lines, so three lines get two. A trailing newline
            // in the raw trace is lost, because split drops trailing empty strings.
            String[] lines = rawTrace.split("\n");
            for (int index = 0; index < lines.length; index++) {
                String mappedLine = StackTraceMapper.mapLine(lineLimit, logger, lines[index],
                        "[ModuleCrash] prepareStackTrace");
                if (index != 0) {
                    traceBuilder.append('\n');
                }
                traceBuilder.append(mappedLine);
            }
            CrashReport model = crashContext.createReport(traceBuilder.toString(), false);
            Logger2.log("[ModuleCrash] Calling crashFilterCheck");
            crashContext.filterReport(model, false);
        }
        // The previous handler runs after any reporting, so it still receives the original thread
        // and throwable. A null handler ends handling here.
        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler != null) {
            handler.uncaughtException(th, th2);
        }
    }
}
