/*
 * Supplies device identifiers and a flag telling whether the app runs in the background.
 */
package com.evrimex.colors.oppo.engine;

public interface DeviceInfoProvider {
    String getAndroidId();

    String getSubscriberId();

    boolean isBackgroundRunning();
}
