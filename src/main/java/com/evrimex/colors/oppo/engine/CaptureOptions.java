/*
 * Bridges camera2 capture request keys and the generic option config. toOption wraps a key as a
 * named option whose token is the key itself, and toMap reads such options back into an
 * insertion-ordered map keyed by the original CaptureRequest.Key.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class CaptureOptions {
    public static EffectSettings settings;

    public static final ConfigOption toOption(CaptureRequest.Key key) {
        // Example: the key android.control.aeMode becomes
        // camera2.captureRequest.option.android.control.aeMode.
        String fullName = "camera2.captureRequest.option." + key.getName();

        Class clazzBoundary = Object.class;

        ConfigOption configOption = new ConfigOption(fullName, clazzBoundary, key);
        return configOption;
    }

    public static final LinkedHashMap toMap(OptionConfig config) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (ConfigOption key : (Set<ConfigOption>) config.listOptions()) {
            // Only options backed by a capture request key are copied
            CaptureRequest.Key captureKey = key.token instanceof CaptureRequest.Key ? (CaptureRequest.Key) key.token : null;
            if (captureKey == null) {
                continue;
            }
            Object obj = config.retrieveOption(key);
            // Options that are present but hold null leave no entry in the map.
            if (obj != null) {
                linkedHashMap.put(captureKey, obj);
            }
        }
        return linkedHashMap;
    }
}
