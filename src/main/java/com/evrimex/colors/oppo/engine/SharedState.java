/*
 * Process-wide singleton holding a mutable count and a Viewer, plus a static icon that starts
 * null.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SharedState {

    public static final SharedState INSTANCE = new SharedState();
    public int count = 0;
    public final Viewer viewer = new Viewer();

    public static ImageVector icon;
}
