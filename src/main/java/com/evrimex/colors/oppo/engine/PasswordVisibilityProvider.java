/*
 * Reports whether the system show_password setting is on and lets callers watch it for changes.
 * observe registers a content observer whose callbacks go through a main-looper handler, and
 * currentValue and defaultValue both read the live setting on each call.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

public class PasswordVisibilityProvider implements FlagSource {
    private static final String LOG_TAG = "BasicSecureTextField";
    public final Context context;

    public PasswordVisibilityProvider(Context context2) {
        this.context = context2;
    }

    @Override
    public Runnable observe(SettingListener callback) {
        Uri visibilityUri = Settings.System.getUriFor("show_password");
        LayerChangeObserver observer = new LayerChangeObserver(callback, Handler.createAsync(Looper.getMainLooper()), (byte) 1);
        this.context.getContentResolver().registerContentObserver(visibilityUri, false, observer);
        return new FutureTaskRunnable(this, observer, (byte) 13);
    }

    @Override
    public boolean currentValue() {
        return isShowPasswordEnabled();
    }

    public final boolean isShowPasswordEnabled() {
        // Any failure to read the setting, including an unset value, is logged and treated as
        // enabled; a stored value of 0 or below means disabled.
        try {
            return Settings.System.getInt(this.context.getContentResolver(), "show_password") > 0;
        } catch (Exception e) {
            Log.w(LOG_TAG, "Failed to fetch show password setting, using value: true", e);
            return true;
        }
    }

    @Override
    public boolean defaultValue() {
        return isShowPasswordEnabled();
    }
}
