/*
 * Holds the settings used to initialize a tracker. The constructor sets defaults and then stores
 * the app key, a fixed server address and the Application, each under the object's monitor.
 * Callers such as ViewReporter adjust the nested view-option and limit objects under their own
 * monitors, then pass the config to SdkTracker.init.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashSet;

public final class SdkConfig {
    public DeviceInfoCollector deviceInfo;
    public SdkWorker worker = null;
    public SessionCounter sessionCounter = null;
    public SdkWorker sessionWorker = null;
    public UserStore userStore = null;
    public SdkWorker eventWorker = null;
    public ConnectionQueue connectionQueue = null;
    public ChannelHolder channel = null;
    public LockHolder lockHolder = null;
    public EventQueue eventQueue = null;
    public RatingManager ratingManager = null;
    public KeyValueStore store = null;
    public ConfigStore flags = null;
    public KeyValueStore preferences = null;
    public ModuleConfig moduleConfig = null;
    public ConfigStore gridConfig = null;
    public Application applicationHolder = null;
    public String serverUrl = null;
    public String appKey = null;
    public boolean locked = false;
    public final ArrayList pending = new ArrayList(2);
    public boolean debugMode = false;
    public Integer updateInterval = null;
    public final boolean crashEnabled;
    public Integer timeout;
    public Application application;
    public int queueDepth;
    public final boolean trackingEnabled;
    public int threadCount;
    public final boolean analyticsEnabled;
    public final byte maxKeyLength;
    public final int logLevel;
    public final boolean processEvents;
    public final ConfigStore configStore;
    public final LimitConfig limits;
    public final ViewOptions viewOptions;
    public final ScopeConfig scopeConfig;
    public final KeyValueStore keyValueStore;

    /**
     * The application argument goes into application, not applicationHolder, which stays null.
     */
    public SdkConfig(Application application, String key) {
        crashEnabled = true;
        timeout = null;
        this.application = null;
        // queueDepth starts at 1000 and threadCount at 0; both stay mutable after construction.
        queueDepth = 1000;
        trackingEnabled = true;
        threadCount = 0;
        analyticsEnabled = true;
        maxKeyLength = 30;
        logLevel = 1;
        processEvents = true;
        this.configStore = new ConfigStore((byte) 0, false);
        LimitConfig limitConfig = new LimitConfig();
        // maxRequestSize starts at 4096; maxValueLength keeps LimitConfig's own default unless a
        // caller sets it, as ViewReporter does with 256.
        limitConfig.maxRequestSize = 4096;
        this.limits = limitConfig;
        ViewOptions views = new ViewOptions(0);
        views.segmentation = null;
        // View recording is off and segmentation unset by default; ViewReporter.start turns
        // recording on and supplies its segment map.
        views.recordViews = false;
        this.viewOptions = views;
        ScopeConfig scope = new ScopeConfig();
        // The scope key length matches maxKeyLength (30), and the allowed-key set starts empty.
        scope.maxKeyLength = 30;
        scope.allowedKeys = new HashSet();
        this.scopeConfig = scope;
        keyValueStore = new KeyValueStore((byte) 0);

        // Each assignment is made under the object's monitor, the same lock setWorker uses, so
        // readers that lock the config see the stored values.
        synchronized (this) {
            this.appKey = key;
        }

        synchronized (this) {
            // The server address is fixed here; no constructor argument overrides it.
            this.serverUrl = "https://stats.example";
        }

        synchronized (this) {
            this.application = application;
        }
    }

    public final synchronized void setWorker(SdkWorker worker) {
        this.worker = worker;
    }
}
