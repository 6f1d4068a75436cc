/*
 * Wraps one Compose view reference so it can be passed around as a ColorsMarker.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewHolder implements ColorsMarker {
    public final AndroidComposeView view;

    public ComposeViewHolder(AndroidComposeView view2) {
        this.view = view2;
    }
}
