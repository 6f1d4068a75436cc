package com.evrimex.colors.oppo.engine;

import android.os.Build;

public final class DeviceChecks {
    /** True for a Samsung device whose device name matches "m55xq". */
    public static boolean isSamsungDevice() {
        // A match on either manufacturer or brand counts, ignoring case. Otherwise the device name
        // is never checked.
        if (Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) {
            return StringUtils.matches(Build.DEVICE, "m55xq", true);
        }
        return false;
    }
}
