/*
 * Receives the server's configuration JSON for a ModuleConfiguration: a null object only logs an
 * error and stops, otherwise the response is logged, applied, and then the stored frame is
 * completed.
 */
package com.evrimex.colors.oppo.engine;

import org.json.JSONObject;

public final class ModuleConfigCallback implements JsonConsumer {
    public final ModuleConfiguration config;
    public final ConfigFrame frame;

    public ModuleConfigCallback(ModuleConfiguration firebaseConfig, ConfigFrame frame) {
        this.config = firebaseConfig;
        this.frame = frame;
    }

    @Override
    public final void accept(JSONObject jSONObject) {
        if (jSONObject == null) {
            Logger2 logger = this.config.logger;
            logger.error("[ModuleConfiguration] Not possible to retrieve configuration data. Probably due to lack of connection to the server");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[ModuleConfiguration] Retrieved configuration response: [");
        sb.append(jSONObject);
        sb.append("]");
        Logger2.log(sb.toString());
        // Applying before completeWith means whatever resumes on the frame already sees the new
        // settings.
        this.config.applyConfiguration(jSONObject);
        this.config.completeWith(this.frame);
    }
}
