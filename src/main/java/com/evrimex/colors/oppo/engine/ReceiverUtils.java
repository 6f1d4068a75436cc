/*
 * Platform helpers for registering a broadcast receiver on a given Handler and for looking up a
 * class by name without throwing.
 */
package com.evrimex.colors.oppo.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverUtils {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        // Passes no broadcast permission and flags 0, so neither RECEIVER_EXPORTED nor
        // RECEIVER_NOT_EXPORTED is set.
        return context.registerReceiver(receiver, filter, null, handler, 0);
    }

    public static final Class loadClassOrNull(String str, ClassLoader classLoader) {
        str.getClass();
        try {
            // initialize is false, so the class's static initializers do not run here; a class
            // that cannot be found yields null instead of an exception.
            return Class.forName(str, false, classLoader);
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }
}
