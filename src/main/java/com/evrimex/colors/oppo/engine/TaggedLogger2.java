/*
 * Wraps android.util.Log with a per-instance tag. Each method first asks Log.isLoggable whether
 * the stored tag is enabled at that priority. Only then does it write the message, passed through
 * decorate, under the tag the caller gives.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

public final class TaggedLogger2 {
    public final String prefix;
    public final String tag;

    public TaggedLogger2(String str) {
        int i = 0;
        int length = str.length();
        Object[] objArr = new Object[2];
        objArr[0] = str;
        objArr[1] = 23;
        // Tags longer than 23 characters are rejected: a 24-character tag sets i to 1 and takes
        // the throwing branch, while exactly 23 is accepted.
        if (length > 23) {
            i = 1;
        }
        if (i == 0) {
            this.tag = str;
            this.prefix = null;
        } else {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", objArr));
        }
    }

    public final void debug(String str, String str2) {
        // Priority 3 is Log.DEBUG; info, warn and error below use 4, 5 and 6 the same way.
        if (Log.isLoggable(this.tag, 3)) {
            Log.d(str, decorate(str2));
        }
    }

    public final void error(String str, String str2) {
        if (Log.isLoggable(this.tag, 6)) {
            Log.e(str, decorate(str2));
        }
    }

    public final void info(String str, String str2) {
        if (Log.isLoggable(this.tag, 4)) {
            Log.i(str, decorate(str2));
        }
    }

    public final void warn(String str, String str2) {
        if (Log.isLoggable(this.tag, 5)) {
            Log.w(str, decorate(str2));
        }
    }

    public final void error(String str, String str2, Exception exc) {
        if (Log.isLoggable(this.tag, 6)) {
            Log.e(str, decorate(str2), exc);
        }
    }

    public final String decorate(String str) {
        String str2 = this.prefix;
        if (str2 != null) {
            return str2.concat(str);
        }
        return str;
    }
}
