/*
 * Loads EmojiCompat's emoji data inside a named trace section, but only when EmojiCompat has been
 * configured; endSection sits in finally, so the section closes even when load throws.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Trace;
import androidx.emoji2.text.EmojiCompat;
import android.os.Build;

public final class EmojiCompatInitRunnable implements Runnable {

    @Override
    public final void run() {
        try {
            int level = Build.VERSION.SDK_INT;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().load();
            }
        } finally {
            int level = Build.VERSION.SDK_INT;
            Trace.endSection();
        }
    }
}
