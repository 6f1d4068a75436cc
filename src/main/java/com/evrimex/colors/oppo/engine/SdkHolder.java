/*
 * Builds the single shared SdkTracker once, when the class is first initialized, and exposes it as
 * tracker. Other classes read its debug flag and state through this field.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.concurrent.Executors;

public abstract class SdkHolder {
    public static final SdkTracker tracker;

    static {
        // Before init, only the logger, the empty listener list, the connection queue and the
        // executor exist; every other collaborator starts null.
        SdkTracker sdkTracker = new SdkTracker();

        Logger2 logger2 = new Logger2();
        logger2.logLevel = 0;
        logger2.logMode = 0;

        sdkTracker.logger = logger2;
        sdkTracker.maxQueueSize = 100;
        sdkTracker.buffer = null;
        sdkTracker.initialized = false;
        sdkTracker.listeners = new ArrayList();
        sdkTracker.estimator = null;
        sdkTracker.factor = null;
        sdkTracker.moduleConfig = null;
        sdkTracker.frame = null;
        sdkTracker.accessibilityTask = null;
        sdkTracker.holder = null;
        sdkTracker.index = null;
        sdkTracker.kernel = null;
        sdkTracker.lookup = null;
        sdkTracker.mapper = null;
        sdkTracker.matrix = null;
        sdkTracker.modifier = null;
        sdkTracker.node = null;
        sdkTracker.offset = null;
        sdkTracker.ratingManager = null;
        sdkTracker.packet = null;
        sdkTracker.patch = null;
        sdkTracker.sessionState = null;
        sdkTracker.connectionQueue = new ConnectionQueue();
        // A single-thread scheduled executor runs submitted tasks one at a time on one thread.
        sdkTracker.executor = Executors.newSingleThreadScheduledExecutor();

        tracker = sdkTracker;
    }
}
