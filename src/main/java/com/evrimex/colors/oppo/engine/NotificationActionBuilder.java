/*
 * Gathers the data for a notification action. It holds a fixed drawable icon, a title shortened by
 * NotificationText.limitLength, the pending intent, an empty extras bundle, and an enabled flag.
 */
package com.evrimex.colors.oppo.engine;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.evrimex.colors.R;

public final class NotificationActionBuilder {

    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final CharSequence title;
    public boolean enabled;
    public IconCompat icon;
    /**
     * Stays 0 unless the icon turns out to be a resource icon.
     */
    public int iconResId;

    public NotificationActionBuilder(String title, PendingIntent intent) {
        // Every action gets the same drawable resource as its icon, whatever the title or intent.
        IconCompat icon = IconCompat.anamorphic(R.drawable.common_full_open_on_phone);
        Bundle extras = new Bundle();
        this.enabled = true;
        this.icon = icon;
        if (icon != null) {
            int type = icon.mType;
            // An unknown type is resolved from the wrapped platform icon; 2 is a resource icon.
            if ((type == -1 ? ((Icon) icon.mObj1).getType() : type) == 2) {
                this.iconResId = icon.getResId();
            }
        }
        // The length limit is applied here, so callers may pass titles of any length.
        this.title = NotificationText.limitLength(title);
        this.actionIntent = intent;
        this.extras = extras;
        this.enabled = true;
    }
}
