package com.evrimex.colors.oppo.engine;

import android.app.Notification;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Helpers for {@link AccessibilityNodeInfo} and notification properties.
 */
public abstract class NodeInfoHelper {

    /**
     * Reads the raw checked state of the node.
     */
    public static int getCheckedState(AccessibilityNodeInfo node) {
        // The checked state comes back as an int rather than a boolean, so it can hold more than
        // two states.
        return node.getChecked();
    }

    /**
     * Reads the expanded state of the node.
     */
    public static int getExpandedState(AccessibilityNodeInfo node) {
        return node.getExpandedState();
    }

    /**
     * Reads the supplemental description of the node.
     */
    public static CharSequence getSupplementalDescription(
            AccessibilityNodeInfo node
    ) {
        return node.getSupplementalDescription();
    }

    /**
     * Reads the required-field state of the node.
     */
    public static boolean isFieldRequired(AccessibilityNodeInfo node) {
        return node.isFieldRequired();
    }

    /**
     * Clears the short critical text of the notification.
     */
    public static void clearShortCriticalText(Notification.Builder builder) {
        // Passing null clears any short critical text set earlier on this builder.
        builder.setShortCriticalText(null);
    }
}
