/*
 * Reacts to a true change signal by starting content-zone retries on the main thread; a false
 * value does nothing. Through the event queue's module it reaches a shared ContentZoneController.
 * It uses that controller's inContentZone, prepared and retrying flags to avoid repeating work.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Looper;

public final class ContentZoneListener
implements ColorChangeListener {
    public final EventQueue queue;

    public ContentZoneListener(EventQueue eventQueue) {
        this.queue = eventQueue;
    }

    @Override
    public final void onChanged(boolean value) {
        if (value) {
            ContentZoneController contentZone = queue.module.contentZone;
            ModuleLogger logger = contentZone.logger;
            if (contentZone.settings.enabled) {
                if (contentZone.inContentZone) {
                    logger.log("[ModuleContent] refreshContentZone, already in content zone, skipping");
                    return;
                }
                // Preparation runs before the retry guard, so it happens even when a retry is
                // already pending.
                if (!contentZone.prepared) {
                    contentZone.prepare();
                }
                if (contentZone.retrying) {
                    logger.log("[ModuleContent] enterContentZoneWithRetriesInternal, already retrying, skipping");
                    return;
                }
                // The flag is set before posting, so a second true signal that arrives first is
                // skipped; the task receives the same handler.
                contentZone.retrying = true;
                // Retries run on the main thread
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new ContentZoneRetryTask(contentZone, handler));
            }
        }
    }
}
