/*
 * Pairs a text tag with a holder that stores LogSessionId.LOG_SESSION_ID_NONE on API 31 and above;
 * below 31 the holder is null.
 */
package com.evrimex.colors.oppo.engine;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class SessionIdHolder {
    public static final SessionIdHolder PRELOAD;
    public final String tag;

    public final DefaultSolver solver;

    static {
        // An instance with an empty tag is built here and then discarded.
        new SessionIdHolder("");
        PRELOAD = new SessionIdHolder("preload");
    }

    public SessionIdHolder(String str) {
        this.tag = str;
        DefaultSolver defaultSolver;
        // The LogSessionId type is only available from API 31.
        if (Build.VERSION.SDK_INT >= 31) {
            defaultSolver = new DefaultSolver((byte) 4, false);
            defaultSolver.value = LogSessionId.LOG_SESSION_ID_NONE;
        } else {
            defaultSolver = null;
        }
        this.solver = defaultSolver;
    }

    public final synchronized LogSessionId getSessionId() {
        DefaultSolver solver = this.solver;
        // On devices below API 31 the solver is null, so this call throws NullPointerException.
        solver.getClass();
        return (LogSessionId) solver.value;
    }
}
