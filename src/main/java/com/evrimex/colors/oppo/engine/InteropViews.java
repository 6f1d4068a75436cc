/*
 * Resolves the layout node behind a Compose modifier node and returns its interop view. When there
 * is none, StateErrors.illegalState is called, and null is returned if that call returns.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

import androidx.compose.ui.Modifier;

public abstract class InteropViews {
    public static final View requireInteropView(Modifier.Node node) {
        View interopView = NodeLookup.findLayoutNode(node.getNode()).getInteropView();
        if (interopView != null) {
            return interopView;
        }
        StateErrors.illegalState("Could not fetch interop view");
        return null;
    }
}
