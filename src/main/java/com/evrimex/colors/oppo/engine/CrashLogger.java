/*
 * Appends comma-separated lines to a log file whose folder, name and prefix live in static fields
 * that start out empty and must be set by callers. logThrowable renders a stack trace into one
 * entry and passes it to writeLines, which builds the line and writes it. Both methods are static
 * synchronized, so they share the class lock and concurrent lines are not interleaved. A write
 * happens only when ItemOrganizer.blend is false for both logFileName and logPrefix. The class
 * also holds three TaggedConstant keys built in the static initializer.
 */
package com.evrimex.colors.oppo.engine;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class CrashLogger {
    public static final TaggedConstant BLOCK_KEY;
    public static final TaggedConstant BUFFER_KEY;
    public static final TaggedConstant CELL_KEY;
    public static EffectSettings effectSettings;
    public static String logDirectory;
    public static String logFileName;
    public static String logPrefix;

    static {
        logDirectory = "";
        logFileName = "";
        logPrefix = "";
        BLOCK_KEY = new TaggedConstant(93774097, false, new LookupTag((byte) 8));
        BUFFER_KEY = new TaggedConstant(-1378223999, false, new EngineTag((byte) 21));
        CELL_KEY = new TaggedConstant(-1702232382, false, new EngineTag((byte) 22));
    }

    /**
     * Builds "source: error", or "source -> target: error" when a target is given; for example,
     * files a and b with error "x" give "a -> b: x".
     */
    public static final String describe(File source, File target, String error) {
        StringBuilder stringBuilder = new StringBuilder(source.toString());
        if (target != null) {
            stringBuilder.append(" -> " + target);
        }
        return stringBuilder.append(": ".concat(error)).toString();
    }

    public static synchronized void logThrowable(Throwable throwable) {
        String trace;
        ArrayList<String> lines = new ArrayList<>();
        // A null throwable still logs an entry, an empty one, so the line is just the prefix
        // followed by ", ".
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            trace = sw.toString();
        } else {
            trace = "";
        }
        lines.add(trace);
        writeLines(lines);
    }

    public static synchronized void writeLines(ArrayList<String> gestureIds) {
        if (!ItemOrganizer.blend(logFileName) && !ItemOrganizer.blend(logPrefix)) {
            StringBuffer sb = new StringBuffer();
            sb.append(logPrefix);
            Iterator it = gestureIds.iterator();
            while (it.hasNext()) {
                String line = (String) it.next();
                // Each entry is preceded by ", ", so prefix P with entries e1 and e2 writes "P,
                // e1, e2" and a newline.
                sb.append(", " + line);
            }

            sb.append("\n");
            // Any exception from folder, file or writer handling is caught and dropped, so a
            // failed write never reaches the caller.
            try {
                File logFolder = new File(logDirectory);
                if (!logFolder.exists()) {
                    // The results of mkdirs and createNewFile are not checked; a failure shows up
                    // as an exception from the writer below.
                    logFolder.mkdirs();
                }
                File logFile = new File(logDirectory, logFileName);
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                Writer writer;
                long curLength = logFile.length();
                // Start the file over instead of appending once it would grow past 50 KB.
                if (((long) sb.length()) + curLength > 51200) {
                    // Opening without the append flag truncates the file, so it then holds only
                    // this line; for example, 50,000 existing characters plus a 1,300-character
                    // line exceeds 51,200 and starts over.
                    writer = new FileWriter(logFile);
                } else {
                    writer = new FileWriter(logFile, true);
                }
                writer.write(sb.toString());
                writer.flush();
                writer.close();
            } catch (Exception e) {
            }
        }
    }
}
