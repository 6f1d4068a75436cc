/*
 * Callable that returns an id string from a process-wide AppInfoCache, building that cache from
 * the context on first use.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.concurrent.Callable;

public final class UtdidFetcher implements Callable {
    public final Context context;
    public final EventSink logger;

    public UtdidFetcher(Context context, EventSink logger) {
        this.context = context;
        this.logger = logger;
    }

    @Override
    public final Object call() {
        try {
            Context context = this.context;
            MediaMetadata info;
            // Locking on AppInfoCache.class makes the check and the create one step, so concurrent
            // callers build the cache at most once. A null context leaves it unset and leads to
            // the placeholder.
            synchronized (AppInfoCache.class) {
                info = AppInfoCache.instance;
                if (info == null) {
                    if (context != null) {
                        info = AppInfoCache.create(context);
                        AppInfoCache.instance = info;
                    } else {
                        info = null;
                    }
                }
            }
            // Fall back to a fixed placeholder id when none is available.
            if (info == null || StringUtils2.isEmpty(info.utdid)) {
                return "ffffffffffffffffffffffff";
            }
            return info.utdid;
        } catch (Throwable th2) {
            // Any failure is reported with only the exception's class name, and the caller gets an
            // empty string instead of the placeholder.
            EventReporter.report(this.logger, "third", "GetUtdidEx", th2.getClass().getName());
            return "";
        }
    }
}
