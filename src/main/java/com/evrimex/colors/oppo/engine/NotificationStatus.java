/*
 * Wraps the system NotificationManager obtained from the given context. areEnabled asks it whether
 * notifications are enabled for the app.
 */
package com.evrimex.colors.oppo.engine;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationStatus {
    public final NotificationManager manager;

    static {
        new HashSet<>();
    }

    public static NotificationStatus create(Context context) {
        return new NotificationStatus(context);
    }

    public NotificationStatus(Context context) {
        // "notification" is the system service name that resolves to NotificationManager.
        this.manager = (NotificationManager) context.getSystemService("notification");
    }

    public final boolean areEnabled() {
        return this.manager.areNotificationsEnabled();
    }
}
