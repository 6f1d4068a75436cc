/*
 * Static helpers that map java.util.logging levels to integers and build a fixed-length key from
 * the app's package name.
 */
package com.evrimex.colors.oppo.engine;

import java.util.logging.Level;
import java.util.logging.LogRecord;

public abstract class LogLevelMapper {
    public static final int toSeverity(LogRecord record) {
        // A level above INFO gives 5, exactly INFO gives 4, and anything lower gives 3.
        if (record.getLevel().intValue() > Level.INFO.intValue()) {
            return 5;
        }
        if (record.getLevel().intValue() == Level.INFO.intValue()) {
            return 4;
        }
        return 3;
    }

    public static String packageKey() {
        String str;
        try {
            str = AppHolder.context.getApplicationContext().getPackageName();
        } catch (Throwable th) {
            AudioUtils.report(th);
            str = "";
        }
        // Pads the name with '0' and keeps 24 characters: a 3-character name gets 21 zeros, and a
        // longer name is cut at 24.
        return (str + "0000000000000000000000000000").substring(0, 24);
    }

    public abstract String describe();
}
