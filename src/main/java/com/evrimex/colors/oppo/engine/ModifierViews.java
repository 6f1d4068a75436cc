/*
 * Returns the Android View that owns a node host, after checking that the host's node is attached.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

/**
 * Utilities for working with [NodeHost]s.
 */
public abstract class ModifierViews {
    public static final View getView(NodeHost host) {
        if (!host.getNode().isAttached()) {
            // An unattached node is reported through BuilderChecks.fail before the owner is looked
            // up.
            BuilderChecks.fail("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) NodeOwnerUtils.requireOwner(ModifierFilter.cellOf(host));
    }
}
