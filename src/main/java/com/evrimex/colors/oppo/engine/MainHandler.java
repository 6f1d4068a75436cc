/*
 * Shares one Handler bound to the main thread's Looper, created when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
