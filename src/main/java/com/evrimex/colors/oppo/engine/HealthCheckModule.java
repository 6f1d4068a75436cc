/*
 * Keeps SDK health counters and reports them to the server once per module instance. On
 * construction it restores the counters from the "HEALTH_CHECK" preference into a
 * HealthCheckCounter and shares that counter with the SdkUnit. On start it builds a request URL
 * from the base URL, the URL-encoded app version metrics and the URL-encoded counters. It sends
 * that URL to "/i" through ImmediateRequestMaker, with a callback bound to this module. Each tick
 * flushes the counter.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends health check information about the SDK to the server
 */
public final class HealthCheckModule extends ActivityDelegate {

    public final ImmediateRequestGenerator sender;
    public final HealthCheckCounter healthCounter;

    public boolean enabled = true;

    public HealthCheckModule(SdkTracker sdkTracker, SdkUnit sdkUnit) {
        super(sdkTracker, sdkUnit);

        SdkLog.debug("[ModuleHealthCheck] Initialising, enabled: " + this.enabled);
        StorageWorker worker = sdkUnit.worker;
        HealthCheckCounter counter = new HealthCheckCounter();
        counter.warningCount = 0L;
        counter.errorCount = 0L;
        counter.backoffRequestCount = 0L;
        // A status code of -1 and an empty message are the defaults used when no state is stored.
        counter.statusCode = -1;
        counter.errorMessage = "";
        counter.consecutiveBackoffRequestCount = 0;
        counter.changeCount = 0;
        counter.logger = logger;
        counter.storage = worker;

        // Restore the counters saved by an earlier run
        String savedState = worker.preferences.getString("HEALTH_CHECK", "");
        // A missing or empty preference keeps the defaults set above.
        if (savedState != null && !savedState.isEmpty()) {
            try {
                JSONObject object = new JSONObject(savedState);
                // Each optX call falls back to the default when its key is absent, so partly
                // filled JSON still loads.
                counter.warningCount = object.optLong("LWar", 0L);
                counter.errorCount = object.optLong("LErr", 0L);
                counter.statusCode = object.optInt("RStatC", -1);
                counter.errorMessage = object.optString("REMsg", "");
                counter.backoffRequestCount = object.optLong("BReq", 0L);
                counter.consecutiveBackoffRequestCount = object.optInt("CBReq", 0);
                SdkLog.info("[HealthCheckCounter] Loaded initial health check state: [" + object.toString() + "]");
            } catch (Exception e) {
                // Malformed JSON resets the counter through clearValues instead of keeping a
                // half-read state.
                counter.clearValues();
                logger.warning("[HealthCheckCounter] Failed to read initial state, " + e);
            }
        }

        this.healthCounter = counter;
        // Storing the counter on sdkUnit makes other holders of the unit work on this same
        // instance.
        sdkUnit.healthCounter = healthCounter;
        this.sender = sdkUnit.sender;
        // The unit's setting replaces the field's default of true.
        this.enabled = sdkUnit.enabled;
    }

    public boolean sent = false;     // indicates if health check is already sent

    /**
     * The starting point for uploading health information to the server
     */
    public final void sendHealthCheck() {
        SdkLog.debug("[ModuleHealthCheck] sendHealthCheck, attempting to send health information");

        // Three gates are checked in order: disabled, temporary device ID mode, then already sent.
        if (!this.enabled) {
            SdkLog.info("[ModuleHealthCheck] sendHealthCheck, sending health info of the SDK to server is aborted, health check is disabled");
            return;
        }

        if (sdkTracker.config.identity.deviceIds.isTemporaryIdMode()) {
            SdkLog.info("[ModuleHealthCheck] sendHealthCheck, sending health info of the SDK to server is aborted, temporary device ID mode is set");
            return;
        }

        if (sent) {
            SdkLog.info("[ModuleHealthCheck] sendHealthCheck, sending health info of the SDK to server is aborted, health check already sent");
            return;
        }

        // The flag is set before the request is made, so a later call returns early whatever the
        // request's outcome.
        sent = true;

        Context context = sdkTracker.context;
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
        map.put("_app_version", deviceInfo.metricsProvider.getAppVersion(context));
        String healthMetrics = new JSONObject(map).toString();
        try {
            healthMetrics = URLEncoder.encode(healthMetrics, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            SdkCore.instance.log.error("[getMetrics] encode failed, [" + e + "]", null);
        }
        ConnectionConfig config = (ConnectionConfig) connectionConfig;
        // Gives baseUrl + "&metrics=" + the encoded app version JSON.
        healthMetrics = EngineHelpers.appendQuery("&metrics=", healthMetrics, new StringBuilder(config.baseUrl()));

        // Combine it with HTTP request statistics data
        StringBuilder builder = new StringBuilder(healthMetrics);
        ConnectionProvider provider = config.requestConfig();
        boolean networkingEnabled = ((NetworkConfig) provider.configProvider).networkingEnabled;
        HealthCheckCounter counter = this.healthCounter;
        StringBuilder hcBuilder = new StringBuilder(100).append("&hc=");
        JSONObject object = new JSONObject();
        try {
            // Short keys carry the counters: el errors, wl warnings, sc status code, em message,
            // bom backoff requests, cbom consecutive backoff requests.
            object.put("el", counter.errorCount);
            object.put("wl", counter.warningCount);
            object.put("sc", counter.statusCode);
            object.put("em", counter.errorMessage);
            object.put("bom", counter.backoffRequestCount);
            object.put("cbom", counter.consecutiveBackoffRequestCount);
        } catch (JSONException e) {
            counter.logger.warning("[HealthCheckCounter] Failed to create param for hc request, " + e);
        }
        String hcParam = object.toString();
        try {
            hcParam = URLEncoder.encode(hcParam, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            int initStatus = SdkTracker.initStatus;
            SdkCore.instance.log.error("[getMetrics] encode failed, [" + e + "]", null);
        }
        // The final URL has the form baseUrl&metrics=...&hc=... .
        String fullUrl = builder.append(hcBuilder.append(hcParam).toString()).toString();

        new ImmediateRequestMaker().send(fullUrl,
                "/i",
                provider,
                networkingEnabled,
                new HealthCheckCallback(this),
                logger);
    }

    @Override
    public final void onStart(SdkUnit unit) {
        // Starting the module sends the health check when enabled; sendHealthCheck also re-checks
        // its own gates.
        if (enabled) {
            sendHealthCheck();
        }
    }

    @Override
    public final void onTick(int ics) {
        // The null check lets a tick pass without a counter.
        if (healthCounter != null) {
            healthCounter.flush();
        }
    }
}
