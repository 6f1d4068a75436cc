package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Path;
import android.graphics.Outline;

import androidx.compose.ui.graphics.AndroidPath;

public final class OutlineShaper {
    public static final OutlineShaper INSTANCE = new OutlineShaper();

    /**
     * Only an AndroidPath exposes the platform Path that Outline needs. Any other Path
     * goes to throwIllegalState and leaves the outline unchanged.
     */
    public final void shape(Outline outline, Path path) {
        if (path instanceof AndroidPath) {
            outline.setPath(((AndroidPath) path).getInternalPath());
            return;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
