/*
 * Adapts a compat accessibility node provider to the platform AccessibilityNodeProvider. Platform
 * node infos are wrapped before the compat stage sees them, and compat results are unwrapped on
 * the way back, with null passed through.
 */
package com.evrimex.colors.oppo.engine;

import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * {@link AccessibilityNodeProvider} that delegates to a {@link NodeStage}.
 */
public final class NodeProvider extends AccessibilityNodeProvider {

    public final AccessibilityNodeProviderCompat stage;

    public NodeProvider(AccessibilityNodeProviderCompat stage) {
        this.stage = stage;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId,
                                                AccessibilityNodeInfo info,
                                                String extraDataKey,
                                                Bundle arguments) {
        // The info is wrapped, so extra data the stage adds lands in the platform object the
        // caller holds.
        AccessibilityNodeInfoCompat bridge = AccessibilityNodeInfoCompat.wrap(info);
        stage.addExtraDataToAccessibilityNodeInfo(virtualViewId, bridge, extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat bridge = stage.createAccessibilityNodeInfo(virtualViewId);
        // A null from the stage means there is no node for this id, and it is returned as null
        // rather than unwrapped.
        return bridge == null ? null : bridge.unwrap();
    }

    @Override
    public final List findAccessibilityNodeInfosByText(
            String text, int virtualViewId) {
        // Text search is not forwarded to the stage; it always answers null.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focusType) {
        // Same null handling as createAccessibilityNodeInfo.
        AccessibilityNodeInfoCompat bridge = stage.findFocus(focusType);
        return bridge == null ? null : bridge.unwrap();
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // Action handling and its boolean result come straight from the stage.
        return stage.performAction(virtualViewId, action, arguments);
    }
}
