/*
 * Mutable holder for the parts of an Android notification, such as title, text, intent, actions,
 * grouping, extras and an attached style; setStyle keeps the style's builder link in step with
 * this builder.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationCompatBuilder {
    public ArrayList actions;
    public ArrayList people;
    public boolean showWhen;
    public byte flags;
    public Notification notification;
    public Context context;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public NotificationStyle style;
    public Bundle extras;
    public String groupKey;
    public boolean groupSummary;
    public ArrayList history;
    public ArrayList invisibleActions;
    public boolean ongoing;

    /**
     * Links the style both ways. After the back-link is set, the recursive call finds style
     * already equal to the argument and returns, so it recurses at most once.
     */
    public final void setStyle(NotificationStyle notificationStyle) {
        if (this.style != notificationStyle) {
            this.style = notificationStyle;
            if (notificationStyle.builder != this) {
                notificationStyle.builder = this;
                setStyle(notificationStyle);
            }
        }
    }

    /**
     * Caps text at 5120 characters. For example, a 6000-character title keeps its first 5120; null
     * and shorter input come back unchanged.
     */
    public static CharSequence truncate(CharSequence charSequence) {
        return (charSequence == null || charSequence.length() <= 5120) ? charSequence : charSequence.subSequence(0, 5120);
    }
}
