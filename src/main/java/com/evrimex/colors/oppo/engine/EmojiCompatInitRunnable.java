package com.evrimex.colors.oppo.engine;

import android.os.Trace;

public final class EmojiCompatInitRunnable implements Runnable {

    @Override
    public final void run() {
        // The finally block always closes the trace section, even if loading throws.
        try {
            int level = TraceLevel.level;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiSupport.isConfigured()) {
                EmojiSupport.get().load();
            }
        } finally {
            int level = TraceLevel.level;
            Trace.endSection();
        }
    }
}
