/*
 * Queues request strings into request storage and runs a single background worker that sends them.
 * queueRequest appends a request to storage. When a listener is given, it tags the request with a
 * random callback id and keeps the listener under that id in the shared callbacks map. tick reads
 * the stored requests and, if there are any and no worker is running or the last one has finished,
 * submits a ConnectionProcessor built from the queue's current fields to a single-thread executor
 * that is created on first need. When storage is empty, tick notifies the callback kept under
 * "global_request_callback".
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLSocketFactory;

public final class ConnectionQueue implements RequestQueue {
    public ExecutorService executor;
    public Context context;
    public Future connectionProcessorFuture;
    public DeviceIdProvider deviceIdProvider;
    public SSLSocketFactory sslSocketFactory;
    public EventQueue eventQueue;
    public RequestObserver requestObserver;
    public Logger2 logger;
    public QueueSettings queueSettings;
    public Marker6 storageProvider;
    public ServerConfig serverConfig;
    public MultiRoleHolder multiRoleHolder;
    public final ScheduledExecutorService backoffScheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * While this is true, tick returns at once without reading storage or starting a worker.
     */
    public final AtomicBoolean backedOff = new AtomicBoolean(false);
    public DeviceInfoCollector deviceInfo = null;
    /**
     * Keys are either random UUID strings from queueRequest or the fixed "global_request_callback"
     * key. The same map instance is handed to every ConnectionProcessor.
     */
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public ConnectionQueue() {
        // Registering this in the constructor is what lets tick find a callback when the queue is
        // empty.
        this.callbacks.put("global_request_callback", new GlobalRequestCallback(this));
    }

    /**
     * A null listener stores the request unchanged. Otherwise the listener is mapped to a fresh
     * UUID, which is appended as a URL-encoded callback_id parameter. z is passed to storage as
     * given.
     */
    public final void queueRequest(String str, boolean z, ContentZoneListener contentZoneListener) {
        if (contentZoneListener == null) {
            ((RequestStorage) this.storageProvider).addRequest(str, z);
            return;
        }
        String uuid = UUID.randomUUID().toString();
        this.callbacks.put(uuid, contentZoneListener);
        ((RequestStorage) this.storageProvider).addRequest(str.concat("&callback_id=" + ComposeGraphicsUtils.urlEncode(uuid)), z);
    }

    /**
     * Runs its checks in order: context, app key, storage provider, server URL. The first failure
     * logs (when a logger is set) and returns false. eventQueue is dereferenced without a null
     * check, so it must be set whenever context is.
     */
    public final boolean isConfigured() {
        if (this.context == null) {
            Logger2 logger2 = this.logger;
            if (logger2 == null) {
                return false;
            }
            logger2.error("[Connection Queue] context has not been set", null);
            return false;
        }
        String str = this.eventQueue.appKey;
        if (str == null || str.length() == 0) {
            Logger2 logger22 = this.logger;
            if (logger22 == null) {
                return false;
            }
            logger22.error("[Connection Queue] app key has not been set", null);
            return false;
        } else if (this.storageProvider == null) {
            Logger2 logger23 = this.logger;
            if (logger23 == null) {
                return false;
            }
            logger23.error("[Connection Queue] countly storage provider has not been set", null);
            return false;
        } else {
            String str2 = this.eventQueue.serverUrl;
            if (str2 != null && str2.length() > 0) {
                try {
                    // Constructing the URL only validates its syntax. A MalformedURLException,
                    // like a null or empty URL, falls through to the error path below.
                    new URL(str2);
                    int apiLevel = SdkState.apiLevel;
                    return true;
                } catch (MalformedURLException e) {
                    // malformed server URL, reported below
                }
            }
            Logger2 logger24 = this.logger;
            if (logger24 == null) {
                return false;
            }
            logger24.error("[Connection Queue] server URL is not valid", null);
            return false;
        }
    }

    /**
     * Copies the queue's current fields into a new processor, so later changes to those fields do
     * not reach a processor that already exists.
     */
    public final ConnectionProcessor createConnectionProcessor() {
        Marker6 marker6 = this.storageProvider;
        RequestObserver observer = this.requestObserver;
        DeviceIdProvider idProvider = this.deviceIdProvider;
        ServerConfig config = this.serverConfig;
        MultiRoleHolder multiRoleHolder = this.multiRoleHolder;
        return new ConnectionProcessor(this.eventQueue.serverUrl, marker6, idProvider, config, multiRoleHolder, this.sslSocketFactory, this.logger, observer, new DispatchRunnable(this, (byte) 0), this.callbacks);
    }

    /**
     * The device id is read fresh on each call. deviceInfo starts as null and must be set before
     * this runs.
     */
    public final String buildRequestData() {
        String deviceId = this.deviceIdProvider.deviceId.getId();
        TimeInstant now = TimeUtils.now();
        // For example, with base data
        // "app_key=k&device_id=d&timestamp=1&sdk_version=26.1.6&sdk_name=java-native-android&av=1.0",
        // the time fields "&hour=…&dow=…&tz=…" are appended.
        return buildBaseRequestData(now, deviceId) + "&hour=" + now.hour + "&dow=" + now.dayOfWeek + "&tz=" + this.deviceInfo.metrics.getTimezone();
    }

    public final String buildBaseRequestData(TimeInstant timeInstant, String str) {
        String appKey = ComposeGraphicsUtils.urlEncode(this.eventQueue.appKey);
        String deviceId = ComposeGraphicsUtils.urlEncode(str);
        long j = timeInstant.timestamp;
        SdkCore.instance.getClass();
        DeviceInfoCollector deviceInfoCollector = this.deviceInfo;
        // The app key, device id and app version are URL-encoded. The SDK name and version are
        // fixed literals.
        return "app_key=" + appKey + "&device_id=" + deviceId + "&timestamp=" + j + "&sdk_version=26.1.6&sdk_name=java-native-android&av=" + ComposeGraphicsUtils.urlEncode(deviceInfoCollector.metrics.getAppVersion(this.context));
    }

    public final void logMetricOverride() {
        Logger2 logger2 = this.logger;
        logger2.getClass();
        if (SdkCore.instance.loggingEnabled) {
            this.logger.getClass();
            Logger2.debug("[Connection Queue] No metric override is provided");
        }
    }

    public final void resetSslSocketFactory() {
        int apiLevel = SdkState.apiLevel;
        this.sslSocketFactory = null;
    }

    public final void tick() {
        if (this.backedOff.get()) {
            this.logger.getClass();
            Logger2.warning("[ConnectionQueue] tick, currently backed off, skipping tick");
            return;
        }
        RequestStorage requestStorage = (RequestStorage) this.storageProvider;
        String requests;
        // Locking the storage object gives a consistent read of the request string while other
        // threads may be adding to it.
        synchronized (requestStorage) {
            requests = requestStorage.getRequests();
        }
        boolean isEmpty = requests.isEmpty();
        Future future = this.connectionProcessorFuture;
        boolean isDone = future != null && future.isDone();
        Logger2 logger2 = this.logger;
        String str = "[ConnectionQueue] tick, IsRQEmpty:[" + isEmpty + "], HasOngoingProcess:[" + (this.connectionProcessorFuture == null) + "], OngoingProcess_Done:[" + isDone + "]";
        logger2.getClass();
        Logger2.verbose(str);
        // The initialization check comes after storage is read and logged, so an uninitialized SDK
        // still logs the tick state.
        if (!SdkCore.instance.initialized) {
            this.logger.error("[ConnectionQueue] tick, SDK is not initialized", null);
            return;
        }
        // This allows at most one processor at a time. A new one starts only when there are
        // requests and either none was ever submitted or the previous one has finished.
        if (!isEmpty && (this.connectionProcessorFuture == null || isDone)) {
            this.logger.getClass();
            Logger2.debug("[ConnectionQueue] tick, Starting ConnectionProcessor");
            ExecutorService executorService = this.executor;
            if (executorService == null) {
                if (this.logger != null) {
                    Logger2.verbose("[ConnectionQueue] ensureExecutor, Creating new executor");
                }
                executorService = Executors.newSingleThreadExecutor();
                this.executor = executorService;
            }
            this.connectionProcessorFuture = executorService.submit(createConnectionProcessor());
            return;
        }
        // A non-empty queue with a processor still running falls through both branches and does
        // nothing this tick.
        if (isEmpty) {
            ColorChangeListener colorChangeListener = (ColorChangeListener) this.callbacks.get("global_request_callback");
            if (colorChangeListener != null) {
                colorChangeListener.onQueueEmpty();
            }
        }
    }
}
