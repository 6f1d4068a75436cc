/*
 * Flag fixed once at class load: true when Build.VERSION.SDK_INT is 34 or higher.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;

public abstract class Android14Check {
    public static final boolean IS_ANDROID_14_OR_LATER = Build.VERSION.SDK_INT >= 34;
}
