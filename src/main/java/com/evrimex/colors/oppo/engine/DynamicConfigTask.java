/*
 * Fetches a configuration envelope over a StatChannel and merges its payload into the collector.
 * It then saves the collector's JSON under a fixed key and records an event carrying the enabled
 * flag and code. Every failure is logged and swallowed, so run never throws.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import org.json.JSONObject;

public final class DynamicConfigTask implements Runnable {
    public final Context context;
    public final boolean enabled;
    public final byte code;
    public final StatCollector collector;
    public final SessionInfo info;

    public DynamicConfigTask(StatCollector collector, SessionInfo info, Context context, boolean enabled, int code) {
        this.collector = collector;
        this.info = info;
        this.context = context;
        this.enabled = enabled;
        // Stored as a byte, so codes outside -128..127 wrap around; the event widens it back to
        // int.
        this.code = (byte) code;
    }

    @Override
    public final void run() {
        StatCollector statCollector = this.collector;
        SessionInfo info = this.info;
        try {
            EnvelopeData envelope = new StatChannel((byte) 1).request(info, this.context, "");
            // A null envelope skips the update, the save and the event.
            if (envelope != null) {
                statCollector.update(info, envelope.payload);
                // A failed save is caught on its own so the event is still recorded.
                try {
                    JSONObject config = statCollector.toJson();
                    CancellationFactory.putString(GlobalContext.getInstance().context, null, "alipay_cashier_dynamic_config", config.toString());
                } catch (Exception e) {
                    AudioUtils.logException(e);
                }
                EventRecorder.record(info, "offcfg|" + this.enabled + "|" + (int) this.code);
            }
        } catch (Throwable th) {
            AudioUtils.logException(th);
        }
    }
}
