/*
 * Computes, once at class load, a flag that is true only for the "Amazon" manufacturer together
 * with the listed model values.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;

public abstract class AmazonDeviceCheck implements DeviceQuirk {
    public static final boolean isAmazonDevice = "Amazon".equals(Build.MANUFACTURER) && ("".equals(Build.MODEL) || "".equals(Build.MODEL));
}
